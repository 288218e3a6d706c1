package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * A new facemail's watch button opens the conversation it was sent in: the house's, or the
 * sender's when it came without a house.
 */
public final class FacemailInviteListener extends NotificationBannerView.BannerListener {
    public final RoomNotificationManager owner;
    public final String houseId;
    public final PublicUserModel user;

    public FacemailInviteListener(RoomNotificationManager owner, String houseId, PublicUserModel user) {
        this.owner = owner;
        this.houseId = houseId;
        this.user = user;
    }

    @Override
    public void onShow() {
        if (owner.listener != null) {
            owner.listener.onMessageOpened(houseId != null ? houseId : user.id);
        }
    }
}
