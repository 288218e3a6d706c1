package unnamed;

import java.util.List;

/**
 * The store side of purchases that Play billing reports back to: a validated purchase is consumed,
 * and purchases Google no longer reports are dropped as unfinished.
 */
public interface ProductCache {
    void consumePurchase(String sku, SyncCallback3<Void> callback);

    void removeUnfinishedPurchases(List<String> skuList, SyncCallback3<EmptyResult> callback);
}
