/*
 * Banner listener for an incoming note, bound to the single user who sent it.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * An incoming note's reply button opens the user who sent it.
 */
public final class IncomingNoteListener extends NotificationBannerView.BannerListener {
    public final RoomNotificationManager owner;
    public final PublicUserModel user;

    public IncomingNoteListener(RoomNotificationManager owner, PublicUserModel user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onShow() {
        // If the owner has no listener attached, the tap does nothing.
        if (owner.listener != null) {
            owner.listener.onUserSelected(user);
        }
    }
}
