/*
 * Single-method callback taking one value and returning nothing.
 */
package cache.util;

public interface Consumer2<T> {
    void accept(T value);
}
