/*
 * Base fragment that passes nested-scroll events from its parent view group on to a drawer frame.
 * bindRecyclerView registers nestedScrollCallback with the parent, turns on nested scrolling for
 * the recycler view and attaches it. From then on the callback snaps, flings or offsets the frame
 * through frameListener, and it does nothing while that listener is null.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.house.DrawerFrame;

public abstract class DrawerNestedScrollFragment extends BaseFragment {
    /**
     * When set, this must be a DrawerFrame.FrameCallback, because each callback method casts it
     * and any other Callback type throws ClassCastException.
     */
    public DrawerFrame.Callback frameListener;
    public final TransformListener nestedScrollCallback = new TransformListener() {
        @Override
        public void onStart() {
            DrawerFrame.Callback callback = DrawerNestedScrollFragment.this.frameListener;
            if (callback != null) {
                DrawerFrame.FrameCallback frameCallback = (DrawerFrame.FrameCallback) callback;
                // The snap runs only while the frame is at rest, so a start during motion leaves
                // the running movement alone.
                if (!frameCallback.frame.isMoving()) {
                    frameCallback.frame.snapToNearest();
                }
            }
        }

        @Override
        public void onMove(float x, float y) {
            DrawerFrame.Callback callback = DrawerNestedScrollFragment.this.frameListener;
            if (callback != null) {
                DrawerFrame.FrameCallback frameCallback = (DrawerFrame.FrameCallback) callback;
                // Reuses the fling path with no motion events and a negated y, so a move of (10,
                // 40) becomes a fling of (10, -40).
                frameCallback.frame.gestureListener.onFling(null, null, x, -y);
            }
        }

        @Override
        public void onResize(int newWidth, int newHeight) {
            DrawerFrame.Callback callback = DrawerNestedScrollFragment.this.frameListener;
            if (callback != null) {
                DrawerFrame drawerFrame = ((DrawerFrame.FrameCallback) callback).frame;
                // The offset is the pulldown frame's y minus the new height, so a y of 800 and a
                // height of 300 give an offset of 500.
                drawerFrame.setOffset(drawerFrame.pulldownFrame.getY() - newHeight);
            }
        }
    };

    /**
     * The view group must be a ScrollingParentListener and contain fragment_recycler_view,
     * otherwise an exception is thrown.
     */
    public void bindRecyclerView(ViewGroup viewGroup) {
        // Runs first, so a parent of the wrong type fails with IllegalArgumentException before the
        // view lookup and the cast below.
        registerScrollCallback(viewGroup);
        RecyclerView recyclerView = (RecyclerView) viewGroup.findViewById(R.id.fragment_recycler_view);
        recyclerView.setNestedScrollingEnabled(true);
        ((ScrollingParentListener) viewGroup).attachScrollingView(recyclerView);
    }

    public void registerScrollCallback(ViewGroup viewGroup) {
        if (viewGroup instanceof ScrollingParentListener) {
            ((ScrollingParentListener) viewGroup).addScrollListener(this.nestedScrollCallback);
            return;
        }
        throw new IllegalArgumentException("drawerNestedScrollParent needs to be an instance of ScrollingParentListener");
    }

    public abstract void updateDrawerContent();
}
