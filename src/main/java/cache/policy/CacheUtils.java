/*
 * Final class with no members; it declares no behaviour.
 */
package cache.policy;

public final class CacheUtils {
}
