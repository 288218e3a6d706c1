/*
 * Declares realmGet$ and realmSet$ pairs for eight properties, each with both accessors: three
 * strings (id, campaignId, actionUrl), three longs (expiresAt, minVersion, maxVersion), and two
 * linked objects, the activity and the interstitial.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignActivity;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignInterstitial;

/**
 * The accessors that RealmMarketingCampaignProxy implements.
 */
public interface RealmMarketingCampaignProxyInterface {
    String realmGet$actionUrl();
    RealmMarketingCampaignActivity realmGet$activity();
    String realmGet$campaignId();
    long realmGet$expiresAt();
    String realmGet$id();
    RealmMarketingCampaignInterstitial realmGet$interstitial();
    long realmGet$maxVersion();
    long realmGet$minVersion();
    void realmSet$actionUrl(String value);
    void realmSet$activity(RealmMarketingCampaignActivity value);
    void realmSet$campaignId(String value);
    void realmSet$expiresAt(long value);
    void realmSet$id(String value);
    void realmSet$interstitial(RealmMarketingCampaignInterstitial value);
    void realmSet$maxVersion(long value);
    void realmSet$minVersion(long value);
}
