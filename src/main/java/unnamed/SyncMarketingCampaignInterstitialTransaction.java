package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignInterstitial;
import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignInterstitialModel;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * Stores a campaign's interstitial (keyed by the interstitial's id): its action URL and its image URLs by
 * locale, as localized fields of the campaign ("localizedImageUrls"). A null interstitial writes nothing
 * and gives null, as SyncMarketingCampaignTransaction does for the activity.
 */
public final class SyncMarketingCampaignInterstitialTransaction extends RealmTransaction<RealmMarketingCampaignInterstitial> {
    public final String campaignId;
    public final MarketingCampaignInterstitialModel interstitial;

    public SyncMarketingCampaignInterstitialTransaction(String campaignId, MarketingCampaignInterstitialModel interstitial) {
        NullChecks.checkParameter(campaignId, "campaignId");
        this.campaignId = campaignId;
        this.interstitial = interstitial;
    }

    @Override
    public RealmMarketingCampaignInterstitial execute(Realm realm) {
        if (interstitial == null) {
            return null;
        }
        RealmMarketingCampaignInterstitial stored = findOrCreate(RealmMarketingCampaignInterstitial.keyDescription, interstitial.id);
        String actionUrl = interstitial.getActionUrl();
        stored.setActionUrl(actionUrl != null ? actionUrl : "");
        RealmList images = (RealmList) runNested(realm, new LocalizedFieldsTask(campaignId, "localizedImageUrls", interstitial.getLocalizedImageUrls()), null);
        stored.setLocalizedImageUrls(images);
        return stored;
    }
}
