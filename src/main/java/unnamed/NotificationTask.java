/*
 * When the task expires, shows an in-app notification in the room's house activity. With a null
 * userId it passes the user model to NotificationSender.show. Otherwise it passes only the id,
 * with the source given as a string, to showForHouseItem.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public class NotificationTask extends BaseTask.ActionBase {

    public final RoomContext roomContext;
    public final String userId;
    public final PublicUserModel user;

    public NotificationTask(RoomContext roomContext, String userId,
                            PublicUserModel user) {
        this.roomContext = roomContext;
        this.userId = userId;
        this.user = user;
    }

    @Override
    public void onExpire() {
        if (userId == null) {
            NotificationSender.show(roomContext.houseActivity, null, user, null, AnalyticsTracker.Source.IN_APP_NOTIFICATION);
        } else {
            NotificationSender.showForHouseItem(roomContext.houseActivity, null,
                    userId, null, AnalyticsTracker.Source.IN_APP_NOTIFICATION.toString());
        }
    }
}
