/*
 * Handles the friend-request banner for one requester. Accepting sends a FRIEND relationship
 * change tagged "in_app_notification"; accepting, hiding and expiring all end the invite session
 * held in the shared reference.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.concurrent.atomic.AtomicReference;

/** The friend-request banner: accept befriends the requester; once the banner is gone its user session stops. */
public final class FriendRequestBannerListener extends NotificationBannerView.BannerListener {
    public final RoomNotificationManager owner;
    public final PublicUserModel user;
    public final AtomicReference<BranchInviteSession> session;

    public FriendRequestBannerListener(RoomNotificationManager owner, PublicUserModel user, AtomicReference<BranchInviteSession> session) {
        this.owner = owner;
        this.user = user;
        this.session = session;
    }

    @Override
    public void onShow() {
        owner.houseActivity.component.changeRelationship(user, RelationshipAction.FRIEND, "in_app_notification", null);
        stop();
    }

    @Override
    public void onHide() {
        stop();
    }

    @Override
    public void onExpire() {
        stop();
    }

    /**
     * getAndSet(null) lets only the first call see the session, so stopListening and
     * clearListeners run at most once even when several callbacks fire.
     */
    public void stop() {
        BranchInviteSession current = session.getAndSet(null);
        if (current != null) {
            current.stopListening();
            current.clearListeners();
        }
    }
}
