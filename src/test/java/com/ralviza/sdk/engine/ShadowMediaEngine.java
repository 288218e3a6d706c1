// Stand-in for the streaming SDK's native library (streaming-sdk-wrapper, not in the tree): the
// engine's view reports, which the in-memory server has no use for (it sends no video layers).
package com.ralviza.sdk.engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaEngine.class)
public class ShadowMediaEngine {
    @Implementation
    protected void nativeMediaViewSizeChanged(long cpp, String mid, int width, int height) {
    }

    @Implementation
    protected void nativeJoinUserRaised(long cpp, String uid) {
    }
}
