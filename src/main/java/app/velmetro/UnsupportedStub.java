package app.velmetro;

import callbacks.RandomSource;

public final class UnsupportedStub {

    /** всегда кидает NPE */
    public final void rejectCall(RandomSource value) {
        // The argument is never read.
        throw null;
    }
}
