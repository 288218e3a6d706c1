/*
 * Static helpers that give short names to Kotlin runtime checks. Most delegate to RuntimeChecks or
 * Intrinsics, while checkState and checkRange throw the standard exceptions themselves. The
 * private constructor prevents instances.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks (RuntimeChecks) with the state, range and not-null checks that some files call.
 */
public final class Checks extends RuntimeChecks {
    private Checks() {
    }

    public static boolean valuesEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkValue(Object value, String expression) {
        checkExpressionNotNull(value, expression);
    }

    /**
     * Performs the same expression not-null check as checkValue.
     */
    public static void checkValueNotNull(Object value, String expression) {
        checkExpressionNotNull(value, expression);
    }

    public static void checkArgument(Object value, String paramName) {
        checkParameterNotNull(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void check(Object value, String message) {
        // Forwards to the two-argument checkNotNull above, so it behaves exactly like it.
        checkNotNull(value, message);
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static void checkState(boolean state, Object message) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /** Throws unless 0 <= start <= end <= size. */
    public static void checkRange(int start, int end, int size) {
        // Example: start 2, end 5, size 4 throws because end exceeds size; start 0, end 0, size 0
        // passes as an empty range.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    /**
     * Throws the exception Kotlin raises when a lateinit property is read before it is set.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
