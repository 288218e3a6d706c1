// Stand-in for the streaming SDK's native library (streaming-sdk-wrapper, not in the tree): the
// engine's view reports, which the in-memory server has no use for (it sends no video layers), and
// the raise of a subscriber to the app, after which its next frame counts as its first.
package com.ralviza.sdk.engine;

import java.lang.reflect.Method;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(MediaEngine.class)
public class ShadowMediaEngine {
    @RealObject MediaEngine engine;

    @Implementation
    protected void nativeMediaViewSizeChanged(long cpp, String mid, int width, int height) {
    }

    @Implementation
    protected void nativeJoinUserRaised(long cpp, String uid) {
        // The app now knows the subscriber: a frame that reached its sink before then was reported to
        // no one, so the next one is flagged as the first (resetFrameReceivedFlag, called by the native side).
        try {
            Method reset = WebRTCMediaEngine.class.getDeclaredMethod("resetFrameReceivedFlag", String.class);
            reset.setAccessible(true);
            reset.invoke(engine, uid);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
