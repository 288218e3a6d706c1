/*
 * Turns a notification switch change for one user into a relationship action and sends it. A
 * factory holds the store, activity and id that every listener it creates shares, and the id is
 * passed on as the source of each change. On a toggle, the listener ignores a missing user or a
 * new state that already matches the user model. Otherwise it picks one of four actions, runs the
 * view-side handling for it, and then asks the store to change the relationship with a generic
 * error callback.
 */
package unnamed;

import android.app.Activity;
import android.widget.CompoundButton;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public class NotificationSettingListener implements CompoundButton.OnCheckedChangeListener {

    public static class NotificationSettingListenerFactory {

        public final HousePartyApi store;
        public final Activity activity;
        public final String userId;

        public NotificationSettingListenerFactory(HousePartyApi store, Activity activity, String userId) {
            this.store = store;
            this.activity = activity;
            this.userId = userId;
        }

        public NotificationSettingListener create(NotificationSetting setting, PublicUserModel user) {
            return new NotificationSettingListener(setting, user, store, activity, userId);
        }

    }

    /**
     * Says which of the user's flags the switch reflects: isGhosting, inverted, for sending, and
     * notificationsEnabled for receiving.
     */
    public enum NotificationSetting {
        SEND_NOTIFICATION_ENABLED,
        GET_NOTIFICATION_ENABLED
    }

    public final NotificationSetting setting;
    public final PublicUserModel user;
    public final HousePartyApi userStore;
    public final Activity activity;
    public final String source;

    private NotificationSettingListener(NotificationSetting setting, PublicUserModel user, HousePartyApi userStore, Activity activity, String source) {
        this.setting = setting;
        this.user = user;
        this.userStore = userStore;
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Without a user model there is no state to compare and no user to change.
        if (user == null) {
            return;
        }

        boolean shouldReturn;

        // nothing to do when the switch already matches the user's current state
        shouldReturn = isChecked && ((setting == NotificationSetting.SEND_NOTIFICATION_ENABLED && !user.isGhosting)
                || (setting == NotificationSetting.GET_NOTIFICATION_ENABLED && user.notificationsEnabled));

        if (shouldReturn) {
            return;
        }

        // Same check for unchecking: sending is already off while the user is ghosting, and
        // receiving is already off while notifications are disabled.
        shouldReturn = !isChecked && ((setting == NotificationSetting.SEND_NOTIFICATION_ENABLED && user.isGhosting)
                || (setting == NotificationSetting.GET_NOTIFICATION_ENABLED && !user.notificationsEnabled));

        if (shouldReturn) {
            return;
        }

        // Example: checking SEND_NOTIFICATION_ENABLED while the user is ghosting gives UNGHOST,
        // and unchecking GET_NOTIFICATION_ENABLED while notifications are on gives
        // NOTIFICATIONS_DISABLE.
        RelationshipAction action;
        if (isChecked) {
            if (setting == NotificationSetting.SEND_NOTIFICATION_ENABLED) {
                action = RelationshipAction.UNGHOST;
            } else {
                action = RelationshipAction.NOTIFICATIONS_ENABLE;
            }
        } else {
            if (setting == NotificationSetting.SEND_NOTIFICATION_ENABLED) {
                action = RelationshipAction.GHOST;
            } else {
                action = RelationshipAction.NOTIFICATIONS_DISABLE;
            }
        }

        ViewExtensions.handleRelationshipAction(action, activity);
        // The view-side handling runs before the store request, so it does not wait for the
        // request to succeed.
        userStore.changeRelationship(user, action, source, new GenericErrorCallback(activity, userStore));
    }

}
