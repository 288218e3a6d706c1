/*
 * Waits for the account value to hold a user account, then records the sign-up once with the
 * analytics client. It removes itself as an observer first, so later account changes do not repeat
 * the event. Deep-link properties, app version, current time and user properties are merged, then
 * the user id is aliased, identified and a sign_up event tracked, in that order.
 */
package unnamed;

import android.text.TextUtils;

import com.ralviza.houseparty.ui.signup.SignupActivity;
import com.segment.analytics.Analytics;

import java.util.HashMap;
import java.util.Objects;

public class SignupBranchListener implements Observable.Observer2 {

    public final SignupActivity activity;

    public SignupBranchListener(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        AccountModel account = (AccountModel) value;
        // A value without a user account is ignored and the observer stays registered.
        if (account.userAccount != null) {
            this.activity.getAppState().account.removeObserver(this);
            AnalyticsTracker2 analyticsTracker = this.activity.component.getAnalyticsTracker();
            DeepLinkData deepLinkData = this.activity.component.getDeepLinkData();

            // The tracker must be an HPAnalytics instance or this cast throws.
            HPAnalytics analytics = (HPAnalytics) analyticsTracker;
            Objects.requireNonNull(analytics);
            HashMap<String, Object> properties = new HashMap<>();
            // Link fields are added only when a non-empty link id exists; each null field is
            // stored as an empty string.
            if (deepLinkData != null && !TextUtils.isEmpty(deepLinkData.linkId)) {
                String branchId = deepLinkData.branchId;
                properties.put("sign_up_branch_id", branchId == null ? "" : branchId);
                String campaign = deepLinkData.campaign;
                properties.put("sign_up_branch_campaign", campaign == null ? "" : campaign);
                String channel = deepLinkData.channel;
                properties.put("sign_up_branch_channel", channel == null ? "" : channel);
                String marketingTitle = deepLinkData.marketingTitle;
                properties.put("sign_up_branch_marketing_title", marketingTitle != null ? marketingTitle : "");
                properties.put("sign_up_link_id", deepLinkData.linkId);
            }
            properties.put("signup_app_version", "1.65.0");
            properties.put("created_at", System.currentTimeMillis());
            // Added last, so user properties replace any same-named key set above.
            properties.putAll(analytics.buildUserProperties(account));
            AnalyticsTracker segmentClient = analytics.tracker;
            String userId = account.key;
            Analytics segment = segmentClient.analytics;
            // Alias is skipped when no client is set, but identify and track still run.
            if (segment != null) {
                segment.alias(userId);
            }
            segmentClient.identify(properties);
            segmentClient.track("sign_up", null, false);
        }
    }
}
