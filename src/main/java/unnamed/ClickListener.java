package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

/**
 * One listener class serving two buttons: index 0 is connect, index 1 is close; any other index
 * throws.
 */
public final class ClickListener extends Lambda implements Function1 {
    public final int index;
    public final Object owner;

    public ClickListener(int i, Object obj) {
        super(1);
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit a = Unit.INSTANCE;
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                SidekickLinkAccountFragment sidekickLinkAccountFragment = (SidekickLinkAccountFragment) this.owner;
                // Dismisses only once the drawer callback has been set up, so a tap before that is
                // ignored.
                if (sidekickLinkAccountFragment.drawerCallback != null) {
                    sidekickLinkAccountFragment.drawerCallback.dismiss();
                }
            } else {
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            SidekickLinkAccountFragment sidekickLinkAccountFragment2 = (SidekickLinkAccountFragment) this.owner;
            // The "continue" result is tracked before the legal prompt starts, while the fields
            // still hold this showing's values.
            sidekickLinkAccountFragment2.trackResult("continue");
            LegalPromptFragment.AccountLinkLauncher companion = LegalPromptFragment.Companion;
            BaseActivity activity = sidekickLinkAccountFragment2.getHostActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "baseUtilsActivity");
            String str = sidekickLinkAccountFragment2.analyticsMethod;
            if (str == null) {
                // This default differs from the "room_leave" one in trackResult, so a missing
                // method is reported one way and forwarded another.
                str = "fn_tv";
            }
            HpFeatureRegistry syncFeatures = sidekickLinkAccountFragment2.getDataManager();
            Intrinsics.checkNotNullExpressionValue(syncFeatures, "syncFeatures");
            NamedObservableValue<String> namedObservableValue = syncFeatures.sidekickFunnelId;
            Intrinsics.checkNotNullExpressionValue(namedObservableValue, "syncFeatures.sidekickFunnelId");
            companion.start(activity, str, namedObservableValue, sidekickLinkAccountFragment2.funnelId);
        }
        return a;
    }
}
