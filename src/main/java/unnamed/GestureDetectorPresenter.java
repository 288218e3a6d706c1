/*
 * Presenter for a feedback view that turns gestures into view actions: a downward swipe or a
 * collapse dismisses the view, while taps and the other swipes do nothing.
 */
package unnamed;

import android.view.GestureDetector;

import androidx.annotation.Nullable;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;

public class GestureDetectorPresenter extends BasePresenter<FeedbackView> implements BaseContract.Presenter, ResizeHandler.ResizeListener, GestureHandler.GestureCallback {

    /**
     * Stays null unless it is assigned from outside, because the constructor does not create a
     * detector.
     */
    @Nullable
    public GestureDetector gestureDetector;

    public GestureDetectorPresenter(FeedbackView view) {
        super(view);
    }

    @Override
    public void onTap() {
    }

    @Override
    public void onSwipeUp() {
    }

    @Override
    public void onSwipeDown() {
        // The view is reached through a reference that may already be cleared, so dismiss runs
        // only while the view is still available; onCollapse follows the same rule.
        FeedbackView view = this.view.get();

        if (view != null) {
            view.dismiss();
        }
    }

    @Override
    public void onSwipeRight() {
    }

    @Override
    public void onSwipeLeft() {

    }

    @Override
    public void onCollapse() {
        FeedbackView view = this.view.get();

        if (view != null) {
            view.dismiss();
        }
    }

}
