/*
 * Connects a Play Billing client, starts purchase flows and queries, and turns purchase updates
 * into validated results for waiting callbacks. Every request goes through executeWhenConnected,
 * which runs a task at once when the client is ready, or after a successful connection. Play
 * reports purchases to onPurchasesUpdated. handlePurchases keeps the purchased entries and fetches
 * their product details. validatePurchases then settles each sku, either locally when it is
 * already owned or through the purchase validator. Two shared callback stores tie this together:
 * connectCallbacks is answered once every purchase has a recorded result, and skuCallbacks is
 * answered per sku and then removed.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.features.HPPurchases;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PlayBillingManager implements BillingClientWrapper, PurchasesUpdatedListener {

  /**
   * Set to null by endConnection. From then on startServiceConnection only logs, so any task
   * passed to executeWhenConnected is not run.
   */
  public BillingClient billingClient;

  public final Activity activity;
  public final HPPurchases purchases;
  public final StorePurchaseManager.PurchaseListener purchaseValidator;
  public final ProductCache productCache;
  /**
   * Holds callbacks from acknowledgePurchase. Each batch is answered once, by success or by error,
   * and then the list is cleared.
   */
  public final ArrayList<SyncCallback3<Void>> connectCallbacks = new ArrayList<>();
  /**
   * Holds callbacks from launchPurchaseFlow grouped by sku, so several launches for one sku are
   * all answered by one result and removed together.
   */
  public final HashMap<String, ArrayList<SyncCallback3<String>>> skuCallbacks = new HashMap<>();

  /**
   * Reset at the start of each validatePurchases call, so only the first validation error of that
   * run reaches connectCallbacks; later errors are only logged.
   */
  public boolean validationFailed = false;

  public static final String LOG_TAG = "Ym1";

  public PlayBillingManager(Activity activity, HPPurchases purchases, StorePurchaseManager.PurchaseListener purchaseValidator, ProductCache productCache) {
    this.activity = activity;
    this.purchases = purchases;
    this.purchaseValidator = purchaseValidator;
    this.productCache = productCache;
    // This object is the client's purchase listener, so purchase updates arrive in
    // onPurchasesUpdated.
    this.billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
    this.startServiceConnection(new ReportRunnable(this));
  }

  @Override
  public void endConnection() {
    BillingClient bc = this.billingClient;
    // The client is ended and dropped only when it is ready; a client that is still connecting is
    // kept.
    if (bc != null && bc.isReady()) {
      bc.endConnection();
      this.billingClient = null;
    }
  }

  @Override
  public void acknowledgePurchase(SyncCallback3<Void> callback) {
    // The callback is queued here and answered later in handlePurchases or validatePurchases.
    this.connectCallbacks.add(callback);
    this.executeWhenConnected(new PurchaseQueryTask(this));
  }

  @Override
  public void launchPurchaseFlow(String sku, SkuDetails skuDetails, SyncCallback3<String> callback) {
    // Callbacks for the same sku share one list, which is created on first use.
    ArrayList<SyncCallback3<String>> skuCallbackCollection = this.skuCallbacks.get(sku);
    if (skuCallbackCollection == null) {
      skuCallbackCollection = new ArrayList<>();
    }
    skuCallbackCollection.add(callback);
    this.skuCallbacks.put(sku, skuCallbackCollection);

    this.executeWhenConnected(new BillingPurchaseTask(this, skuDetails, sku));
  }

  @Override
  public void querySkuDetails(List<String> skuList, SyncCallback3<List<DeckSource>> callback) {
    this.executeWhenConnected(new ProductDetailsQueryTask(this, skuList, callback));
  }

  public final void executeWhenConnected(Runnable run) {
    // A null client, as left by endConnection, counts as not ready.
    boolean billingClientIsReady = this.billingClient != null && this.billingClient.isReady();

    if (billingClientIsReady) {
      run.run();
    } else {
      this.startServiceConnection(run);
    }
  }

  public final void handlePurchases(List<Purchase> purchases) {

    // An empty update with waiting acknowledge callbacks ends early: every pending sku callback
    // fails and every acknowledge callback succeeds. Without waiting acknowledge callbacks, an
    // empty list goes on and queries details for no skus.
    if (purchases.size() == 0 && this.connectCallbacks.size() > 0) {
      if (this.skuCallbacks.size() > 0) {
        for (ArrayList<SyncCallback3<String>> callbackCollection : this.skuCallbacks.values()) {
          for (SyncCallback3<String> callback : callbackCollection) {
            callback.onError(new SyncError("Attempted to fetch purchased products but purchased list was empty"));
          }
        }

        if (this.connectCallbacks.size() == 0) {
          this.skuCallbacks.clear();
        }
      }

      for (SyncCallback3<Void> callback : this.connectCallbacks) {
        callback.onSuccess(null);
      }
      this.connectCallbacks.clear();
      return;
    }

    // keep only the purchases that are not pending
    HashMap<String, Purchase> purchaseMap = new HashMap<>();
    for (Purchase purchase : purchases) {

      // Only pending purchases are dropped from validation.
      if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
        // The map is keyed by each purchase's first sku, so a later purchase with the same first
        // sku replaces an earlier one.
        purchaseMap.put(purchase.getSkus().get(0), purchase);
      }
    }

    // Only these skus are sent to the details query, and its result goes to validatePurchases
    // together with this same map.
    List<String> purchaseList = new ArrayList<>(purchaseMap.keySet());

    SyncCallback3<List<DeckSource>> callback = new SyncCallback3<List<DeckSource>>() {

      @Override
      public void onSuccess(List<DeckSource> products) {
        // validate the purchases against the fetched products
        validatePurchases(products, purchaseMap);
      }

      @Override
      public void onError(SyncError error) {
        for (SyncCallback3<Void> voidCallback : PlayBillingManager.this.connectCallbacks) {
          voidCallback.onError(error);
        }

        // If no acknowledge callbacks were waiting, the error is logged instead.
        if (PlayBillingManager.this.connectCallbacks.size() > 0) {
          PlayBillingManager.this.connectCallbacks.clear();
        } else {
          Logger3.log(6, "fetchProductDetailsAndValidate onError", error);
        }
      }
    };

    this.executeWhenConnected(new ProductDetailsQueryTask(this, purchaseList, callback));
  }

  @Override
  public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
    int responseCode = billingResult.getResponseCode();

    // Response code 0 is BillingResponseCode.OK and 1 is USER_CANCELED; only OK updates are
    // processed.
    if (responseCode == 0) { // no problem

      this.handlePurchases(purchases);
    } else if (responseCode == 1) {

      Logger3.info(LOG_TAG, "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
    } else {
      // other errors are only logged
      Logger3.warn(LOG_TAG, "onPurchasesUpdated() got unknown resultCode: " + responseCode);
    }
  }

  public final void startServiceConnection(final Runnable callback) {
    final BillingClient bc = this.billingClient;
    if (bc == null) {
      Logger3.info(LOG_TAG, "startServiceConnection - billingClient is destroyed");
      return;
    }
    if (bc.isReady()) {
      if (callback != null) {
        callback.run();
      }
      return;
    }
    bc.startConnection(new BillingClientStateListener() {
      @Override
      public void onBillingSetupFinished(@NonNull BillingResult result) {
        // The task runs only after a setup result of 0 (OK). On any other result, or on a later
        // disconnect, it is dropped and no retry is made.
        if (result.getResponseCode() == 0 && callback != null) {
          callback.run();
        }
      }

      @Override
      public void onBillingServiceDisconnected() {
      }
    });
  }

  public final void validatePurchases(List<DeckSource> purchases, Map<String, Purchase> purchaseMap) {

    this.validationFailed = false;

    final Map<String, Boolean> validatedSkus = new HashMap<>();
    final Set<String> ownedSkus = new HashSet<>();

    // A sku counts as owned when it appears both in the known purchases and in this update. Owned
    // skus are settled without calling the validator.
    for (OwnedProduct product : this.purchases) {
      if (purchaseMap.containsKey(product.sku)) {
        ownedSkus.add(product.sku);
      }
    }

    SyncCallback3<ValidationResults.ValidationResult> validationCallback = new SyncCallback3<ValidationResults.ValidationResult>() {

      @Override
      public void onSuccess(ValidationResults.ValidationResult result) {
        validatedSkus.put(result.sku, result.valid);

        // Completion compares counts. With purchaseMap {a, b} and a already recorded, the
        // acknowledge callbacks succeed when b's result arrives, whether b is valid or not.
        if (purchaseMap.size() == validatedSkus.entrySet().size() && PlayBillingManager.this.connectCallbacks.size() > 0) {
          for (SyncCallback3<Void> callback : PlayBillingManager.this.connectCallbacks) {
            callback.onSuccess(null);
          }
          PlayBillingManager.this.connectCallbacks.clear();
        }

        // Sku callbacks succeed with the sku whatever result.valid is. When no launch is waiting,
        // the sku is passed to productCache.consumePurchase instead.
        ArrayList<SyncCallback3<String>> callbackCollection = PlayBillingManager.this.skuCallbacks.get(result.sku);

        if (callbackCollection != null) {
          for (SyncCallback3<String> callback : callbackCollection) {
            callback.onSuccess(result.sku);
          }
          PlayBillingManager.this.skuCallbacks.remove(result.sku);
        } else {
          PlayBillingManager.this.productCache.consumePurchase(result.sku, null);
        }
      }

      @Override
      public void onError(SyncError error) {
        if (PlayBillingManager.this.connectCallbacks.size() > 0 && !PlayBillingManager.this.validationFailed) {

          for (SyncCallback3<Void> callback : PlayBillingManager.this.connectCallbacks) {
            callback.onError(error);
          }

          PlayBillingManager.this.connectCallbacks.clear();
          validationFailed = true;
        } else {
          Logger3.log(6, "ValidationCallback onError", error);
        }

      }
    };

    // Each fetched product is settled in one of three ways: as owned; logged, when this update has
    // no purchase for it; or sent with its purchase token to the validator.
    for (DeckSource purchase : purchases) {
      final String sku = purchase.sku;
      final Boolean owned = ownedSkus.contains(sku);

      if (owned) {
        validatedSkus.put(sku, true);
        final ArrayList<SyncCallback3<String>> callbackCollection = this.skuCallbacks.get(sku);
        if (callbackCollection != null) {
          for (SyncCallback3<String> callback : callbackCollection) {
            callback.onSuccess(sku);
          }
          this.skuCallbacks.remove(sku);
        }

        // Owned skus can finish the batch here when every purchase in the map is owned.
        if (purchaseMap.size() == validatedSkus.entrySet().size() && this.connectCallbacks.size() > 0) {
          for (SyncCallback3<Void> callback : this.connectCallbacks) {
            callback.onSuccess(null);
          }
          this.connectCallbacks.clear();
        }
      } else if (!purchaseMap.containsKey(sku)) {
        Logger3.error(LOG_TAG, "Cannot find purchase recipient with sku: " + sku);
      } else {
        String purchaseToken = purchaseMap.get(sku).getPurchaseToken();

        if (purchaseToken != null) {
          this.purchaseValidator.purchaseProduct(purchase, purchaseToken,
                  validationCallback);
        } else {
          Logger3.error(LOG_TAG, "purchaseToken is null with sku: " + sku);

        }
      }

    }

    // handle the purchases that were not settled by the loop above
    for (final Purchase purchase : purchaseMap.values()) {
      String sku = purchase.getSkus().get(0);
      String purchaseToken = purchase.getPurchaseToken();
      // A sku with no entry, or one recorded as false, is treated as not yet validated.
      boolean validated = validatedSkus.getOrDefault(sku, false);
      boolean owned = ownedSkus.contains(sku);

      if (validated) {
        continue;
      }

      if (owned) {
        validatedSkus.put(sku, true);
        ArrayList<SyncCallback3<String>> callbackCollection = this.skuCallbacks.get(sku);
        if (callbackCollection != null) {
          for (SyncCallback3<String> callback : callbackCollection) {
            callback.onSuccess(sku);
          }
          this.skuCallbacks.remove(sku);
        }

        if (purchaseMap.size() == validatedSkus.entrySet().size() && this.connectCallbacks.size() > 0) {
          for (SyncCallback3<Void> callback : this.connectCallbacks) {
            callback.onSuccess(null);
          }
          this.connectCallbacks.clear();
        }

      } else if (purchaseToken != null) {
        // Purchases with no matching product details are validated with a DeckSource built from
        // the sku alone.
        this.purchaseValidator.purchaseProduct(new DeckSource(sku, null), purchaseToken, validationCallback);
      } else {
        Logger3.error(LOG_TAG, "purchaseToken is null with sku: " + sku);
      }
    }
  }
}
