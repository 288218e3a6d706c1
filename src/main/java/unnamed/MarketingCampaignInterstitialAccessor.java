package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignInterstitial;
import io.realm.RealmList;

/**
 * The accessors that RealmMarketingCampaignInterstitial implements.
 */
public interface MarketingCampaignInterstitialAccessor {
    String getActionUrl();
    String getId();
    RealmList getLocalizedImageUrls();
    Class<RealmMarketingCampaignInterstitial> modelClass();
    String primaryKeyName();
}
