/*
 * Android log wrapper that writes every message under one fixed tag after an isLoggable check;
 * info, warn and error always pass, while debug output depends on the tag's log level.
 */
package unnamed;

import android.util.Log;

public class CrashlyticsLogger {
  public static final CrashlyticsLogger LOGGER = new CrashlyticsLogger("FirebaseCrashlytics");

  // Every message is logged under the "FirebaseCrashlytics" tag; the argument is not used.
  public CrashlyticsLogger(String tag) {
  }

  /**
   * Priorities at INFO or above return true without asking the system. Lower ones, such as DEBUG,
   * return Log.isLoggable for the tag, which is false unless that tag's level has been lowered.
   */
  public final boolean isLoggable(int priority) {
    return Log.INFO <= priority || Log.isLoggable("FirebaseCrashlytics", priority);
  }

  public void debug(String message) {
    if (isLoggable(Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", message, /* tr= */ null);
    }
  }

  public void debug(String message, Throwable throwable) {
    if (isLoggable(Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", message, throwable);
    }
  }

  public void error(String message) {
    if (isLoggable(Log.ERROR)) {
      Log.e("FirebaseCrashlytics", message, null);
    }
  }

  public void error(String message, Throwable throwable) {
    if (isLoggable(Log.ERROR)) {
      Log.e("FirebaseCrashlytics", message, throwable);
    }
  }

  public void info(String message) {
    if (isLoggable(Log.INFO)) {
      Log.i("FirebaseCrashlytics", message, /* tr= */ null);
    }
  }

  public void warn(String message) {
    if (isLoggable(Log.WARN)) {
      Log.w("FirebaseCrashlytics", message, /* tr= */ null);
    }
  }
}
