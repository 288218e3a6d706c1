package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.concurrent.atomic.AtomicReference;

/** Watches the requester while the friend-request banner is up; once the request is settled elsewhere the banner goes. */
public final class FriendRequestListener implements Observable.Observer2<PublicUserModel> {
    public final RoomNotificationManager owner;
    public final InAppNotificationView banner;
    public final AtomicReference<BranchInviteSession> session;

    public FriendRequestListener(RoomNotificationManager owner, InAppNotificationView banner, AtomicReference<BranchInviteSession> session) {
        this.owner = owner;
        this.banner = banner;
        this.session = session;
    }

    @Override
    public void onChanged(PublicUserModel user) {
        if (user != null && user.relationship != RelationshipStatus2.THEY_REQUESTED) {
            owner.notificationViewController.removeNotification(banner);
        }
    }
}
