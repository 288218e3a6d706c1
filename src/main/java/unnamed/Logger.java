package unnamed;

import android.util.Log;

/**
 * The app's log (Logger3) under the name some files use, as a static class and as an instance.
 */
public final class Logger extends Logger3 {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static void warning(String message, Throwable t) {
        write(Log.WARN, null, message, null, t);
    }

    public static void warning(String message) {
        warn(message);
    }
}
