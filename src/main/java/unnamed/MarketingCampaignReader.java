package unnamed;

import android.content.SharedPreferences;

import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignInterstitialModel;
import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignModel;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Picks the marketing campaign whose interstitial is due (the same rules as the activity card in
 * HPActivity: not expired, never acted on or closed, made for this app version; the one that
 * expires first wins), and records when the user opened or closed it.
 */
public final class MarketingCampaignReader {
    public final HousePartyApi syncManager;

    public MarketingCampaignReader(HousePartyApi syncManager) {
        this.syncManager = syncManager;
    }

    public MarketingCampaignModel getCampaign() {
        long now = DateUtilsKt.toServerTime(new Date()).getTime();
        MarketingCampaignModel best = null;
        for (MarketingCampaignModel campaign : syncManager.getFeatures().marketingCampaigns.getValues()) {
            if (campaign.interstitial != null
                    && campaign.expiresAt * 1000 > now
                    && campaign.interstitialCloseAt == null
                    && campaign.interstitialActionAt == null
                    && campaign.minVersion <= 5079 && campaign.maxVersion >= 5079
                    && (best == null || campaign.expiresAt < best.expiresAt)) {
                best = campaign;
            }
        }
        return best;
    }

    /**
     * The interstitial's image or video URL for the device locale, or null when it has none.
     */
    public String getLocalizedMediaUrl() {
        MarketingCampaignModel campaign = getCampaign();
        MarketingCampaignInterstitialModel interstitial = campaign != null ? campaign.interstitial : null;
        if (interstitial == null) {
            return null;
        }
        Map<String, String> urls = interstitial.getLocalizedImageUrls();
        String key = CollectionUtils2.bestLocaleMatch(Locale.getDefault(), urls.keySet(), "en");
        return key != null ? urls.get(key) : null;
    }

    /**
     * Stores the interstitial's action and/or close time; a null date leaves that time as it was.
     */
    public void recordCampaign(String campaignId, Date actionAt, Date closeAt) {
        MarketingCampaignData data = syncManager.getFeatures().marketingCampaigns.marketingCampaignData;
        SharedPreferences.Editor editor = data.preferences.edit();
        if (actionAt != null) {
            editor.putLong(data.interstitialKey(campaignId, "action"), actionAt.getTime());
        }
        if (closeAt != null) {
            editor.putLong(data.interstitialKey(campaignId, "close"), closeAt.getTime());
        }
        editor.apply();
    }
}
