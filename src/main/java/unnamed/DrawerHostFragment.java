package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A parent fragment that shows a child sheet in its own drawer: it takes the child's header and
 * scrolling views and reports touches outside the drawer.
 */
public interface DrawerHostFragment {
    interface TouchListener {
        boolean onOutsideTouch(MotionEvent event);
    }

    void setHeaderView(View headerView);

    void setScrollingView(View scrollingView);

    void addTouchListener(TouchListener listener);
}
