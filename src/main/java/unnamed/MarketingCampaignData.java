package unnamed;

import java.util.Date;

/**
 * When the user last acted on or closed each marketing campaign's activity card and interstitial,
 * kept in the "marketingCampaignSharedPreferences" file as epoch milliseconds keyed by campaign id.
 */
public final class MarketingCampaignData extends SharedPreferencesStore {

    public MarketingCampaignData(SharedPreferenceBuilder sharedPreferenceBuilder) {
        super("marketingCampaignSharedPreferences", sharedPreferenceBuilder);
    }

    public String activityKey(String id, String event) {
        return "activity_" + event + "_" + id;
    }

    public String interstitialKey(String id, String event) {
        return "interstitial_" + event + "_" + id;
    }

    /** 0, the value of a missing key, is no date. */
    public Date toDate(long millis) {
        return millis == 0 ? null : new Date(millis);
    }
}
