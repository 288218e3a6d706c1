/*
 * Handles the send and receive clicks from NotificationsHeaderView by sending relationship actions
 * through syncManager. Each handler walks syncManager's features, account and account model to the
 * user's settings, and does nothing if the user account, its settings or the activity is null.
 * When the relevant flag (ghosted or notificationsMuted) is set, the reversing action (UNGHOST or
 * NOTIFICATIONS_ENABLE) is sent at once; otherwise an AlertDialogFragment asks first, its confirm
 * button sends GHOST or NOTIFICATIONS_DISABLE and its cancel button only records an analytics tap.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.content.DialogInterface;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.manage_notifications.NotificationsHeaderView;

public final class NotificationsHeaderPresenter implements NotificationsHeaderView.HeaderListener {
    /**
     * Factory holder; the marker argument is ignored, and newInstance just forwards both arguments
     * to the constructor.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final NotificationsHeaderPresenter newInstance(Activity activity, HousePartyApi syncManager) {
            return new NotificationsHeaderPresenter(activity, syncManager);
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * May be null, in which case both click handlers return without sending anything or showing a
     * dialog.
     */
    public final Activity activity;
    public final HousePartyApi syncManager;

    public NotificationsHeaderPresenter(Activity activity, HousePartyApi syncManager) {
        // Construction throws if syncManager is null; activity is not checked.
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        this.activity = activity;
        this.syncManager = syncManager;
    }

    /**
     * The features, account and account model lookups throw if any of them comes back null,
     * whereas a null user account or settings just ends the click with no effect.
     */
    @Override
    public void onSendClicked() {
        HpFeatureRegistry features = this.syncManager.getFeatures();
        Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
        AuthenticationInfoViewModel info = features.account;
        Intrinsics.checkNotNullExpressionValue(info, "syncManager.features.account");
        AccountModel accountModel = info.getDeck();
        Intrinsics.checkNotNullExpressionValue(accountModel, "syncManager.features.account.accountModel");
        UserAccountModel userAccountModel = accountModel.userAccount;
        if (userAccountModel != null) {
            UserSettingsSnapshot userSettingsSnapshot = userAccountModel.settings;
            if (userSettingsSnapshot != null) {
                boolean ghosted = userSettingsSnapshot.ghosted;
                Activity activity = this.activity;
                if (activity != null) {
                    if (ghosted) {
                        HousePartyApi housePartyApi = this.syncManager;
                        RelationshipAction relationshipAction = RelationshipAction.UNGHOST;
                        // Returns right after sending, with no dialog; a GenericErrorCallback
                        // built from the activity and syncManager is passed as the request
                        // callback.
                        housePartyApi.sendRelationshipAction(null, relationshipAction, "manage_notifications_notify_friends", new GenericErrorCallback(activity, this.syncManager));
                        return;
                    }
                    AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(activity);
                    builder.setMessage(R.string.ith_notify_friends_confirm_message);
                    // Cancelling sends no action; it only records a tap with the cancel label
                    // under the same source string the GHOST and UNGHOST requests use.
                    builder.setNegativeButton(R.string.alert_dialog_cancel, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public final void onClick(DialogInterface dialogInterface, int i) {
                                ((HPAnalytics) NotificationsHeaderPresenter.this.syncManager.getAnalytics()).trackTap("manage_notifications_notify_friends", null, "cancel", null);
                            }
                        });
                    // Only this confirm button sends GHOST, so the action never goes out without
                    // the user agreeing.
                    builder.setPositiveButton(R.string.alert_dialog_stop_sending, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public final void onClick(DialogInterface dialogInterface, int i) {
                                HousePartyApi housePartyApi2 = NotificationsHeaderPresenter.this.syncManager;
                                RelationshipAction relationshipAction2 = RelationshipAction.GHOST;
                                housePartyApi2.sendRelationshipAction(null, relationshipAction2, "manage_notifications_notify_friends", new GenericErrorCallback(activity, NotificationsHeaderPresenter.this.syncManager));
                            }
                        });
                    builder.show();
                    return;
                }
            }
        }
    }

    /**
     * Same flow as onSendClicked, driven by notificationsMuted and tagged
     * manage_notifications_notify_me, with NOTIFICATIONS_ENABLE sent at once and
     * NOTIFICATIONS_DISABLE only after confirmation.
     */
    @Override
    public void onReceiveClicked() {
        HpFeatureRegistry features = this.syncManager.getFeatures();
        Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
        AuthenticationInfoViewModel info = features.account;
        Intrinsics.checkNotNullExpressionValue(info, "syncManager.features.account");
        AccountModel accountModel = info.getDeck();
        Intrinsics.checkNotNullExpressionValue(accountModel, "syncManager.features.account.accountModel");
        UserAccountModel userAccountModel = accountModel.userAccount;
        if (userAccountModel != null) {
            UserSettingsSnapshot userSettingsSnapshot = userAccountModel.settings;
            if (userSettingsSnapshot != null) {
                boolean notificationsMuted = userSettingsSnapshot.notificationsMuted;
                Activity activity = this.activity;
                if (activity != null) {
                    if (notificationsMuted) {
                        this.syncManager.sendRelationshipAction(null, RelationshipAction.NOTIFICATIONS_ENABLE, "manage_notifications_notify_me", new GenericErrorCallback(activity, this.syncManager));
                        return;
                    }
                    AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(activity);
                    builder.setMessage(R.string.ith_notify_me_confirm_message);
                    // Cancel records an analytics tap for the notify-me source and sends nothing.
                    builder.setNegativeButton(R.string.alert_dialog_cancel, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public final void onClick(DialogInterface dialogInterface, int i) {
                                ((HPAnalytics) NotificationsHeaderPresenter.this.syncManager.getAnalytics()).trackTap("manage_notifications_notify_me", null, "cancel", null);
                            }
                        });
                    builder.setPositiveButton(R.string.alert_dialog_stop_receiving, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public final void onClick(DialogInterface dialogInterface, int i) {
                                // NOTIFICATIONS_DISABLE goes out only from this confirm button,
                                // again with a GenericErrorCallback built from the captured
                                // activity.
                                NotificationsHeaderPresenter.this.syncManager.sendRelationshipAction(null, RelationshipAction.NOTIFICATIONS_DISABLE, "manage_notifications_notify_me", new GenericErrorCallback(activity, NotificationsHeaderPresenter.this.syncManager));
                            }
                        });
                    builder.show();
                    return;
                }
            }
        }
    }

}
