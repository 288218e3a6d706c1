/*
 * Mutable holder for product, pricing and connection values plus fetched SKU details in a purchase
 * flow; retryCount starts at zero.
 */
package unnamed;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class BuyIntentParams {
    public String productId;
    public String price;
    public String currency;
    public String description;
    public boolean isSubscription;
    public boolean isConnected;
    public ArrayList<SkuDetails> skuDetailsList;
    public int retryCount = 0;
}
