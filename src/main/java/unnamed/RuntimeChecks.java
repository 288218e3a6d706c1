package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the names the code calls.
 */
public class RuntimeChecks {
    protected RuntimeChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws if a parameter declared non-null is null. */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        checkParameterNotNull(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        checkParameterNotNull(value, paramName);
    }

    /** Throws if an expression declared non-null evaluated to null. */
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkExpressionNotNull(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        checkExpressionNotNull(value, expression);
    }
}
