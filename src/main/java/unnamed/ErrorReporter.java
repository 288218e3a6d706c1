package unnamed;

/**
 * Reports a caught programming error: it is logged as an error and the app goes on.
 */
public final class ErrorReporter {
    public static void reportException(String tag, Throwable throwable) {
        Logger3.logError(tag, throwable.getMessage(), null, throwable);
    }

    public static void report(String message, String tag) {
        reportException(tag, new IllegalStateException(message));
    }
}
