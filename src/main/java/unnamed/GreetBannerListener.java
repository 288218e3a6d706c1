/*
 * Keeps the room manager, the greeting user and the event. onShow reads the manager's current room
 * at that moment and asks the house activity's component to invite that single user.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Collections;

/** A stranger greeting in a locked room: "invite here" invites that user into the room. */
public final class GreetBannerListener extends NotificationBannerView.BannerListener {
    public final RoomNotificationManager owner;
    public final PublicUserModel user;
    public final TaggedEvent event;

    public GreetBannerListener(RoomNotificationManager owner, PublicUserModel user, TaggedEvent event) {
        this.owner = owner;
        this.user = user;
        this.event = event;
    }

    @Override
    public void onShow() {
        RoomState room = owner.currentRoom;
        // With no current room there is nothing to invite into, so the tap does nothing.
        if (room != null) {
            owner.houseActivity.component.inviteUsersToRoom(room.room, Collections.singletonList(user), null);
        }
    }
}
