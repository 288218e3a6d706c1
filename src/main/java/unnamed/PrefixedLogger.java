package unnamed;

import android.util.Log;

/**
 * Internal class for controlling log output for debugging.
 */
public final class PrefixedLogger {
    /**
     * Null when an empty prefix was given, so messages are logged without a prefix.
     */
    public final String messagePrefix;
    public final String tag;

    /**
     * Creates an instance.
     *
     * @param tag Used to decide whether messages are loggable.
     * @param messagePrefix An optional string to prepend to each logged message.
     * @throws IllegalArgumentException if the length of tag is greater than 23 characters.
     */
    public PrefixedLogger (String tag, String messagePrefix) {
        ParcelUtils.checkNotNull(tag, "log tag cannot be null");
        // 23 is the length limit that this constructor enforces on the tag.
        boolean tagLengthOkay = tag.length() <= 23;
        Object[] formatArgs = {tag, 23};
        if (!tagLengthOkay) {
            throw new IllegalArgumentException(
                    String.format("tag \"%s\" is longer than the %d character maximum", formatArgs));
        }
        this.tag = tag;
        // Throws on a null prefix, so callers pass an empty string to mean no prefix.
        this.messagePrefix = (messagePrefix.length() > 0) ? messagePrefix : null;
    }

    /**
     * Checks if log statements with the provided level would cause any output.
     */
    public final boolean isLoggable(int level) {
        // Loggability is decided by the constructor tag, not by the logTag passed to each log
        // method.
        return Log.isLoggable(tag, level);
    }

    /**
     * Logs a debug message under the given tag.
     */
    public final void debug(String logTag, String message) {
        if (isLoggable(Log.DEBUG)) {
            String logMessage = (messagePrefix != null) ? messagePrefix.concat(message) : message;
            Log.d(logTag, logMessage);
        }
    }

    /**
     * Logs an error message under the given tag.
     */
    public final void error(String logTag, String message) {
        if (isLoggable(Log.ERROR)) {
            String logMessage = (messagePrefix != null) ? messagePrefix.concat(message) : message;
            Log.e(logTag, logMessage);
        }
    }

    /**
     * Logs an error message with a stack trace under the given tag.
     */
    public final void errorWithThrowable(String logTag, String message, Throwable cause) {
        if (isLoggable(Log.ERROR)) {
            String logMessage = (messagePrefix != null) ? messagePrefix.concat(message) : message;
            Log.e(logTag, logMessage, cause);
        }
    }
}
