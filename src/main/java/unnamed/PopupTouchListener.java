package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Set on an activity's popup container: a touch that reaches the container itself fell outside
 * every popup, so it dismisses the popup and passes on to the views below.
 */
public final class PopupTouchListener implements View.OnTouchListener {
    public final boolean touchToDismiss;
    public final BasePopup popup;

    public PopupTouchListener(FrameLayout contentView, FrameLayout.LayoutParams layoutParams, boolean touchToDismiss,
            BasePopup popup, View anchorView, int portraitAnchorGravity, int landscapeAnchorGravity,
            int anchorOffsetX, int anchorOffsetY) {
        this.touchToDismiss = touchToDismiss;
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (this.touchToDismiss && event.getActionMasked() == MotionEvent.ACTION_DOWN && this.popup.isAttachedAndShown()) {
            this.popup.dismissFromParent();
        }
        return false;
    }
}
