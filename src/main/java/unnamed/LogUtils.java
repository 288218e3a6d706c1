package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The shared helpers (GeneralUtils) under the name some files use, with the few logging and text
 * helpers that only those files call.
 */
public class LogUtils extends GeneralUtils {
    /** Logs message with its data at info level. */
    public static void log(String message, Map data) {
        Logger3.info(null, message, data);
    }

    public static void logWithData(String tag, String message, Map data) {
        Logger3.logWithData(tag, message, data);
    }

    public static void info(String message, String tag) {
        Logger3.info(tag, message);
    }

    public static void warn(String message, String tag) {
        Logger3.warn(tag, message);
    }

    public static void error(String message, String tag) {
        Logger3.error(tag, message);
    }

    public static void warning(String message) {
        Logger3.warn(message);
    }

    public static StringBuilder messageBuilder(String str) {
        return newStringBuilder(str);
    }

    public static String concatWithInt(String str, int i, String str2) {
        return concatStrIntStr(str, i, str2);
    }

    public static String concatWithTwoInts(String str, int i, String str2, int i2, String str3) {
        return concatStrIntStrIntStr(str, i, str2, i2, str3);
    }

    public static HashMap newHashMap(String str, String str2, String str3, String str4) {
        return newMapOfTwoEntries(str, str2, str3, str4);
    }

    public static void putEntries(Map map, String str, String str2, int i, String str3) {
        map.put(str, str2);
        map.put(str3, Integer.valueOf(i));
    }
}
