/*
 * Watches a RecyclerView that must use a LinearLayoutManager. It tracks whether the soft keyboard
 * is open by comparing the visible window frame with the root view height. It hides the keyboard
 * when the user starts scrolling. programmaticScroll marks smooth scrolls started by
 * scrollToPosition, so those do not close the keyboard; the flag clears once scrolling goes idle.
 * Scroll callbacks arrive only after this object is added to the RecyclerView as a scroll
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollController extends RecyclerView.OnScrollListener {

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    public Activity activity;

    public boolean keyboardVisible;
    public boolean programmaticScroll;

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            recyclerView.getWindowVisibleDisplayFrame(r);
            int h = recyclerView.getRootView().getHeight();
            int keypadHeight = h - r.bottom;
            // The keyboard counts as open when the hidden strip below the frame exceeds 15% of the
            // root height. For example, with a root of 2000 and a frame bottom of 1400, the strip
            // is 600, over 300, so it is open.
            keyboardVisible = keypadHeight > h * 0.15f;
        }

    };

    public ScrollController(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // The layout listener is already registered at this point, so a check that throws still
        // leaves that listener attached.
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager))
            throw new IllegalStateException("ScrollController can only be assigned to RecyclerView with a LinearLayoutManager");

        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    public void scrollToPosition(int position, boolean force) {
        int lastVisibleItem;

        if (layoutManager.getReverseLayout())
            lastVisibleItem = layoutManager.findFirstVisibleItemPosition();
        else
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // With a reverse layout the first visible position is the edge item checked here. A last
        // visible item of 10 and a target of 20 differ by 10, which is more than 5, so the call is
        // ignored unless force is set.
        if (Math.abs(lastVisibleItem - position) > 5 && !force)
            return;

        programmaticScroll = true;
        recyclerView.smoothScrollToPosition(position);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // While the keyboard is open and the user is scrolling, the idle branch is skipped, so
        // programmaticScroll only resets in scrolls this class started.
        if (!programmaticScroll && keyboardVisible) {
            UiUtils.setKeyboardVisible(false, activity);

            if (activity.getCurrentFocus() != null)
                activity.getCurrentFocus().clearFocus();
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE)
            programmaticScroll = false;
    }

}
