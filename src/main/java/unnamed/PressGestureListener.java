/*
 * Gesture callbacks that drive a KaraokeReactionCell's pressed state and report its style through
 * the cell's listener. A down press sets pressed and schedules the style start after the cell's
 * debounceMillis. A tap reports the style at once and clears pressed, while flings and scrolls
 * only clear pressed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns gestures into press state, long presses and taps for KaraokeReactionCell.
 */
public final class PressGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final KaraokeReactionCell owner;

    public PressGestureListener(KaraokeReactionCell pressTrackingView) {
        this.owner = pressTrackingView;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        KaraokeReactionCell.setPressed(this.owner, true);
        KaraokeReactionCell pressTrackingView = this.owner;
        // The listener is read when the delayed task runs, so a listener that is null by then is
        // skipped.
        pressTrackingView.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                KaraokeReactionCell.ReactionListener pressCallback = PressGestureListener.this.owner.listener;
                if (pressCallback != null) {
                    pressCallback.onStyleStarted(PressGestureListener.this.owner.styleType);
                }
            }
        }, pressTrackingView.debounceMillis);
        // Returning true from onDown keeps GestureDetector delivering the rest of the gesture.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        KaraokeReactionCell.setPressed(this.owner, false);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        KaraokeReactionCell.setPressed(this.owner, false);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        KaraokeReactionCell.ReactionListener pressCallback = this.owner.listener;
        if (pressCallback != null) {
            pressCallback.onStyleStarted(this.owner.styleType);
        }
        // The style is reported before pressed is cleared.
        KaraokeReactionCell.setPressed(this.owner, false);
        return true;
    }
}
