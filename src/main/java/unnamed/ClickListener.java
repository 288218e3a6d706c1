/*
 * Click callback shared by the two buttons of the account-link sheet, with index choosing the
 * action. Action 0 records a "continue" result and starts the account-link flow with the
 * fragment's analytics method and funnel data. Action 1 dismisses through the fragment's drawer
 * callback. owner is the SidekickLinkAccountFragment that created the listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class ClickListener extends Lambda implements Function1 {
    /**
     * 0 for the connect button and 1 for the close button, as wired in
     * SidekickLinkAccountFragment.onViewCreated.
     */
    public final int index;
    public final Object owner;

    public ClickListener(int index, Object owner) {
        super(1);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object clicked) {
        Unit unit = Unit.INSTANCE;
        int action = this.index;
        if (action != 0) {
            if (action == 1) {
                Intrinsics.checkNotNullParameter((View) clicked, "it");
                SidekickLinkAccountFragment sidekickLinkAccountFragment = (SidekickLinkAccountFragment) this.owner;
                // Dismisses only once the drawer callback has been set up, so unit tap before that is
                // ignored.
                if (sidekickLinkAccountFragment.drawerCallback != null) {
                    sidekickLinkAccountFragment.drawerCallback.dismiss();
                }
            } else {
                // Any index other than 0 or 1 throws a NullPointerException here.
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter((View) clicked, "it");
            SidekickLinkAccountFragment linkFragment = (SidekickLinkAccountFragment) this.owner;
            // Recorded before the link flow starts, and trackResult sends nothing when the
            // fragment has no funnelId.
            linkFragment.trackResult("continue");
            LegalPromptFragment.AccountLinkLauncher companion = LegalPromptFragment.Companion;
            BaseActivity activity = linkFragment.getHostActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "baseUtilsActivity");
            String launchMethod = linkFragment.analyticsMethod;
            if (launchMethod == null) {
                // This default differs from the "room_leave" one in trackResult, so unit missing
                // method is reported one way and forwarded another.
                launchMethod = "fn_tv";
            }
            HpFeatureRegistry syncFeatures = linkFragment.getDataManager();
            Intrinsics.checkNotNullExpressionValue(syncFeatures, "syncFeatures");
            NamedObservableValue<String> namedObservableValue = syncFeatures.sidekickFunnelId;
            Intrinsics.checkNotNullExpressionValue(namedObservableValue, "syncFeatures.sidekickFunnelId");
            // Passes the funnel ID observable from the feature registry together with the
            // fragment's funnelId argument, which may be null.
            companion.start(activity, launchMethod, namedObservableValue, linkFragment.funnelId);
        }
        // Both actions return Unit because Function1 must return a value.
        return unit;
    }
}
