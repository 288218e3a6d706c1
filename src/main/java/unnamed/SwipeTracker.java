package unnamed;

import android.view.MotionEvent;

/** Follows one touch gesture and tells whether it has become a swipe, and whether sideways. */
public final class SwipeTracker {
    /** The gesture moves (or flings) more across than up or down. */
    public boolean isHorizontal;
    /** The gesture has moved far enough to be a swipe rather than a tap. */
    public boolean isIntercepting;

    public void onScroll(MotionEvent first, MotionEvent second) {
        if (first == null || second == null) {
            return;
        }
        isHorizontal = Math.abs(second.getX() - first.getX()) > Math.abs(second.getY() - first.getY());
        isIntercepting = true;
    }

    public void onFling(float velocityX, float velocityY) {
        isHorizontal = Math.abs(velocityX) > Math.abs(velocityY);
        isIntercepting = true;
    }

    /** A new gesture starts over. */
    public void onAction(int action) {
        if (action == MotionEvent.ACTION_DOWN) {
            isHorizontal = false;
            isIntercepting = false;
        }
    }
}
