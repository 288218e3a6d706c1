package unnamed;

import android.util.Log;

/** Stand-in for the measurement service's task that writes one warning to its log. */
public final class WarningLogTask implements Runnable {
    public final RemoteService2 service;
    public final String message;
    public final Object argument;

    public WarningLogTask(RemoteService2 service, String message, Object argument) {
        this.service = service;
        this.message = message;
        this.argument = argument;
    }

    @Override
    public void run() {
        Log.w("FA", argument != null ? message + ": " + argument : message);
    }
}
