/*
 * Checks that the billing client is still present, then starts one asynchronous query for the
 * given skus. Results arrive later on SkuDetailsCallback, which gets both the skus and the
 * callback.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.List;

/**
 * Asks Play for the details of the given in-app skus; SkuDetailsCallback hands them to the callback
 * as DeckSources.
 */
public final class ProductDetailsQueryTask implements Runnable {
    public final PlayBillingManager billingManager;
    public final List<String> skus;
    public final SyncCallback3<List<DeckSource>> callback;

    public ProductDetailsQueryTask(PlayBillingManager billingManager, List<String> skus, SyncCallback3<List<DeckSource>> callback) {
        this.billingManager = billingManager;
        this.skus = skus;
        this.callback = callback;
    }

    @Override
    public void run() {
        BillingClient billingClient = billingManager.billingClient;
        // A null client makes the task return early, and the callback is never called, with
        // neither a success nor an error.
        if (billingClient == null) {
            Logger3.info(PlayBillingManager.LOG_TAG, "querySkuDetails - billingClient is destroyed");
            return;
        }
        // The skus go to the query exactly as given, always with the in-app type, so subscription
        // skus are not looked up here.
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.INAPP).build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsCallback(skus, callback));
    }
}
