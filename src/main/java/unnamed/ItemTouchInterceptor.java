/*
 * Watches touches on a RecyclerView without ever taking them over, so that a KaraokeReactionCell
 * under the finger can drop its pressed state when the gesture ends.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemTouchInterceptor implements RecyclerView.OnItemTouchListener {
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        // Over empty space this returns null, and children of any other type are also turned into
        // null.
        View childAt = rv.findChildViewUnder(e.getX(), e.getY());
        if (!(childAt instanceof KaraokeReactionCell)) {
            childAt = null;
        }
        // The detector is called before the action test, so it receives every event over a cell,
        // not only up and cancel.
        KaraokeReactionCell view = (KaraokeReactionCell) childAt;
        // Release the pressed state on up/cancel when the gesture detector did not consume the event
        if (view != null && !view.gestureDetector.onTouchEvent(e) && (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)) {
            view.setPressedState(false);
        }

        // RecyclerView calls onTouchEvent only after an intercept returns true, so onTouchEvent
        // above never receives this stream.
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
