/*
 * Writes every log line to Android logcat through the single method write; every other member is a
 * one-line wrapper that fixes the priority and fills unused arguments with null. The text is the
 * message, then a space and the data's string form when data is given, then a newline and the
 * throwable's stack trace when one is given. A null tag falls back to "Houseparty". The class has
 * no fields, so no call depends on an earlier one.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log, written to logcat. The many entry points differ only in their level and
 * arguments: a tag, a message, data (a map, shown after the message) and a throwable.
 */
public class Logger3 {
    /**
     * priority is one of Log's levels and goes to Log.println unchanged. Example: write(Log.WARN,
     * null, "sync failed", a map {id=7}, null) prints "sync failed {id=7}" at WARN under the tag
     * "Houseparty".
     */
    public static void write(int priority, String tag, String message, Object data, Throwable t) {
        // String concatenation turns a null message into the text "null"; data is printed through
        // its toString.
        String line = message + (data != null ? " " + data : "");
        // The trace follows a newline, so the message and its stack trace are passed to logcat in
        // one call.
        Log.println(priority, tag != null ? tag : "Houseparty", t != null ? line + '\n' + Log.getStackTraceString(t) : line);
    }

    /**
     * d, debug and logDebug write at DEBUG. The overloads that take an Object turn it into text
     * with String.valueOf, so a null message prints "null".
     */
    public static void d(String tag, Object message) { write(Log.DEBUG, tag, String.valueOf(message), null, null); }
    public static void d(String tag, String message, Object data) { write(Log.DEBUG, tag, message, data, null); }
    /**
     * Has no tag, so the line goes out under the default tag.
     */
    public static void debug(String message) { write(Log.DEBUG, null, message, null, null); }
    public static void debug(String tag, Object message) { write(Log.DEBUG, tag, String.valueOf(message), null, null); }
    public static void debug(String tag, String message, Object data) { write(Log.DEBUG, tag, message, data, null); }
    /**
     * e, error, errorWithData, errorWithExtras, errorWithProperties, exception,
     * exceptionWithProperties, logError, logErrorWithData, report, reportError, reportException
     * and reportIssue all write at ERROR. Their four-argument forms append the throwable's stack
     * trace; the others pass none.
     */
    public static void e(String tag, Object message) { write(Log.ERROR, tag, String.valueOf(message), null, null); }
    public static void e(String tag, String message, Object data, Throwable t) { write(Log.ERROR, tag, message, data, t); }
    public static void error(String message) { write(Log.ERROR, null, message, null, null); }
    public static void error(String tag, Object message) { write(Log.ERROR, tag, String.valueOf(message), null, null); }
    public static void error(String tag, String message, Object data) { write(Log.ERROR, tag, message, data, null); }
    public static void error(String tag, String message, Object data, Throwable t) { write(Log.ERROR, tag, message, data, t); }
    public static void errorWithData(String tag, String message, Object data) { write(Log.ERROR, tag, message, data, null); }
    public static void errorWithData(String tag, String message, Object data, Throwable t) { write(Log.ERROR, tag, message, data, t); }
    public static void errorWithExtras(String tag, String message, Object data, Throwable t) { write(Log.ERROR, tag, message, data, t); }
    public static void errorWithProperties(String tag, String message, Object data) { write(Log.ERROR, tag, message, data, null); }
    public static void exception(String tag, String message, Object data, Throwable t) { write(Log.ERROR, tag, message, data, t); }
    public static void exceptionWithProperties(String tag, String message, Object data, Throwable t) { write(Log.ERROR, tag, message, data, t); }
    /**
     * Takes no data argument and writes the message's text at INFO, exactly like info(tag,
     * message).
     */
    public static void formatWithMap(String tag, Object message) { write(Log.INFO, tag, String.valueOf(message), null, null); }
    /**
     * i, info, log, logMessage, notice, record and the other INFO wrappers differ only in name;
     * those taking data add it after the message.
     */
    public static void i(String message) { write(Log.INFO, null, message, null, null); }
    public static void info(String message) { write(Log.INFO, null, message, null, null); }
    public static void info(String tag, Object message) { write(Log.INFO, tag, String.valueOf(message), null, null); }
    public static void info(String tag, String message, Object data) { write(Log.INFO, tag, message, data, null); }
    public static void infoWithData(String tag, Object message) { write(Log.INFO, tag, String.valueOf(message), null, null); }
    public static void infoWithData(String tag, String message, Object data) { write(Log.INFO, tag, message, data, null); }
    public static void infoWithParams(String tag, String message, Object data) { write(Log.INFO, tag, message, data, null); }
    public static void infoWithProperties(String tag, String message, Object data) { write(Log.INFO, tag, message, data, null); }
    public static void log(String message) { write(Log.INFO, null, message, null, null); }
    public static void log(String tag, Object message) { write(Log.INFO, tag, String.valueOf(message), null, null); }
    /**
     * The forms that take a priority (log, logException, logPriority, logThrowable, logWithLevel,
     * logWithPriority, logWithThrowable) pass any level through and take no tag, so they always
     * use the default tag.
     */
    public static void log(int priority, String message, Throwable t) { write(priority, null, message, null, t); }
    public static void log(String tag, String message, Object data) { write(Log.INFO, tag, message, data, null); }
    public static void logDebug(String tag, Object message) { write(Log.DEBUG, tag, String.valueOf(message), null, null); }
    public static void logError(String tag, Object message) { write(Log.ERROR, tag, String.valueOf(message), null, null); }
    public static void logError(String tag, String message, Object data, Throwable t) { write(Log.ERROR, tag, message, data, t); }
    public static void logErrorWithData(String tag, String message, Object data) { write(Log.ERROR, tag, message, data, null); }
    public static void logEvent(String tag, String message, Object data) { write(Log.INFO, tag, message, data, null); }
    /**
     * With only a throwable, the message is its toString (class name and message), and the stack
     * trace that follows starts with that same text.
     */
    public static void logException(Throwable t) { write(Log.ERROR, null, String.valueOf(t), null, t); }
    public static void logException(int priority, String message, Throwable t) { write(priority, null, message, null, t); }
    public static void logInfo(String tag, Object message) { write(Log.INFO, tag, String.valueOf(message), null, null); }
    public static void logMap(String tag, Object message) { write(Log.INFO, tag, String.valueOf(message), null, null); }
    public static void logMessage(String message) { write(Log.INFO, null, message, null, null); }
    public static void logMessage(String tag, Object message) { write(Log.INFO, tag, String.valueOf(message), null, null); }
    public static void logParams(String tag, String message, Object data) { write(Log.INFO, tag, message, data, null); }
    public static void logPriority(int priority, String message, Throwable t) { write(priority, null, message, null, t); }
    public static void logProperties(String tag, String message, Object data) { write(Log.INFO, tag, message, data, null); }
    public static void logTagged(String tag, Object message) { write(Log.INFO, tag, String.valueOf(message), null, null); }
    public static void logThrowable(Throwable t) { write(Log.ERROR, null, String.valueOf(t), null, t); }
    public static void logThrowable(int priority, String message, Throwable t) { write(priority, null, message, null, t); }
    /**
     * logVerbose and verbose write at VERBOSE, the lowest Android level.
     */
    public static void logVerbose(String tag, Object message) { write(Log.VERBOSE, tag, String.valueOf(message), null, null); }
    public static void logWarning(String tag, Object message) { write(Log.WARN, tag, String.valueOf(message), null, null); }
    public static void logWarningWithData(String tag, String message, Object data) { write(Log.WARN, tag, message, data, null); }
    public static void logWithContext(String tag, String message, Object data) { write(Log.INFO, tag, message, data, null); }
    public static void logWithData(String tag, String message, Object data) { write(Log.INFO, tag, message, data, null); }
    /**
     * Writes at ERROR, unlike the other logWith methods, which write at INFO.
     */
    public static void logWithExtras(String tag, String message, Object data, Throwable t) { write(Log.ERROR, tag, message, data, t); }
    public static void logWithLevel(int priority, String message, Throwable t) { write(priority, null, message, null, t); }
    public static void logWithPriority(int priority, String message, Throwable t) { write(priority, null, message, null, t); }
    public static void logWithProperties(String tag, String message, Object data) { write(Log.INFO, tag, message, data, null); }
    public static void logWithTag(String tag, Object message) { write(Log.INFO, tag, String.valueOf(message), null, null); }
    public static void logWithThrowable(int priority, String message, Throwable t) { write(priority, null, message, null, t); }
    public static void notice(String tag, Object message) { write(Log.INFO, tag, String.valueOf(message), null, null); }
    public static void record(String tag, Object message) { write(Log.INFO, tag, String.valueOf(message), null, null); }
    /**
     * Acts the same as logException(Throwable) and logThrowable(Throwable): ERROR level, toString
     * as the message and the full trace.
     */
    public static void report(Throwable t) { write(Log.ERROR, null, String.valueOf(t), null, t); }
    public static void report(String tag, Object message) { write(Log.ERROR, tag, String.valueOf(message), null, null); }
    public static void report(String tag, String message, Object data, Throwable t) { write(Log.ERROR, tag, message, data, t); }
    public static void reportError(String message) { write(Log.ERROR, null, message, null, null); }
    public static void reportError(String tag, String message, Object data) { write(Log.ERROR, tag, message, data, null); }
    public static void reportError(String tag, String message, Object data, Throwable t) { write(Log.ERROR, tag, message, data, t); }
    public static void reportException(String tag, String message, Object data, Throwable t) { write(Log.ERROR, tag, message, data, t); }
    public static void reportIssue(String tag, Object message) { write(Log.ERROR, tag, String.valueOf(message), null, null); }
    public static void verbose(String tag, Object message) { write(Log.VERBOSE, tag, String.valueOf(message), null, null); }
    /**
     * w, warn, logWarning, logWarningWithData, warnMessage and the warnWith methods write at WARN;
     * warn(String) and warnMessage have no tag and use the default.
     */
    public static void w(String tag, Object message) { write(Log.WARN, tag, String.valueOf(message), null, null); }
    public static void warn(String message) { write(Log.WARN, null, message, null, null); }
    public static void warn(String tag, Object message) { write(Log.WARN, tag, String.valueOf(message), null, null); }
    /**
     * A call with a tag, a String message and data binds here rather than to warn(String, Object),
     * so the data prints after the message.
     */
    public static void warn(String tag, String message, Object data) { write(Log.WARN, tag, message, data, null); }
    public static void warnMessage(String message) { write(Log.WARN, null, message, null, null); }
    public static void warnWithData(String tag, String message, Object data) { write(Log.WARN, tag, message, data, null); }
    public static void warnWithParams(String tag, String message, Object data) { write(Log.WARN, tag, message, data, null); }
}
