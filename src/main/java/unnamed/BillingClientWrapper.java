package unnamed;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Internal interface to the billing client.
 */
public interface BillingClientWrapper {
    /**
     * Queries details for the given SKUs.
     */
    void querySkuDetails(List<String> skuList, SyncCallback3<List<DeckSource>> callback);

    /**
     * Launches the purchase flow.
     */
    void launchPurchaseFlow(
            String skuId,
            SkuDetails skuDetails,
            SyncCallback3<String> callback
    );

    /**
     * Acknowledges a purchase.
     */
    void acknowledgePurchase(SyncCallback3<Void> callback);

    /**
     * Terminates the connection with the billing service.
     */
    void endConnection();
}
