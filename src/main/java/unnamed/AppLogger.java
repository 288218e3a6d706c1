package unnamed;

import android.util.Log;

/**
 * The app's log, written to logcat under each caller's tag.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
