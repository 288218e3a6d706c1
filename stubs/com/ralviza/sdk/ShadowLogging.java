// Stand-in for the streaming SDK's native library (streaming-sdk-wrapper, not in the tree): its log
// sink, which writes the SDK's messages to the Android log at their level (1 fatal .. 6 trace).
package com.ralviza.sdk;

import android.util.Log;

import com.ralviza.sdk.utils.Logging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Logging.class)
public class ShadowLogging {
    private static final int[] PRIORITIES = {Log.ASSERT, Log.ASSERT, Log.ERROR, Log.WARN, Log.INFO, Log.DEBUG, Log.VERBOSE};

    @Implementation
    protected static void nativeLog(int level, String message, String className, String functionName) {
        if (level > 0 && level < PRIORITIES.length) {
            Log.println(PRIORITIES[level], "StreamingSDK", className + " " + functionName + " " + message);
        }
    }
}
