package unnamed;

/**
 * Kotlin's null and equality checks (RuntimeChecks) under the names some files use.
 */
public final class KotlinChecks extends RuntimeChecks {
    private KotlinChecks() {
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkNotNullParam(Object value, String paramName) {
        checkParameterNotNull(value, paramName);
    }

    public static void checkParamNotNull(Object value, String paramName) {
        checkParameterNotNull(value, paramName);
    }
}
