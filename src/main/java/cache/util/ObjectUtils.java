package cache.util;

import java.util.Objects;

/**
 * Null-safe equality and hashing that delegate to java.util.Objects.
 */
public final class ObjectUtils {
    public static boolean equal(Object obj1, Object obj2) {
        return Objects.equals(obj1, obj2);
    }

    public static int hash(Object... objArr) {
        return Objects.hash(objArr);
    }
}
