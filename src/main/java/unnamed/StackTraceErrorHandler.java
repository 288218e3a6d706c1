/*
 * Error handler that prints each reported throwable's stack trace to standard error.
 */
package unnamed;

public final class StackTraceErrorHandler extends ErrorHandler {

    @Override
    public final void onError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
