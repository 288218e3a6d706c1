/*
 * Declares getters, with no setters, for eight campaign properties: id, campaign id and action URL
 * as strings, expiry and min and max versions as longs, plus activity and interstitial objects.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignActivity;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignInterstitial;

/**
 * The accessors that RealmMarketingCampaign implements.
 */
public interface RealmModelMarker {
    String getActionUrl();
    RealmMarketingCampaignActivity getActivity();
    String getCampaignId();
    long getExpiresAt();
    String getId();
    RealmMarketingCampaignInterstitial getInterstitial();
    long getMaxVersion();
    long getMinVersion();
}
