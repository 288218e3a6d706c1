/*
 * Holds one AnalyticsTracker2 in a public final field; the constructor rejects a null tracker
 * through Kotlin's Intrinsics check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHolder {
    public final AnalyticsTracker2 hpAnalytics;

    public AnalyticsHolder(AnalyticsTracker2 analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "hpAnalytics");
        this.hpAnalytics = analyticsTracker;
    }
}
