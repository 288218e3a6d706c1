/*
 * Reacts to the legal prompt's outcome during account linking. Acceptance passes the event name to
 * the activity's sync manager. Declining, or an error, reports an unsuccessful account link to
 * analytics with the reason legal_cancel or error, along with the analytics context and the
 * account deck. An error also shows an error dialog card before it is reported.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public final class LegalSyncCallback extends LegalPromptFragment.ResultCallback {
    public final BaseActivity activity;
    public final String eventName;
    public final AccountLinkEvents.AnalyticsContext legalPage;

    @Override // LegalPromptFragment.ResultCallback
    public void onAccepted() {
        this.activity.syncManager.acceptLegal(this.eventName, null);
    }

    @Override // LegalPromptFragment.ResultCallback
    public void onDeclined() {
        AccountLinkEvents.Companion events = AccountLinkEvents.Companion;
        // Both report paths get the tracker and account the same way. The Kotlin null checks throw
        // if the activity's registry or its account is null, and then nothing is reported.
        AnalyticsTracker2 tracker = GeneralUtils.requireAnalytics(this.activity.syncManager, "baseUtilsActivity.syncManager", "baseUtilsActivity.syncManager.analytics");
        AccountLinkEvents.AnalyticsContext analyticsContext = this.legalPage;
        HpFeatureRegistry hpFeatureRegistry = this.activity.getStateManager();
        Intrinsics.checkNotNullExpressionValue(hpFeatureRegistry, "baseUtilsActivity.syncFeatures");
        AuthenticationInfoViewModel account = hpFeatureRegistry.account;
        Intrinsics.checkNotNullExpressionValue(account, "baseUtilsActivity.syncFeatures.account");
        events.reportAccountLinked(tracker, analyticsContext, account.getDeck(), false, "legal_cancel");
    }

    @Override // LegalPromptFragment.ResultCallback
    public void onResult(SyncError syncError, boolean z2) {
        // A null error throws before anything is shown.
        Intrinsics.checkNotNullParameter(syncError, "error");
        this.activity.showCardFragment(AccountLinkErrorDialog.Companion.newInstance(syncError));
        AccountLinkEvents.Companion events = AccountLinkEvents.Companion;
        AnalyticsTracker2 tracker = GeneralUtils.requireAnalytics(this.activity.syncManager, "baseUtilsActivity.syncManager", "baseUtilsActivity.syncManager.analytics");
        AccountLinkEvents.AnalyticsContext analyticsContext = this.legalPage;
        HpFeatureRegistry hpFeatureRegistry = this.activity.getStateManager();
        Intrinsics.checkNotNullExpressionValue(hpFeatureRegistry, "baseUtilsActivity.syncFeatures");
        AuthenticationInfoViewModel account = hpFeatureRegistry.account;
        Intrinsics.checkNotNullExpressionValue(account, "baseUtilsActivity.syncFeatures.account");
        events.reportAccountLinked(tracker, analyticsContext, account.getDeck(), false, "error");
    }

    public LegalSyncCallback(BaseActivity baseActivity, String eventName, AccountLinkEvents.AnalyticsContext analyticsContext) {
        this.activity = baseActivity;
        this.eventName = eventName;
        this.legalPage = analyticsContext;
    }
}
