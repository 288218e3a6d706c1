package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * "A contact joined" banner: its add-friend button sends that user a friend request.
 */
public final class ContactJoinedListener extends NotificationBannerView.BannerListener {
    public final RoomNotificationManager owner;
    public final PublicUserModel user;

    public ContactJoinedListener(RoomNotificationManager owner, PublicUserModel user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onShow() {
        owner.houseActivity.component.changeRelationship(user, RelationshipAction.FRIEND, "in_app_notification", null);
    }
}
