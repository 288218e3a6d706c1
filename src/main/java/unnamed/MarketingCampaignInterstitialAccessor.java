package unnamed;

import io.realm.RealmList;

/**
 * The accessors that RealmMarketingCampaignInterstitial implements.
 */
public interface MarketingCampaignInterstitialAccessor {
    String getActionUrl();
    String getId();
    RealmList getLocalizedImageUrls();
}
