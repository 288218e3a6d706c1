package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignActivityModel;

/** Hears a campaign activity's localized action texts failing to sync (SyncMarketingCampaignTransaction); reports the activity's id. */
public final class MarketingCampaignActionHandler implements RealmTransaction.TransactionCallback {
    public final MarketingCampaignActivityModel model;

    public MarketingCampaignActionHandler(MarketingCampaignActivityModel model) {
        this.model = model;
    }

    @Override
    public void onError(Exception exc) {
        StringBuilder message = GeneralUtils.newStringBuilderWithString("Failed to sync SyncLocalizedFieldsTransaction action transaction:");
        GeneralUtils.appendAndReport(message, this.model.id, "SyncMarketingCampaignActivity");
    }
}
