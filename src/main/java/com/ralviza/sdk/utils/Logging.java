/*
 * Forwards each message to the native nativeLog method, together with a numeric level and optional
 * class and function names. Each helper fixes the level, and only debug and trace accept a message
 * alone. Because nativeLog is native, every call throws UnsatisfiedLinkError unless a library
 * providing it has been loaded.
 */
package com.ralviza.sdk.utils;

public class Logging {
    // Static fields.
    //  Log levels.
    private static final int None = 0;
    /**
     * Lower numbers are more severe, from Fatal at 1 to Trace at 6, and these values reach
     * nativeLog unchanged.
     */
    private static final int Fatal = 1;
    private static final int Error = 2;
    private static final int Warning = 3;
    private static final int Info = 4;
    private static final int Debug = 5;
    private static final int Trace = 6;

    // Private native functions.
    private static native void nativeLog(int level, String message, String className, String functionName);

    // Public static helper functions.
    public static void debug(String message) {
        // Empty strings, not null, stand in for the class and function names that were left out.
        nativeLog(Logging.Debug, message, "", "");
    }

    public static void debug(String message, String className) {
        nativeLog(Logging.Debug, message, className, "");
    }

    public static void debug(String message, String className, String functionName) {
        nativeLog(Logging.Debug, message, className, functionName);
    }

    public static void error(String message, String className) {
        nativeLog(Logging.Error, message, className, "");
    }

    public static void error(String message, String className, String functionName) {
        nativeLog(Logging.Error, message, className, functionName);
    }

    /**
     * Only logs at level 1; nothing here stops the process.
     */
    public static void fatal(String message, String className) {
        nativeLog(Logging.Fatal, message, className, "");
    }

    public static void fatal(String message, String className, String functionName) {
        nativeLog(Logging.Fatal, message, className, functionName);
    }

    public static void info(String message, String className) {
        nativeLog(Logging.Info, message, className, "");
    }

    public static void info(String message, String className, String functionName) {
        nativeLog(Logging.Info, message, className, functionName);
    }

    public static void trace(String message) {
        nativeLog(Logging.Trace, message, "", "");
    }

    public static void trace(String message, String className) {
        nativeLog(Logging.Trace, message, className, "");
    }

    public static void trace(String message, String className, String functionName) {
        nativeLog(Logging.Trace, message, className, functionName);
    }

    public static void warn(String message, String className) {
        nativeLog(Logging.Warning, message, className, "");
    }

    public static void warn(String message, String className, String functionName) {
        nativeLog(Logging.Warning, message, className, functionName);
    }
}
