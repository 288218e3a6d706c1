package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns gestures into press state, long presses and taps for PressTrackingView.
 */
public final class PressGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final PressTrackingView owner;

    public PressGestureListener(PressTrackingView pressTrackingView) {
        this.owner = pressTrackingView;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        PressTrackingView.setPressed(this.owner, true);
        PressTrackingView pressTrackingView = this.owner;
        // The long-press callback fires after pressDelayMs. Nothing here cancels it when the
        // finger lifts, moves or flings.
        pressTrackingView.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                PressTrackingView.PressCallback pressCallback = PressGestureListener.this.owner.pressCallback;
                if (pressCallback != null) {
                    pressCallback.onLongPress(PressGestureListener.this.owner.pressTarget);
                }
            }
        }, pressTrackingView.pressDelayMs);
        // Returning true from onDown is required, or the detector reports no later events of the
        // gesture.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Scrolls and flings clear the pressed state, so moving the finger does not leave the view
        // looking pressed.
        PressTrackingView.setPressed(this.owner, false);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        PressTrackingView.setPressed(this.owner, false);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        PressTrackingView.PressCallback pressCallback = this.owner.pressCallback;
        if (pressCallback != null) {
            // The tap is delivered before the pressed state is cleared.
            pressCallback.onTap(this.owner.pressTarget);
        }
        PressTrackingView.setPressed(this.owner, false);
        return true;
    }
}
