package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.features.HPPurchases;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public class PlayBillingManager implements BillingClientWrapper, L3 {

  public G3 billingClient;

  public final Activity activity;
  public final HPPurchases purchases;
  public final PurchaseController.PurchaseListener purchaseValidator;
  public final ProductCache productCache;
  public final ArrayList<ResultCallback2<Void>> connectCallbacks = new ArrayList<>();
  public final HashMap<String, ArrayList<ResultCallback2<String>>> skuCallbacks = new HashMap<>();

  public boolean validationFailed = false;

  public static final String LOG_TAG = "Ym1";

  public PlayBillingManager(Activity activity, HPPurchases purchases, PurchaseController.PurchaseListener purchaseValidator, ProductCache productCache) {
    this.activity = activity;
    this.purchases = purchases;
    this.purchaseValidator = purchaseValidator;
    this.productCache = productCache;
    this.billingClient = new H3(null, activity, this);
    this.startServiceConnection(new InitialConnectionTask(this));
  }

  @Override
  public void endConnection() {
    G3 bc = this.billingClient;
    if (bc != null && bc.a()) {
      // tear down the billing client's receiver and service connection
      H3 implBillingClient = (H3) this.billingClient;
      try {
        implBillingClient.d.a();
        T3 serviceConnection = implBillingClient.g;
        if (serviceConnection != null) {
          synchronized (serviceConnection.e) {
            serviceConnection.g = null;
            serviceConnection.f = true;
          }
        }
        if (implBillingClient.g != null && implBillingClient.f != null) {
          SM.a("BillingClient", "Unbinding from service.");
          implBillingClient.e.unbindService(implBillingClient.g);
          implBillingClient.g = null;
        }
        implBillingClient.f = null;
        ExecutorService executor = implBillingClient.r;
        if (executor != null) {
          executor.shutdownNow();
          implBillingClient.r = null;
        }
      } catch (Exception e) {
        SM.b("BillingClient", "There was an exception while ending connection: " + e);
      } finally {
        // The state becomes 3 even if teardown threw, so startServiceConnection will refuse this
        // client afterwards.
        implBillingClient.a = 3;
      }
      // Clearing the field makes startServiceConnection log and return, so later requests are
      // silently ignored.
      this.billingClient = null;
    }
  }

  @Override
  public void acknowledgePurchase(ResultCallback2<Void> callback) {
    // The callback waits in connectCallbacks until handlePurchases or validation settles it; it is
    // not passed to the task.
    this.connectCallbacks.add(callback);
    this.executeWhenConnected(new PurchaseQueryTask(this));
  }

  @Override
  public void launchPurchaseFlow(String sku, SkuDetails skuDetails, ResultCallback2<String> callback) {
    // Several launches for the same SKU share one list, so all of them are answered together when
    // that SKU is validated.
    ArrayList<ResultCallback2<String>> skuCallbackCollection = this.skuCallbacks.get(sku);
    if (skuCallbackCollection == null) {
      skuCallbackCollection = new ArrayList<>();
    }
    skuCallbackCollection.add(callback);
    this.skuCallbacks.put(sku, skuCallbackCollection);

    this.executeWhenConnected(new BillingPurchaseTask(this, skuDetails, sku));
  }

  @Override
  public void querySkuDetails(List<String> skuList, ResultCallback2<List<PurchaseRecord>> callback) {
    this.executeWhenConnected(new ProductDetailsQueryTask(this, skuList, callback));
  }

  public final void executeWhenConnected(Runnable run) {
    boolean billingClientIsReady = this.billingClient != null && this.billingClient.a();

    if (billingClientIsReady) {
      run.run();
    } else {
      this.startServiceConnection(run);
    }
  }

  public final void handlePurchases(List<Purchase> purchases) {

    // An empty purchase list still settles every waiting caller: pending SKU callbacks get an
    // error and connect callbacks succeed with null. This branch runs only when a connect callback
    // is waiting; launch-flow callbacks alone go on to the validation path.
    if (purchases.size() == 0 && this.connectCallbacks.size() > 0) {
      if (this.skuCallbacks.size() > 0) {
        for (ArrayList<ResultCallback2<String>> callbackCollection : this.skuCallbacks.values()) {
          for (ResultCallback2<String> callback : callbackCollection) {
            callback.onError(new SyncError("Attempted to fetch purchased products but purchased list was empty"));
          }
        }

        // connectCallbacks is non-empty on entry here, so this check is false and SKU callbacks
        // are kept after being errored.
        if (this.connectCallbacks.size() == 0) {
          this.skuCallbacks.clear();
        }
      }

      for (ResultCallback2<Void> callback : this.connectCallbacks) {
        callback.onSuccess(null);
      }
      this.connectCallbacks.clear();
      return;
    }

    // keep only the purchases that are not pending
    HashMap<String, Purchase> purchaseMap = new HashMap<>();
    for (Purchase purchase : purchases) {

      // Any purchaseState other than 4 counts as 1 (kept), and a missing field defaults to 1, so
      // only purchases whose state is exactly 4 are dropped from validation.
      int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;

      if (purchaseState == 1) {
        purchaseMap.put(purchase.b(), purchase);
      }
    }

    List<String> purchaseList = new ArrayList<>(purchaseMap.keySet());

    ResultCallback2<List<PurchaseRecord>> callback = new ResultCallback2<List<PurchaseRecord>>() {

      @Override
      public void onSuccess(List<PurchaseRecord> products) {
        // validate the purchases against the fetched products
        validatePurchases(products, purchaseMap);
      }

      @Override
      public void onError(SyncError error) {
        for (ResultCallback2<Void> voidCallback : PlayBillingManager.this.connectCallbacks) {
          voidCallback.onError(error);
        }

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
  public void g(@NonNull K3 billingResult, List<Purchase> purchases) {
    int responseCode = billingResult.a;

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
    final G3 bc = this.billingClient;
    if (bc == null) {
      Logger3.info(LOG_TAG, "startServiceConnection - billingClient is destroyed");
      return;
    }

    I3 onConnected = result -> {
      int responseCode = result.a;

      // Only a success result runs the queued task; on any error the task is dropped without
      // notifying its caller.
      if (responseCode == 0 && callback != null) {
        callback.run();
      }
    };

    // connect the billing client to the Play Store billing service
    H3 implBillingClient = (H3) bc;
    if (implBillingClient.a()) {
      SM.a("BillingClient", "Service connection is valid. No need to re-initialize.");
      onConnected.a(U3.i);
      return;
    }

    // State 1 means a connection attempt is under way; the callback gets a non-success result, so
    // a task queued through executeWhenConnected at this moment is not run.
    if (implBillingClient.a == 1) {
      SM.b("BillingClient", "Client is already in the process of connecting to billing service.");
      onConnected.a(U3.c);
      return;
    }

    // State 3 is set by endConnection; a closed client is never reconnected, so tasks queued after
    // that are dropped.
    if (implBillingClient.a == 3) {
      SM.b("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
      onConnected.a(U3.j);
      return;
    }

    implBillingClient.a = 1;
    Y3 receiverManager = implBillingClient.d;
    X3 receiver = receiverManager.b;
    Context context = receiverManager.a;
    IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
    // The flag keeps the purchases-updated receiver from being registered twice across repeated
    // connection attempts.
    if (!receiver.b) {
      context.registerReceiver(receiver.c.b, intentFilter);
      receiver.b = true;
    }
    SM.a("BillingClient", "Starting in-app billing setup.");
    implBillingClient.g = new T3(implBillingClient, onConnected);
    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
    intent.setPackage("com.android.vending");



    List<ResolveInfo> l = implBillingClient.e.getPackageManager().queryIntentServices(intent, 0);
    if (l != null && !l.isEmpty()) {
      ServiceInfo serviceInfo = l.get(0).serviceInfo;
      if (serviceInfo != null) {
        String serviceName = serviceInfo.packageName;
        String className = serviceInfo.name;
        if (!"com.android.vending".equals(serviceName) || (className == null)) {
          SM.b("BillingClient", "The device doesn't have valid Play Store.");
        } else {
          ComponentName component = new ComponentName(serviceName, className);
          Intent serviceIntent = new Intent(intent);
          serviceIntent.setComponent(component);
          serviceIntent.putExtra("playBillingLibraryVersion", implBillingClient.b);
          // On success the callback runs later, from the service connection, not here; a failed
          // bind falls through to reset the state to 0 so a later call can retry.
          if (implBillingClient.e.bindService(serviceIntent, implBillingClient.g, 1)) {
            SM.a("BillingClient", "Service was bonded successfully.");
            return;
          }
          SM.b("BillingClient", "Connection to Billing service is blocked.");
        }
      }
    }
    implBillingClient.a = 0;
    SM.a("BillingClient", "Billing service unavailable on device.");
    onConnected.a(U3.b);

  }

  public final void validatePurchases(List<PurchaseRecord> purchases, Map<String, Purchase> purchaseMap) {

    // Resetting here scopes the once-only error report to this validation round.
    this.validationFailed = false;

    final Map<String, Boolean> validatedSkus = new HashMap<>();
    final Set<String> ownedSkus = new HashSet<>();

    // A SKU counts as already owned only if it is both in the local purchases and in the current
    // non-pending purchase map.
    for (OwnedProduct product : this.purchases) {
      if (purchaseMap.containsKey(product.sku)) {
        ownedSkus.add(product.sku);
      }
    }

    ResultCallback2<ValidationResults.ValidationResult> validationCallback = new ResultCallback2<ValidationResults.ValidationResult>() {

      @Override
      public void onSuccess(ValidationResults.ValidationResult result) {
        validatedSkus.put(result.sku, result.valid);

        // Completion is judged by comparing entry counts, so connect callbacks fire only once
        // every SKU in purchaseMap has a result, valid or not; a SKU whose token was null never
        // gets an entry and so blocks this.
        if (purchaseMap.size() == validatedSkus.entrySet().size() && PlayBillingManager.this.connectCallbacks.size() > 0) {
          for (ResultCallback2<Void> callback : PlayBillingManager.this.connectCallbacks) {
            callback.onSuccess(null);
          }
          PlayBillingManager.this.connectCallbacks.clear();
        }

        ArrayList<ResultCallback2<String>> callbackCollection = PlayBillingManager.this.skuCallbacks.get(result.sku);

        if (callbackCollection != null) {
          for (ResultCallback2<String> callback : callbackCollection) {
            callback.onSuccess(result.sku);
          }
          PlayBillingManager.this.skuCallbacks.remove(result.sku);
        } else {
          PlayBillingManager.this.productCache.onPurchaseValidated(result.sku, null);
        }
      }

      @Override
      public void onError(SyncError error) {
        // validationFailed lets only the first failing validation report to the connect callbacks;
        // later failures are just logged until validatePurchases resets the flag.
        if (PlayBillingManager.this.connectCallbacks.size() > 0 && !PlayBillingManager.this.validationFailed) {

          for (ResultCallback2<Void> callback : PlayBillingManager.this.connectCallbacks) {
            callback.onError(error);
          }

          PlayBillingManager.this.connectCallbacks.clear();
          validationFailed = true;
        } else {
          Logger3.log(6, "ValidationCallback onError", error);
        }

      }
    };

    for (PurchaseRecord purchase : purchases) {
      final String sku = purchase.sku;
      final Boolean owned = ownedSkus.contains(sku);

      // Owned SKUs are marked valid locally without a server validation call.
      if (owned) {
        validatedSkus.put(sku, true);
        final ArrayList<ResultCallback2<String>> callbackCollection = this.skuCallbacks.get(sku);
        if (callbackCollection != null) {
          for (ResultCallback2<String> callback : callbackCollection) {
            callback.onSuccess(sku);
          }
          this.skuCallbacks.remove(sku);
        }

        if (purchaseMap.size() == validatedSkus.entrySet().size() && this.connectCallbacks.size() > 0) {
          for (ResultCallback2<Void> callback : this.connectCallbacks) {
            callback.onSuccess(null);
          }
          this.connectCallbacks.clear();
        }
      } else if (!purchaseMap.containsKey(sku)) {
        Logger3.error(LOG_TAG, "Cannot find purchase recipient with sku: " + sku);
      } else {
        // Looks up by productId while the check above used sku, so the two fields must hold the
        // same value for this lookup to find the purchase.
        String purchaseToken = purchaseMap.get(purchase.productId).a();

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
      String sku = purchase.b();
      String purchaseToken = purchase.a();
      boolean validated = validatedSkus.getOrDefault(sku, false);
      boolean owned = ownedSkus.contains(sku);

      if (validated) {
        continue;
      }

      if (owned) {
        validatedSkus.put(sku, true);
        ArrayList<ResultCallback2<String>> callbackCollection = this.skuCallbacks.get(sku);
        if (callbackCollection != null) {
          for (ResultCallback2<String> callback : callbackCollection) {
            callback.onSuccess(sku);
          }
          this.skuCallbacks.remove(sku);
        }

        if (purchaseMap.size() == validatedSkus.entrySet().size() && this.connectCallbacks.size() > 0) {
          for (ResultCallback2<Void> callback : this.connectCallbacks) {
            callback.onSuccess(null);
          }
          this.connectCallbacks.clear();
        }

      } else if (purchaseToken != null) {
        this.purchaseValidator.purchaseProduct(new PurchaseRecord(sku, null, sku), purchaseToken, validationCallback);
      } else {
        Logger3.error(LOG_TAG, "purchaseToken is null with sku: " + sku);
      }
    }
  }
}
