package unnamed;

import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.util.HashMap;

/**
 * The sidekick notifications opt-in dialog's actions: tracks the user's choice and makes sure the
 * system lets the app post notifications before going on.
 */
public final class SidekickOptInPresenter {
    public final String method;
    public final BaseActivity activity;
    public final HousePartyApi syncManager;
    public final FeatureFlagsHelper sidekickHelper;

    public SidekickOptInPresenter(String method, BaseActivity activity, HousePartyApi syncManager, FeatureFlagsHelper sidekickHelper) {
        this.method = method;
        this.activity = activity;
        this.syncManager = syncManager;
        this.sidekickHelper = sidekickHelper;
    }

    public void trackAction(String action) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("action", action);
        properties.put("method", method);
        ((HPAnalytics) syncManager.getAnalyticsTracker()).tracker.track("fn_notifications_opt_in", properties, false);
    }

    /** Runs onAllowed when the app may post notifications; otherwise opens the system setting for them. */
    public void requestNotificationAccess(Runnable onAllowed) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            onAllowed.run();
        } else {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            activity.startActivity(intent);
        }
    }
}
