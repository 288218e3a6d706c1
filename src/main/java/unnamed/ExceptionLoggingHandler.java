/*
 * Uncaught-exception handler that logs the throwable to the app's error channel under the thread
 * name given at construction, not the failing thread's name.
 */
package unnamed;

public final class ExceptionLoggingHandler implements Thread.UncaughtExceptionHandler {
    public final CrashReporterApp app;
    public final String threadName;

    public ExceptionLoggingHandler(CrashReporterApp crashReporterApp, String str) {
        this.app = crashReporterApp;
        this.threadName = str;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        LogChannel channel = this.app.logger().error;
        channel.log(this.threadName, th);
    }
}
