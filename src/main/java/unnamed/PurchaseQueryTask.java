package unnamed;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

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

    Purchase.PurchasesResult result = null;
    BillingClientImpl billingClientImpl = (BillingClientImpl) purchaseStore.billingClient;
    if (!billingClientImpl.a()) {
      result = new Purchase.PurchasesResult(StandardBillingResults.notReady, null);
    } else if (TextUtils.isEmpty("inapp")) {
      BillingLog.warn("BillingClient",
          "Please provide a valid SKU type.");
      result = new Purchase.PurchasesResult(StandardBillingResults.invalidSkuType, null);
    } else {
      Future future =
          billingClientImpl.c(new QueryPurchasesCallable(billingClientImpl, "inapp"), 5000L, null);
      try {
        // Waits at most 5000 ms. A timeout or cancellation maps to timedOut and any other
        // exception to failed, so result is never null past this block.
        result = (Purchase.PurchasesResult) future.get(5000L, TimeUnit.MILLISECONDS);
      } catch (TimeoutException | CancellationException e) {
        result = new Purchase.PurchasesResult(StandardBillingResults.timedOut, null);
      } catch (Exception e) {
        result = new Purchase.PurchasesResult(StandardBillingResults.failed, null);
      }
    }

    // Reads billingClient a second time because it may have been nulled while the query ran. Any
    // non-zero result code, including the synthetic not-ready, timed-out and failed results, fails
    // every waiting connect callback once and then clears them so none fire twice.
    if (purchaseStore.billingClient == null || result.b.a != 0) {
      final String errMsg =
          "Billing client was null or result code (" + result.b.a + ") was bad - quitting";
      Logger3.error(PlayBillingManager.LOG_TAG, errMsg);
      if (purchaseStore.connectCallbacks.size() > 0) {
        for (SyncCallback3<Void> connectCallback : purchaseStore.connectCallbacks) {
          connectCallback.onError(new SyncError(errMsg));
        }
        purchaseStore.connectCallbacks.clear();
      }

      return;
    }

    // Remove the purchases that were synced that no longer exist on Google's side
    Set<String> googleSkus = new HashSet<>(result.a.size());
    // Only purchased SKUs count as present, so a pending purchase does not keep a synced product
    // alive.
    for (Purchase purchase : result.a) {
      // a raw purchaseState of 4 marks a pending purchase, anything else counts as purchased
      int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
      if (purchaseState == 1) {
        googleSkus.add(purchase.b());
      }
    }
    List<String> toRemove = new ArrayList<>();
    // Any stored product whose SKU Google no longer reports as purchased is removed from the cache
    // before the fresh list is handled.
    for (OwnedProduct purchase : purchaseStore.purchases) {
      if (!googleSkus.contains(purchase.sku)) {
        Logger3.info(PlayBillingManager.LOG_TAG,
            "When querying all purchases, found purchase synced to disk that had no receipt "
                + "data: " + purchase.sku);
        toRemove.add(purchase.sku);
      }
    }
    if (toRemove.size() > 0) {
      purchaseStore.productCache.removeSkus(toRemove, null);
    }

    // Receives the full list, pending purchases included.
    purchaseStore.handlePurchases(result.a);
  }
}
