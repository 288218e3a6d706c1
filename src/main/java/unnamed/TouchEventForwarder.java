/*
 * Forwards every touch on the view to the host StreakView's gesture detector, and returns the
 * detector's result as whether the event was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventForwarder implements View.OnTouchListener {
    public final StreakView host;

    public TouchEventForwarder(StreakView streakView) {
        this.host = streakView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.host.gestureDetector.onTouchEvent(motionEvent);
    }
}
