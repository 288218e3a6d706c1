/*
 * Transaction callback that, on failure, builds a message from a fixed prefix and the model id,
 * then reports it under the label "SyncMarketingCampaignActivity". The exception itself is not
 * passed along. Success falls through to the interface default.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignActivityModel;

public final class MarketingCampaignSyncErrorHandler<T> implements RealmTransaction.TransactionCallback {
    public final MarketingCampaignActivityModel model;

    public MarketingCampaignSyncErrorHandler(MarketingCampaignActivityModel marketingCampaignActivityModel) {
        this.model = marketingCampaignActivityModel;
    }

    @Override
    public final void onError(Exception exc) {
        StringBuilder message = GeneralUtils.newStringBuilderWithString("Failed to sync SyncLocalizedFieldsTransaction body transaction:");
        GeneralUtils.appendAndReport(message, this.model.id, "SyncMarketingCampaignActivity");
    }

    @Override
    public void onSuccess(Object result) {
        RealmTransaction.TransactionCallback.super.onSuccess(result);
    }
}
