package unnamed;

public final class CallHiCallbackDefaults {
    public static void logEvent(CallHi.Callbacks cb, String event, long endTs) {}

    /**
     * By default every event is enabled. The other defaults do nothing.
     */
    public static boolean isEnabled(CallHi.Callbacks cb, String event) { return true; }

    public static void logStart(CallHi.Callbacks cb) {}

    public static void logFlag(CallHi.Callbacks cb, boolean didEndWithEnoughTimeToLog) {}
}
