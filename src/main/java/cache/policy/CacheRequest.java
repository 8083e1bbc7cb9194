/*
 * Exposes only a cache key for requests typed by T and R.
 */
package cache.policy;

public interface CacheRequest<T, R> {
    Object getCacheKey();
}
