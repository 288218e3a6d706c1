package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignActivityModel;

/** Hears a campaign activity's localized title texts failing to sync (SyncMarketingCampaignTransaction); reports the activity's id. */
public final class MarketingCampaignTitleHandler implements RealmTransaction.TransactionCallback {
    public final MarketingCampaignActivityModel model;

    public MarketingCampaignTitleHandler(MarketingCampaignActivityModel model) {
        this.model = model;
    }

    @Override
    public void onError(Exception exc) {
        StringBuilder message = GeneralUtils.newStringBuilderWithString("Failed to sync SyncLocalizedFieldsTransaction title transaction:");
        GeneralUtils.appendAndReport(message, this.model.id, "SyncMarketingCampaignActivity");
    }
}
