/*
 * Transaction callback for the marketing campaign sync. Success goes to the interface's default
 * handling, and an error is logged together with a description of the model being synced.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignRemoteModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SyncMarketingCampaignsCallback<T> implements RealmTransaction.TransactionCallback {
    public final MarketingCampaignRemoteModel model;

    public SyncMarketingCampaignsCallback(MarketingCampaignRemoteModel marketingCampaignRemoteModel) {
        this.model = marketingCampaignRemoteModel;
    }

    @Override
    public void onSuccess(Object obj) {
        RealmTransaction.TransactionCallback.super.onSuccess(obj);
    }

    @Override
    public void onError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "error");
        // The map is new, so it always ends with one entry: the model's toString under the
        // transaction name.
        Map linkedHashMap = new LinkedHashMap<>();
        String obj = this.model.toString();
        if (!linkedHashMap.containsKey("SyncMarketingCampaignsTransaction")) {
            linkedHashMap.put("SyncMarketingCampaignsTransaction", obj);
        }
        // The error is logged with the exception and the map; nothing is rethrown, so callers see
        // no failure.
        Logger3.error("SyncMarketingCampaignsTransaction", "Error syncing SyncLiveEventsTransaction transaction.", linkedHashMap, exc);
    }
}
