package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.house.video.UserStatusIconView;

public class UserStatusPopupClickListener extends DebouncedClickListener2 {
    public final UserStatusIconView iconView;

    public UserStatusPopupClickListener(UserStatusIconView userStatusIconView) {
        // Clicks closer together than 1500 ms are dropped, so the popup isn't rebuilt on rapid
        // taps.
        super(1500L);
        this.iconView = userStatusIconView;
    }

    @Override
    public void onDebouncedClick(View view) {
        String text = this.iconView.getResources().getString(this.iconView.status.popupStringId);
        // The popup is created lazily on first click
        if (this.iconView.popup == null) {
            this.iconView.popup = new StatusPopup(this.iconView.getContext());
        }
        StatusPopup popup = this.iconView.popup;
        popup.messageView.setText(text);
        // 8 is View.GONE; this popup only shows the status message, not detail or action rows.
        popup.detailView.setVisibility(8);
        popup.actionView.setVisibility(8);
        this.iconView.showPopup();
    }
}
