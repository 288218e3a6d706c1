/*
 * Runnable run when starting a session times out. It logs a warning and keeps the pending session,
 * falling back to the current one when none is pending. It then clears the current session and
 * starts a new one from the pending one.
 */
package unnamed;

import java.util.Objects;

public final class SessionTimeoutTask implements Runnable {
    public final TaplyticsController sessionManager;

    @Override // java.lang.Runnable
    public final void run() {
        TaplyticsController hPSessionManagerRealm = this.sessionManager;
        Objects.requireNonNull(hPSessionManagerRealm);
        Logger3.warn(TaplyticsController.TAG, "Start session timed out. Attempting to start a new session again.");
        if (hPSessionManagerRealm.pendingSession == null) {
            hPSessionManagerRealm.pendingSession = hPSessionManagerRealm.currentSession;
        }
        hPSessionManagerRealm.currentSession = null;
        hPSessionManagerRealm.startNewSession(hPSessionManagerRealm.pendingSession);
    }

    public SessionTimeoutTask(TaplyticsController hPSessionManagerRealm) {
        this.sessionManager = hPSessionManagerRealm;
    }
}
