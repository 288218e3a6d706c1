/*
 * Queries the billing client for in-app purchases and reconciles the stored purchase list with the
 * result. On failure it sends a SyncError to each pending connect callback and clears them. On
 * success it asks productCache to remove stored SKUs that Google no longer reports as purchased,
 * then passes the full list to handlePurchases.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PurchaseQueryTask implements Runnable {
  public final PlayBillingManager purchaseStore;

  public PurchaseQueryTask(PlayBillingManager ps) {
    this.purchaseStore = ps;
  }

  @Override public final void run() {
    if (purchaseStore.billingClient == null) {
      Logger3.info(PlayBillingManager.LOG_TAG, "queryPurchases - billingClient is destroyed");
      return;
    }

    Purchase.PurchasesResult result = purchaseStore.billingClient.queryPurchases(BillingClient.SkuType.INAPP);

    // The client is checked again after the query, and any response code other than 0 counts as
    // failure.
    if (purchaseStore.billingClient == null || result.getResponseCode() != 0) {
      final String errMsg =
          "Billing client was null or result code (" + result.getResponseCode() + ") was bad - quitting";
      Logger3.error(PlayBillingManager.LOG_TAG, errMsg);
      if (purchaseStore.connectCallbacks.size() > 0) {
        for (SyncCallback3<Void> connectCallback : purchaseStore.connectCallbacks) {
          connectCallback.onError(new SyncError(errMsg));
        }
        // Clearing means each callback receives this error once.
        purchaseStore.connectCallbacks.clear();
      }

      return;
    }

    // Remove the purchases that were synced that no longer exist on Google's side
    Set<String> googleSkus = new HashSet<>(result.getPurchasesList().size());
    // Only the first SKU of each purchase in PURCHASED state is collected, so stored SKUs whose
    // purchase is still pending are also scheduled for removal.
    for (Purchase purchase : result.getPurchasesList()) {
      if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
        googleSkus.add(purchase.getSkus().get(0));
      }
    }
    List<String> toRemove = new ArrayList<>();
    for (OwnedProduct purchase : purchaseStore.purchases) {
      if (!googleSkus.contains(purchase.sku)) {
        Logger3.info(PlayBillingManager.LOG_TAG,
            "When querying all purchases, found purchase synced to disk that had no receipt "
                + "data: " + purchase.sku);
        toRemove.add(purchase.sku);
      }
    }
    if (toRemove.size() > 0) {
      purchaseStore.productCache.removeUnfinishedPurchases(toRemove, null);
    }

    // This receives the unfiltered list, including purchases not in PURCHASED state.
    purchaseStore.handlePurchases(result.getPurchasesList());
  }
}
