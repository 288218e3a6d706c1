/*
 * Closes out a session on SyncState with the stored timestamp, passing false, and then clears its
 * current session. It then starts and flushes the AppMeasurementSession and queues a
 * ScreenSendTask on it.
 */
package unnamed;

public final class ResetSessionTask implements Runnable {
    public final SessionData session;

    public final long timestamp;

    public final SyncState service;

    public ResetSessionTask(SyncState service, SessionData session, long timestamp) {
        this.service = service;
        this.session = session;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.service.updateSession(this.session, false, this.timestamp);
        this.service.currentSession = null;
        AppMeasurementSession s = this.service.getSession();
        // start, flush and execute run in this order on the same session object.
        s.start();
        s.flush();
        s.execute(new ScreenSendTask(s, null));
    }
}
