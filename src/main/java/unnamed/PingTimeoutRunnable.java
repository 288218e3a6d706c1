package unnamed;

/**
 * Every timeout, drops the session's pings that got no pong in that time, then runs again.
 */
public final class PingTimeoutRunnable implements Runnable {
    public final PingsGameSession session;
    public final TimeInterval timeout;

    public PingTimeoutRunnable(PingsGameSession session, TimeInterval timeout) {
        this.session = session;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        this.session.pingTracker.expire(this.timeout.toMillis());
        this.session.timeoutHandler.postDelayed(this, this.timeout.toMillis());
    }
}
