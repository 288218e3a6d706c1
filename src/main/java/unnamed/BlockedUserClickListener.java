/*
 * Fills the status icon's shared popup with a fixed title, description and action, then asks the
 * icon to show it. All values are captured at construction and applied again on each debounced
 * tap.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ralviza.houseparty.ui.house.video.UserStatusIconView;

/**
 * Tap on the "you blocked" status icon: shows the icon's popup with a title, a description and an
 * action button (unblock) on the given background.
 */
public class BlockedUserClickListener extends DebouncedClickListener2 {
    public final UserStatusIconView iconView;
    public final String title;
    public final String description;
    public final String actionText;
    public final Drawable actionBackground;
    public final View.OnClickListener actionListener;

    public BlockedUserClickListener(UserStatusIconView iconView, String title, String description, String actionText,
                                    Drawable actionBackground, View.OnClickListener actionListener) {
        // 1500L goes to the DebouncedClickListener2 base, and taps reach this class through
        // onDebouncedClick.
        super(1500L);
        this.iconView = iconView;
        this.title = title;
        this.description = description;
        this.actionText = actionText;
        this.actionBackground = actionBackground;
        this.actionListener = actionListener;
    }

    @Override
    public void onDebouncedClick(View view) {
        // The popup is created on the first tap and kept on the icon, so later taps reuse it. That
        // is why every text, background, listener and visibility is set again below.
        if (iconView.popupView == null) {
            iconView.popupView = new UserStatusPopupView(iconView.getContext());
        }
        UserStatusPopupView popup = iconView.popupView;
        popup.titleText.setText(title);
        popup.subtitleText.setText(description);
        popup.subtitleText.setVisibility(View.VISIBLE);
        popup.actionButton.setText(actionText);
        popup.actionButton.setBackground(actionBackground);
        popup.actionButton.setOnClickListener(actionListener);
        popup.actionButton.setVisibility(View.VISIBLE);
        // Called only after every part is filled, so the popup never shows leftover content from
        // an earlier use.
        iconView.showPopup();
    }
}
