/*
 * Declares getter and setter pairs for three properties: id, action URL, and a RealmList of
 * RealmLocalizedField image URLs, so unlike most of these interfaces the id can also be set.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmLocalizedField;
import io.realm.RealmList;

/**
 * The accessors that RealmMarketingCampaignInterstitialProxy implements.
 */
public interface RealmMarketingCampaignInterstitialInterface {
    String getActionUrl();
    String getId();
    RealmList<RealmLocalizedField> getLocalizedImageUrls();
    void setActionUrl(String value);
    void setId(String value);
    void setLocalizedImageUrls(RealmList<RealmLocalizedField> value);
}
