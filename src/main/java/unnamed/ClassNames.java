package unnamed;

public final class ClassNames {

    public static final String BASE_CONTINUATION_CLASS;

    public static final String STACK_TRACE_RECOVERY_CLASS;

    static {
        Object str;
        Object obj;
        try {
            obj = Class.forName("").getCanonicalName();
        } catch (Throwable th) {
            obj = ViewExtensions.fallbackName(th);
        }
        String continuationFallback = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        if (Outcome.exceptionOrNull(obj) != null) {
            obj = continuationFallback;
        }
        BASE_CONTINUATION_CLASS = (String) obj;
        try {
            str = Class.forName("").getCanonicalName();
        } catch (Throwable th2) {
            str = ViewExtensions.fallbackName(th2);
        }
        String recoveryFallback = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        if (Outcome.exceptionOrNull(str) != null) {
            str = recoveryFallback;
        }
        STACK_TRACE_RECOVERY_CLASS = (String) str;
    }
}
