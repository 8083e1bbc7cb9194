/*
 * Holds one method that never returns normally for any argument.
 */
package app.velmetro;

public final class UnsupportedStub {

    /** всегда кидает NPE */
    public final void rejectCall(Object value) {
        throw null;
    }
}
