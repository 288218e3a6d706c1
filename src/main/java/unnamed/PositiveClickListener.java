package unnamed;

import android.view.View;

/**
 * The in-app banner's positive button: tells the banner listener (onShow, the banner's action)
 * and then dismisses the banner, like ButtonClickListener2 does for the negative button.
 */
public final class PositiveClickListener implements View.OnClickListener {
    public final InAppNotificationView presenter;

    public PositiveClickListener(InAppNotificationView inAppNotificationView) {
        this.presenter = inAppNotificationView;
    }

    @Override
    public void onClick(View view) {
        NotificationBannerView.BannerListener bannerListener = presenter.listener;
        if (bannerListener != null) {
            bannerListener.onShow();
        }
        presenter.notificationController.removeNotification(presenter);
    }
}
