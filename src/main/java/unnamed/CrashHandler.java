/*
 * Installs as an uncaught-exception handler. When the reporter has reporting enabled, it queues a
 * session task on the session orchestrator's executor. It then passes the crash on to the handler
 * that was the default when this object was built.
 */
package unnamed;

import androidx.annotation.NonNull;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public NetworkLogProcessor reporter;
    public SessionStore sessionStore;
    public Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler() {
        this.reporter = CrashDependencies.getReporter();
        this.sessionStore = CrashDependencies.getSessionStore();
        // Captured once at construction, so crashes go to whatever handler was the default at that
        // moment, not to one set later.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        // The casts require the concrete reporter and store types; any other implementation throws
        // ClassCastException here, before the default handler is reached.
        if (((NetworkLogProcessorImpl) this.reporter).isReportingEnabled()) {
            SessionOrchestrator sessionOrchestrator = (SessionOrchestrator) this.sessionStore;
            sessionOrchestrator.executor.execute(new SessionOrchestratorTask(sessionOrchestrator, 1));
        }
        this.defaultHandler.uncaughtException(thread, throwable);
    }
}
