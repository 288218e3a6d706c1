/*
 * Reports a failed marketing-campaign sync transaction together with the id of the campaign's
 * activity, read from the owning transaction. On success it falls back to the callback interface's
 * default.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignActivityModel;

public final class MarketingCampaignSyncCallback<T> implements RealmTransaction.TransactionCallback {
  public final MarketingCampaignTransaction owner;

  @Override
  public final void onError(Exception e) {
    StringBuilder a = GeneralUtils.newStringBuilderWithString("Failed to sync SyncMarketingCampaignActivity transaction:");

    MarketingCampaignActivityModel activity = owner.campaign.activity;
    // The id stays null when the campaign has no activity, and it is still passed on to the
    // report.
    String str = null;
    if (activity != null) {
      str = activity.id;
    }
    GeneralUtils.appendAndReport(a, str, "SyncMarketingCampaignTransaction");
  }

  public MarketingCampaignSyncCallback(MarketingCampaignTransaction owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(Object object) {
    RealmTransaction.TransactionCallback.super.onSuccess(object);
  }
}
