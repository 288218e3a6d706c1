/*
 * Network sync task for marketing campaigns: the API is built from the given URL, and each list
 * response becomes a MarketingCampaignSync transaction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MarketingCampaignRequest
    extends BaseNetworkSyncTask {

  @Override
  public RealmTransaction createTransaction(Object o) {
    // The response is cast to List and rejected if null before being handed to the transaction.
    List networkResponse = (List) o;
    Intrinsics.checkNotNullParameter(networkResponse, "networkResponse");
    return new MarketingCampaignSync(networkResponse);
  }

  public MarketingCampaignRequest(String marketingCampaignUrl) {
    super(new MarketingCampaignApi(marketingCampaignUrl));
    Intrinsics.checkNotNullParameter(marketingCampaignUrl, "marketingCampaignUrl");
  }
}
