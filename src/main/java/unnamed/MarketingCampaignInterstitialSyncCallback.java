/*
 * Reports a failed interstitial sync with the interstitial's id, which it reads from the owning
 * transaction's campaign only when onError runs.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignInterstitialModel;

/** Hears a campaign's interstitial failing to sync (MarketingCampaignTransaction); reports the interstitial's id. */
public final class MarketingCampaignInterstitialSyncCallback implements RealmTransaction.TransactionCallback {
    public final MarketingCampaignTransaction owner;

    public MarketingCampaignInterstitialSyncCallback(MarketingCampaignTransaction owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Exception e) {
        StringBuilder message = GeneralUtils.newStringBuilderWithString("Failed to sync SyncMarketingCampaignInterstitial transaction:");
        MarketingCampaignInterstitialModel interstitial = owner.campaign.interstitial;
        // The campaign may have no interstitial; then null is reported as the id, so the error
        // handler does not throw a second error of its own.
        GeneralUtils.appendAndReport(message, interstitial != null ? interstitial.id : null, "SyncMarketingCampaignTransaction");
    }
}
