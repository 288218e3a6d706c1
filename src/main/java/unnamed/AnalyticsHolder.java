package unnamed;

public final class AnalyticsHolder {
    public final AnalyticsTracker2 hpAnalytics;

    public AnalyticsHolder(AnalyticsTracker2 analyticsTracker) {
        PE1.f(analyticsTracker, "hpAnalytics");
        this.hpAnalytics = analyticsTracker;
    }
}
