/*
 * Carries a remote view's new bounds. When run, it passes that view's width and height, with its
 * client id, to the engine's native size call.
 */
package unnamed;

import com.ralviza.sdk.engine.WebRTCMediaEngine;

/**
 * Reports a remote view's new size to the native side, on the engine's executor.
 */
public final class LayoutChangeRunnable implements Runnable {
    public final WebRTCMediaEngine engine;
    public final String clientId;
    public final int right;
    public final int left;
    public final int bottom;
    public final int top;

    public LayoutChangeRunnable(WebRTCMediaEngine engine, String clientId, int right, int left, int bottom, int top) {
        this.engine = engine;
        this.clientId = clientId;
        this.right = right;
        this.left = left;
        this.bottom = bottom;
        this.top = top;
    }

    @Override
    public final void run() {
        // Width is right minus left and height is bottom minus top. For example, left 0, right
        // 720, top 100 and bottom 1380 give 720 by 1280. engine.cpp() is read when the runnable
        // runs, not when it was built.
        engine.nativeMediaViewSizeChanged(engine.cpp(), clientId, right - left, bottom - top);
    }
}
