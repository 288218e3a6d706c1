package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Simple touch listener to forward touch events to a given gesture detector
 */
public final class GestureTouchListener implements View.OnTouchListener {

    public final GestureDetector detector;

    public GestureTouchListener(GestureDetector detector) {
        this.detector = detector;
    }

    @Override public final boolean onTouch(View view, MotionEvent event) {
        this.detector.onTouchEvent(event);
        // Always consumes the event, so the view's own touch handling never runs.
        return true;
    }
}
