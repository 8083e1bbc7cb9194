/*
 * Final class with no members; only its type is used.
 */
package kotlin.jvm.internal;

public final class lu4e28Li1LL_2 {
}
