/*
 * Default no-op bodies for CallHiHelper.CallHiCallbacks: the logging hooks do nothing, and
 * isEnabled reports every event as enabled.
 */
package unnamed;

public final class CallHiCallbackDefaults {
    public static void logEvent(CallHiHelper.CallHiCallbacks cb, String event, long endTs) {}

    public static boolean isEnabled(CallHiHelper.CallHiCallbacks cb, String event) { return true; }

    public static void logStart(CallHiHelper.CallHiCallbacks cb) {}

    public static void logFlag(CallHiHelper.CallHiCallbacks cb, boolean didEndWithEnoughTimeToLog) {}
}
