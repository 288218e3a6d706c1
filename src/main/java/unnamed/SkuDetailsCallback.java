/*
 * Billing listener that turns a SKU details response into DeckSource products for a sync callback:
 * response code 0 (OK) reports the products, and any other code reports a SyncError.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SkuDetailsCallback implements SkuDetailsResponseListener {
    public final List skus;

    public final SyncCallback3 callback;

    public SkuDetailsCallback(List skus, SyncCallback3 callback) {
        this.skus = skus;
        this.callback = callback;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
        List requestedSkus = this.skus;
        SyncCallback3 callback = this.callback;
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0) {
            ArrayList products = new ArrayList();
            // A null list with code 0 is logged together with the requested skus and still
            // reported as success, with an empty product list.
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    SkuDetails skuDetails = (SkuDetails) it.next();
                    String sku = skuDetails.getSku();
                    // Each product pairs its SKU string with the full SkuDetails, keeping the
                    // order of the response list.
                    products.add(new DeckSource(sku, skuDetails));
                }
            } else {
                String TAG = PlayBillingManager.LOG_TAG;
                StringBuilder sb = new StringBuilder();
                sb.append("fetchProducts - skuDetailsList is null with skus: ");
                sb.append(requestedSkus);
                Logger3.log(TAG, sb.toString());
            }
            callback.onSuccess(products);
            return;
        }
        // The message carries the raw code with no space after the colon, e.g. code 3 gives
        // "...Response code:3".
        callback.onError(new SyncError("Failed fetching play store products. Response code:" + responseCode));
    }
}
