/*
 * Null checks and error helpers. Each one throws a NullPointerException or
 * UninitializedPropertyAccessException and first calls l丨Li1LL to remove this class's own frames
 * from its stack trace. As a result, traces begin at the code that made the check. IL1Iii and
 * iI丨LLL1 are plain value helpers that throw nothing.
 */
package kotlin.jvm.internal;

import java.util.Arrays;

import kotlin.UninitializedPropertyAccessException;

public final class u4e28il_2 {
    /**
     * Throws a NullPointerException with no message when obj is null.
     */
    public static void ILil(Object obj) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException();
            l丨Li1LL(u4e28il_2.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * The message is used as given, without the suffix added by I丨L.
     */
    public static void I1I(Object obj, String message) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException(message);
            l丨Li1LL(u4e28il_2.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static void Ilil(Object value, String paramName) {
        // Finds the first stack frame of this class, then skips every consecutive frame of it. The
        // next frame is the method whose parameter was null. For example, with the frames
        // [Thread.getStackTrace, u4e28il_2.Ilil, Foo.bar], i stops at 1, then moves to 2, so
        // Foo.bar is named. This requires a frame of this class to be on the stack with a caller
        // after it.
        if (value == null) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String name = u4e28il_2.class.getName();
            int i = 0;
            while (true) {
                if (stackTrace[i].getClassName().equals(name)) {
                    break;
                }
                i++;
            }
            while (stackTrace[i].getClassName().equals(name)) {
                i++;
            }
            StackTraceElement stackTraceElement = stackTrace[i];
            NullPointerException nullPointerException = new NullPointerException(strings.StringBuilders.builderOf("Parameter specified as non-null is null: method ", stackTraceElement.getClassName(), ".", stackTraceElement.getMethodName(), ", parameter ").append(paramName).toString());
            l丨Li1LL(u4e28il_2.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static boolean IL1Iii(Object first, Object second) {
        // Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
        // first.equals(second) decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void I丨L(Object value, String message) {
        if (value == null) {
            // For example, the message "name" becomes "name must not be null".
            NullPointerException nullPointerException = new NullPointerException(message.concat(" must not be null"));
            l丨Li1LL(u4e28il_2.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Always throws, naming the lateinit property that was read before being set.
     */
    public static void I丨iL(String name) {
        UninitializedPropertyAccessException uninitializedPropertyAccessException = new UninitializedPropertyAccessException(errors.ErrorReporter.concat("lateinit property ", name, " has not been initialized"));
        l丨Li1LL(u4e28il_2.class.getName(), uninitializedPropertyAccessException);
        throw uninitializedPropertyAccessException;
    }

    public static String iI丨LLL1(Object other, String self) {
        // self comes first: ("b", "a") gives "ab", and a null other appends "null".
        return self + other;
    }

    /** Drops the stack frames up to and including the last one of the given class. */
    public static void l丨Li1LL(String stackTraceBeginClass, RuntimeException exception) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        // Starting at -1 means that when no frame matches, copyOfRange(0, length) keeps the whole
        // trace. With the classes [X, X, Y] and X given, index ends at 1 and only [Y] remains.
        int index = -1;
        for (int i = 0; i < length; i++) {
            if (stackTraceBeginClass.equals(stackTrace[i].getClassName())) {
                index = i;
            }
        }
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, index + 1, length));
    }
}
