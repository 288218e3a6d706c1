// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    private static Severity minSeverity = Severity.LS_NONE;

    public static void enableLogToDebugOutput(Severity severity) { minSeverity = severity; }

    public static void d(String tag, String message) { log(Severity.LS_INFO, tag, message); }

    public static void w(String tag, String message) { log(Severity.LS_WARNING, tag, message); }

    public static void e(String tag, String message) { log(Severity.LS_ERROR, tag, message); }

    static void log(Severity severity, String tag, String message) {
        if (severity.ordinal() >= minSeverity.ordinal()) Logger.getLogger(Logging.class.getName()).log(Level.INFO, tag + ": " + message);
    }
}
