/*
 * Mutable reference holder; a null element prints as "null".
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class ObjectRef<T> implements Serializable {
    public T element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
