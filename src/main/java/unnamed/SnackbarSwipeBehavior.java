/*
 * Swipe-to-dismiss behavior that accepts only snackbar layouts. While a finger rests on one, it
 * holds the toast manager's timeout for the callback given at construction.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.instabug.featuresrequest.ui.custom.SnackbarLayout;

public final class SnackbarSwipeBehavior extends SwipeDismissBehavior {
    public ToastManager.Callback2 callback;

    public SnackbarSwipeBehavior(ToastManager.Callback2 callback2) {
        this.callback = callback2;
    }

    @Override
    public boolean canSwipeDismissView(View view) {
        return view instanceof SnackbarLayout;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        // The cast relies on the view being a snackbar layout; any other view type passed here
        // throws ClassCastException.
        SnackbarLayout snackbarLayout = (SnackbarLayout) view;
        // Touches outside the snackbar's bounds leave the timer alone but still reach the base
        // class.
        if (coordinatorLayout.isPointInChildBounds(snackbarLayout, (int) motionEvent.getX(), (int) motionEvent.getY())) {
            int actionMasked = motionEvent.getActionMasked();
            // pause the timeout on touch down, restore it on up or cancel
            if (actionMasked != 0) {
                // Codes 0, 1 and 3 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_CANCEL. A
                // move (2) keeps the timer paused.
                if (actionMasked == 1 || actionMasked == 3) {
                    ToastManager.getInstance().restoreTimeout(this.callback);
                }
            } else {
                ToastManager.getInstance().pauseTimeout(this.callback);
            }
        }
        return super.onInterceptTouchEvent(coordinatorLayout, snackbarLayout, motionEvent);
    }
}
