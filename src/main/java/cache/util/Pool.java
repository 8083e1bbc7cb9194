/*
 * Store of reusable instances: acquire takes one out, release returns it.
 */
package cache.util;

public interface Pool<T> {
    T acquire();

    boolean release(T instance);
}
