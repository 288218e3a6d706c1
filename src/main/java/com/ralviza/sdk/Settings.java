/*
 * Holds session settings as returned by nativeGetSettings. The three key strings are fetched from
 * native code when the class initializes, so the native library must already be loaded.
 */
package com.ralviza.sdk;

import java.util.Map;

public final class Settings {
    private static native String nativeGetId(String name);

    public static final String safeContentKey = nativeGetId("safecontent");
    public static final String autoSubscribeKey = nativeGetId("autosubscribe");
    public static final String speakingKey = nativeGetId("speaking");

    public Map<String, String> values;
    public boolean safeContent;
    public boolean autoSubscribe;
    public boolean speaking;
}
