/*
 * A Runnable that, when run, stores the given timeout in milliseconds in the session manager's
 * preferences, then writes a verbose log entry carrying that same value.
 */
package unnamed;

public final class SessionTimeoutTask2 implements Runnable {
  public final long timeoutMs;
  public final MeasurementRuntime sessionManager;

  public SessionTimeoutTask2(MeasurementRuntime sessionManager, long timeoutMs) {
    this.sessionManager = sessionManager;
    this.timeoutMs = timeoutMs;
  }

  @Override
  public final void run() {
    this.sessionManager.getPreferences().sessionTimeout.set(timeoutMs);
    sessionManager.getLog().verbose.log("Session timeout duration set", timeoutMs);
  }
}
