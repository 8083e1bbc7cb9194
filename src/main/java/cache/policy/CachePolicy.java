/*
 * Marker interface with no methods, typed by the cached result type.
 */
package cache.policy;

public interface CachePolicy<T> {
}
