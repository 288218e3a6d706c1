/*
 * A status badge that picks its image view, background shape and padding from a status read once
 * from XML attributes, and shows or hides a popup for that status. A null status leaves the icon
 * image unset. Each popup call reads the client configuration. In inline mode, popupView is placed
 * into popupContainer and a fade-out is scheduled on the shared handler. Otherwise PopupContainer
 * anchors the popup below the icon. Pending handler work is cleared on hide, on re-show and on
 * detach, so at most one scheduled fade-out is ever pending.
 */
package com.ralviza.houseparty.ui.house.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.helpers.SelectionAppCompatImageView;
import com.ralviza.houseparty.ui.views.PopupContainer;

import unnamed.DrawableUtils2;
import unnamed.FadeOutRunnable;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.UserStatusPopupClickListener;
import unnamed.UserStatusPopupView;
import unnamed.ViewExtensions;

public class UserStatusIconView extends LinearLayout {

    /**
     * Posts only the delayed fade-out. Since removeCallbacksAndMessages(null) cancels everything
     * queued here, nothing else should be posted through this handler.
     */
    public final Handler                  handler = new Handler();
    /**
     * Null when the layout gives no status attribute; an out-of-range attribute value gives
     * UNKNOWN rather than null.
     */
    public       IconStatus               status;
    public       SelectionAppCompatImageView statusIcon;
    /**
     * Mutated in the constructor so that recoloring it changes only this view's drawable, not
     * other users of the same resource.
     */
    public       GradientDrawable         iconBackground;
    public       FrameLayout              popupContainer;
    /**
     * Moved between popupContainer and the anchored PopupContainer, depending on the
     * inlineStatusPopups flag.
     */
    public       UserStatusPopupView      popupView;


    public UserStatusIconView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.user_status_icon_view, this);
        setOrientation(VERTICAL);

        if (attrs != null) {
            // Index 0 is the first entry of the UserStatusIconView styleable. Its int is treated
            // as an IconStatus ordinal, so 2 gives MUTED and 42 gives UNKNOWN.
            final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.UserStatusIconView, 0, 0);
            if (a.hasValue(0)) {
                this.status = IconStatus.from(a.getInt(0, 0));
            }
            a.recycle();
        }

        // FN_STREAMING uses a separate image view with a rounded-rectangle background and no
        // padding. Every other status, including null, uses the circle background with padding.
        if (this.status == IconStatus.FN_STREAMING) {
            this.statusIcon = findViewById(R.id.streaming_live_image_view);
            this.iconBackground = (GradientDrawable) DrawableUtils2.getDrawable(getContext(), R.drawable.round_corner_130_radius).mutate();
            this.statusIcon.selectionHelper.setBackgroundDrawable(this.iconBackground);
        } else {
            this.statusIcon = findViewById(R.id.image_view);
            this.iconBackground = (GradientDrawable) DrawableUtils2.getDrawable(getContext(), R.drawable.circle_gray).mutate();
            this.statusIcon.selectionHelper.setBackgroundDrawable(this.iconBackground);

            // POOR_CONNECTION gets its own padding dimension; all other non-streaming statuses
            // share status_icon_padding.
            final int padding = getResources().getDimensionPixelSize(this.status == IconStatus.POOR_CONNECTION ? R.dimen.status_icon_poor_connection_padding : R.dimen.status_icon_padding);
            this.statusIcon.setPadding(padding, padding, padding, padding);
        }

        // Runs after the view is chosen, so a null status still gets a view, background and
        // padding but no image.
        if (this.status != null) {
            this.statusIcon.setImageDrawable(DrawableUtils2.getDrawable(getContext(), this.status.getDrawableId()));
        }

        this.popupContainer = findViewById(R.id.popup_container);
        // A click anywhere on this view, not just on the icon, goes to the popup listener.
        setOnClickListener(new UserStatusPopupClickListener(this));
    }

    /**
     * Inline mode cancels the pending fade-out first so it cannot act after hiding. The popup is
     * only set GONE here; showPopup re-adds it.
     */
    public void hidePopup() {
        if (HPClientConfigurationRealmSync.getConfiguration().inlineStatusPopups) {
            this.handler.removeCallbacksAndMessages(null);
            if (this.popupView != null) {
                this.popupView.setVisibility(GONE);
            }
        } else {
            if (this.popupView != null) {
                this.popupView.dismissFromParent();
            }
        }
    }

    /**
     * Inline mode removes the popup from any current parent before addView, because Android's
     * addView throws if the child already has a parent. Visibility and alpha are reset, and the
     * 4000 ms fade-out is re-queued, so repeated taps restart the timer.
     */
    public final void showPopup() {
        if (HPClientConfigurationRealmSync.getConfiguration().inlineStatusPopups) {
            ViewExtensions.removeFromParent(this.popupView);
            this.popupContainer.addView(this.popupView);
            this.popupView.setVisibility(VISIBLE);
            this.popupView.setAlpha(1.0f);
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(new FadeOutRunnable(this), 4000);
        } else {
            PopupContainer.showPopupAtAnchor(this.popupView, this.statusIcon, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels a pending fade-out so it does not run against a view that has left the window.
        this.handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * The given color is ignored; the icon background always uses transparentBlack50.
     */
    @Override
    public void setBackgroundColor(@ColorInt int iconBackground_backgroundColor) {
        this.iconBackground.setColor(ContextCompat.getColor(getContext(), R.color.transparentBlack50));
    }

    /**
     * from() maps layout integers by ordinal, so reordering or inserting constants changes which
     * status an existing attribute value selects. UNKNOWN carries -1 for both resources.
     */
    public enum IconStatus {
        POOR_CONNECTION(R.drawable.vector_bad_connection_white, R.string.video_status_theyre_connection_issues),
        VIDEO_PAUSED(R.drawable.vector_no_video, R.string.video_status_paused),
        MUTED(R.drawable.vector_muted_solid, R.string.muted),
        PHONE_CALL(R.drawable.vector_phonecall, R.string.video_status_you_are_on_a_phone_call),
        BLOCK(R.drawable.vector_unblock, R.string.video_status_blocked_you),
        FNM_MODE_ENABLE(R.drawable.vector_fortnite_mode_enable, R.string.fortnite_mode_enabled),
        FN_STREAMING(R.drawable.vector_fortnite_live_icon, R.string.fortnite_mode_streaming_live),
        WATCHING_STREAM(R.drawable.vector_fnm_streaming_watch, R.string.watch_stream),
        UNKNOWN(-1, -1);

        @DrawableRes
        private final int drawableId;
        @StringRes
        public final int popupStringId;

        IconStatus(int drawableId, int popupStringId) {
            this.drawableId = drawableId;
            this.popupStringId = popupStringId;
        }

        /**
         * Linear scan over values(). Any integer outside the ordinals 0 to 8, such as -1, returns
         * UNKNOWN.
         */
        public static IconStatus from(int ordinal) {
            for (IconStatus status : values()) {
                if (status.ordinal() == ordinal) {
                    return status;
                }
            }

            return IconStatus.UNKNOWN;
        }

        public int getDrawableId() {
            return this.drawableId;
        }

        public int getPopupStringId() {
            return popupStringId;
        }
    }

}
