/*
 * Mutable int holder; toString shows the value, for example "5".
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
