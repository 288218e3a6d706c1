/*
 * Result handler given to the legal prompt while an account is being linked; it keeps the
 * activity, link method and funnel ID it was built with. Accepting starts the sidekick auth screen
 * for a result. Declining or an error refreshes the account info and logs a finish_account_link
 * event whose reason tells the two cases apart, and an error also shows a sync error dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.sidekick.SidekickAuthActivity;

import java.util.HashMap;

public final class LegalPromptFragment$AccountLinkLauncher$LinkCallback extends LegalPromptFragment.ResultCallback {
    public final BaseActivity activity;
    public final String method;
    public final String funnelId;

    public LegalPromptFragment$AccountLinkLauncher$LinkCallback(BaseActivity activity, String method, String funnelId) {
        super();
        this.activity = activity;
        this.method = method;
        this.funnelId = funnelId;
    }

    @Override
    public void onAccepted() {
        BaseActivity baseActivity = activity;
        // Request code 7890 matches the one AccountLinkLauncher.start uses when it skips the
        // prompt, so the activity sees the same code on both paths.
        baseActivity.startActivityForResult(SidekickAuthActivity.Companion.createIntent(baseActivity, method, funnelId), 7890);
    }

    @Override
    public void onDeclined() {
        AnalyticsTracker2 analytics = activity.component.getAnalytics();
        String str = method;
        String str2 = funnelId;
        Intrinsics.checkNotNullParameter(str, "method");
        Intrinsics.checkNotNullParameter(str2, "funnelId");
        HpFeatureRegistry hpFeatureRegistry = activity.getSyncFeatures();
        Intrinsics.checkNotNullExpressionValue(hpFeatureRegistry, "baseUtilsActivity.syncFeatures");
        AuthenticationInfoViewModel account = hpFeatureRegistry.account;
        Intrinsics.checkNotNullExpressionValue(account, "baseUtilsActivity.syncFeatures.account");
        // The account info is refreshed even though no link was made, and before the event is
        // logged.
        account.refresh();
        Intrinsics.checkNotNullParameter(analytics, "hpAnalytics");
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "finish_account_link");
        map.put("method", str);
        GeneralUtils.putWithFlag(map, "funnel_id", str2, false, "did_link");
        // legal_cancel marks a user decline, while onResult logs error instead.
        map.put("reason", "legal_cancel");
        ((HPAnalytics) analytics).tracker.trackEvent("fn", map, false);
    }

    @Override
    public void onResult(SyncError error, boolean z) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The dialog is built from the given error, which the null check above requires.
        activity.showDialogFragment(SyncErrorDialog.Companion.newInstance(error));
        AnalyticsTracker2 analytics = activity.component.getAnalytics();
        String str = method;
        String str2 = funnelId;
        Intrinsics.checkNotNullParameter(str, "method");
        Intrinsics.checkNotNullParameter(str2, "funnelId");
        HpFeatureRegistry hpFeatureRegistry = activity.getSyncFeatures();
        Intrinsics.checkNotNullExpressionValue(hpFeatureRegistry, "baseUtilsActivity.syncFeatures");
        AuthenticationInfoViewModel account = hpFeatureRegistry.account;
        Intrinsics.checkNotNullExpressionValue(account, "baseUtilsActivity.syncFeatures.account");
        account.refresh();
        Intrinsics.checkNotNullParameter(analytics, "hpAnalytics");
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "finish_account_link");
        map.put("method", str);
        map.put("funnel_id", str2);
        map.put("did_link", Boolean.FALSE);
        map.put("reason", "error");
        ((HPAnalytics) analytics).tracker.trackEvent("fn", map, false);
    }
}
