// Stand-in for the streaming SDK's native library (streaming-sdk-wrapper, not in the tree): a
// setting's key is its name.
package com.ralviza.sdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Settings.class)
public class ShadowSettings {
    @Implementation
    protected static String nativeGetId(String name) {
        return name;
    }
}
