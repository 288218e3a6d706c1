/*
 * Ends the current APM session held by a SessionOrchestrator. With no session started, it logs a
 * warning and does nothing else. Otherwise it copies the pending session with a measured duration
 * and the given depth, clears the orchestrator's session state, and then sends the copy to the
 * session handler on the orchestrator's executor.
 */
package unnamed;

import com.instabug.library.internal.utils.stability.execution.Executable;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SessionEndExecutable implements Executable {

    public final SessionOrchestrator tracker;
    public final int depth;

    public SessionEndExecutable(SessionOrchestrator sessionOrchestrator, int depth) {
        this.tracker = sessionOrchestrator;
        this.depth = depth;
    }

    @Override
    public void execute() {
        PendingRequest task = this.tracker.sessionTask;
        // A null task means start was never called or the session was already ended; the call only
        // logs.
        if (task == null) {
            Objects.requireNonNull(this.tracker.sessionFactory);
            InstabugSDKLogger.p("Instabug - APM", "Attempted to end session without calling start");
        } else {
            // Elapsed nanoseconds are truncated to microseconds; for example, 2,500,700 ns gives
            // 2,500 µs.
            long microDuration = TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - task.startNanoTime);
            SessionOrchestrator sessionOrchestrator = this.tracker;
            PendingRequest pendingRequest = sessionOrchestrator.sessionTask;
            // The copy keeps every identifying field of the pending session and adds the measured
            // duration and the depth passed to this executable.
            PendingRequest request = new PendingRequest(pendingRequest.sessionId, pendingRequest.os, pendingRequest.appVersion, pendingRequest.uuid, pendingRequest.startTime, microDuration, pendingRequest.coreSessionId, pendingRequest.startNanoTime, this.depth);
            // State is cleared before the asynchronous send, so a repeated end call arrives at the
            // null branch instead of sending twice.
            this.tracker.sessionTask = null;
            this.tracker.sessionRunnable = null;

            this.tracker.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The sender must be a SessionHandler, or this cast fails inside the executor
                    // task.
                    SessionHandler handler = (SessionHandler) SessionEndExecutable.this.tracker.sessionSender;
                    handler.executor.executeAndGet(new SessionUpdateExecutable(handler, request), 0).intValue();
                }
            });
        }
    }
}
