/*
 * Resolves two class names once, when the class loads. Each name is looked up by reflection. If
 * the lookup throws, the error goes to ViewExtensions.fallbackName. Whenever
 * Outcome.exceptionOrNull reports an exception for the resulting value, the fixed Kotlin class
 * name is stored instead.
 */
package unnamed;

public final class ClassNames {

    public static final String BASE_CONTINUATION_CLASS;

    public static final String STACK_TRACE_RECOVERY_CLASS;

    static {
        // Declared as Object so one variable can hold either the canonical name or whatever
        // fallbackName returns until the check below.
        Object recoveryName;
        Object continuationName;
        try {
            continuationName = Class.forName("").getCanonicalName();
        } catch (Throwable th) {
            continuationName = ViewExtensions.fallbackName(th);
        }
        String continuationFallback = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        if (Outcome.exceptionOrNull(continuationName) != null) {
            continuationName = continuationFallback;
        }
        BASE_CONTINUATION_CLASS = (String) continuationName;
        try {
            recoveryName = Class.forName("").getCanonicalName();
        } catch (Throwable recoveryError) {
            recoveryName = ViewExtensions.fallbackName(recoveryError);
        }
        String recoveryFallback = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        if (Outcome.exceptionOrNull(recoveryName) != null) {
            recoveryName = recoveryFallback;
        }
        STACK_TRACE_RECOVERY_CLASS = (String) recoveryName;
    }
}
