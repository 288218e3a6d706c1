/*
 * Turns on a notification feature for a named entry point and reports prompt answers to analytics.
 * sendNotification reports success at once when the helper says the feature is active,
 * unrestricted and enabled. Otherwise it reports two feature toggles tagged with the method, then
 * asks SyncManager to update the notification settings and passes the outcome to the caller.
 * submitPromptResponse records the chosen position along with the pending text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SidekickNotificationSender {

    public static final class Companion {
        /**
         * Holds no state; it only backs the static Companion field.
         */
        public Companion(DefaultConstructorMarker ke) {
        }
    }


    public final BaseActivity baseActivity;

    public final String method;

    public final FeatureFlagsHelper sidekickHelper;

    public final SyncManager syncManager;
    public static final Companion Companion = new Companion(null);

    public SidekickNotificationSender(String method, BaseActivity baseUtilsActivity, SyncManager syncManager, FeatureFlagsHelper sidekickHelper) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(baseUtilsActivity, "baseUtilsActivity");
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        Intrinsics.checkNotNullParameter(sidekickHelper, "sidekickHelper");
        this.method = method;
        this.baseActivity = baseUtilsActivity;
        this.syncManager = syncManager;
        this.sidekickHelper = sidekickHelper;
    }

    public final void sendNotification(SyncCallback<String> callback) {
        boolean alreadyEnabled = (this.sidekickHelper.isActive() && !this.sidekickHelper.isRestricted() && this.sidekickHelper.isEnabled());
        if (alreadyEnabled) {
            // Success is reported with a null value here, so callers cannot count on a non-null
            // result.
            callback.onSuccess(null);
            return;
        }

        FeatureFlagsHelper featureFlagsHelper = this.sidekickHelper;
        // Each toggle report passes the helper's current flag, read before the settings update
        // starts.
        featureFlagsHelper.reportFeatureToggle(this.method, "fn_send_noti", true, featureFlagsHelper.isActive());
        FeatureFlagsHelper featureFlagsHelper2 = this.sidekickHelper;
        featureFlagsHelper2.reportFeatureToggle(this.method, "set_fn_status", true, featureFlagsHelper2.isEnabled());

        // The second argument is true only while the helper is not restricted.
        this.syncManager.updateNotificationSettings(true, !this.sidekickHelper.isRestricted(), true, new SyncCallback<String>() {
            @Override
            public void onError(SyncError syncError) {
                Intrinsics.checkNotNullParameter(syncError, "error");
                // The generic error message is shown before the caller's own onError runs.
                syncManager.showError(baseActivity.getResources().getString(R.string.generic_error));
                callback.onError(syncError);
            }

            @Override
            public void onSuccess(String t) {
                callback.onSuccess(t);
            }
        });
    }

    public final void submitPromptResponse(String position) {
        // For example, a method of opt_in_prompt is logged as prompt, while any other method is
        // logged under its own name.
        String event = Intrinsics.areEqual("opt_in_prompt", this.method) ? "prompt" : this.method ;
        AnalyticsTracker tracker = this.syncManager.getAnalytics();
        FeatureRegistry features = this.syncManager.getFeatures();
        Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");

        String text = features.pendingText.text;
        ((AnalyticsClient) tracker).trackPromptResponse(event, position, text);
    }
}
