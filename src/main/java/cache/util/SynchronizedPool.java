/*
 * Array pool whose release and acquire each run while holding the lock object, so concurrent
 * threads cannot interleave updates to size and slots.
 */
package cache.util;

public final class SynchronizedPool<T> extends ObjectPool {
    // Guards every access to the underlying pool
    public final Object lock;

    public SynchronizedPool(int i) {
        super(i);
        this.lock = new Object();
    }

    @Override
    public final boolean release(Object t) {
        boolean release;
        synchronized (this.lock) {
            release = super.release(t);
        }
        return release;
    }

    @Override
    public final T acquire() {
        T t;
        synchronized (this.lock) {
            t = (T) super.acquire();
        }
        return t;
    }
}
