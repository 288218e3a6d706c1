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
        if (this.iconView.popupView == null) {
            this.iconView.popupView = new UserStatusPopupView(this.iconView.getContext());
        }
        UserStatusPopupView popup = this.iconView.popupView;
        popup.titleText.setText(text);
        // This popup only shows the status message, not the subtitle or action rows.
        popup.subtitleText.setVisibility(View.GONE);
        popup.actionButton.setVisibility(View.GONE);
        this.iconView.showPopup();
    }
}
