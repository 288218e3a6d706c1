/*
 * Gates console logging by a numeric log level read from the network log processor, while the SDK
 * logger call in the non-console methods runs regardless of that level. Lower priority numbers are
 * the more severe ones here: errors use 1, warnings 2 and debug 4.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.util.InstabugSDKLogger;

public class ApmLogger {

    private static final String TAG = "Instabug - APM";

    @NonNull
    public final NetworkLogProcessor config;

    public ApmLogger(@NonNull NetworkLogProcessor config) {
        this.config = config;
    }

    public void logDebugConsole(String text) {
        if (isLoggable(4)) {
            Log.d(TAG, text);
        }
    }

    public void logException(@NonNull String message, @NonNull Throwable throwable) {
        String text = StringHelper.buildAppendedStrings(message, ". ")
                .append(throwable.toString())
                .toString();

        logErrorConsole(text);
        // The SDK logger gets the same message even when console output is turned off.
        InstabugSDKLogger.p(TAG, message + ". " + throwable.toString());
    }

    @VisibleForTesting
    public boolean isLoggable(int priority) {
        int config = ((NetworkLogProcessorImpl) this.config).getLogLevel();

        // Level 0 turns console output off; otherwise a message passes when its priority is at
        // most the level, so level 2 shows errors (1) and warnings (2) but not debug (4).
        return config != 0 && priority <= config;
    }

    public void logErrorConsole(String text) {
        if (isLoggable(1)) {
            Log.e(TAG, text);
        }
    }

    public void logDebug(@NonNull String message) {
        if (isLoggable(4)) {
            Log.d(TAG, message);
        }

        InstabugSDKLogger.p(TAG, message);
    }

    public void logError(@NonNull String message) {
        if (isLoggable(1)) {
            Log.e(TAG, message);
        }

        InstabugSDKLogger.p(TAG, message);
    }

    public void logWarning(@NonNull String message) {
        if (isLoggable(2)) {
            Log.w(TAG, message);
        }

        InstabugSDKLogger.p(TAG, message);
    }

    public void logWarningConsole(String text) {
        if (isLoggable(2)) {
            Log.w(TAG, text);
        }
    }
}
