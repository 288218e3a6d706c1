/*
 * Sends the delegate one onFrame call per display frame, with the milliseconds since the previous
 * frame. It does this by re-posting the same Choreographer callback after each frame for as long
 * as the ticker is running.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.SystemClock;
import android.view.Choreographer;

/**
 * A {@link ActionHandler2} implementation that uses {@link android.view.Choreographer} to get
 * frame events.
 */
@TargetApi(16)
public class ChoreographerFrameTicker extends ActionHandler2 {

    public final Choreographer choreographer;
    public final Choreographer.FrameCallback frameCallback;

    public boolean running;
    public long lastFrameTime;

    /**
     * @param choreographer The {@link Choreographer} from which frame events should be received.
     */
    public ChoreographerFrameTicker(Choreographer choreographer) {
        this.choreographer = choreographer;
        this.frameCallback = new Choreographer.FrameCallback() {

            @Override
            public void doFrame(long frameTimeNanos) {
                // The callback re-posts itself only while running is true and a delegate is set,
                // so the chain ends once either condition fails.
                if (running && delegate != null) {
                    long now = SystemClock.uptimeMillis();
                    // Elapsed time comes from uptimeMillis, not from frameTimeNanos. For example,
                    // last 1000 and now 1016 gives onFrame(16).
                    delegate.onFrame(now - lastFrameTime);
                    lastFrameTime = now;
                    choreographer.postFrameCallback(frameCallback);
                }
            }
        };
    }

    @Override
    public void onStart() {
        if (running) {
            return;
        }

        running = true;
        // Resetting the baseline makes the first delta measure from start rather than from an
        // earlier run. Removing the callback before posting it keeps only one callback queued.
        lastFrameTime = SystemClock.uptimeMillis();
        choreographer.removeFrameCallback(frameCallback);
        choreographer.postFrameCallback(frameCallback);
    }

    @Override
    public void onStop() {
        running = false;
        // Clearing the flag alone would let an already queued callback fire once, so the pending
        // callback is also removed.
        choreographer.removeFrameCallback(frameCallback);
    }
}
