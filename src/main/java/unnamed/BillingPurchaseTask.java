package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that launches the Play purchase flow for one SKU and, on any non-OK outcome, fails and
 * removes every callback registered under requestKey.
 */
public final class BillingPurchaseTask implements Runnable {
    public final PlayBillingManager client;
    public final SkuDetails skuDetails;
    public final String requestKey;

    @Override
    public final void run() {
        PlayBillingManager client = this.client;
        SkuDetails skuDetails = this.skuDetails;
        String requestKey = this.requestKey;
        Objects.requireNonNull(client);
        String logTag = PlayBillingManager.LOG_TAG;
        skuDetails.getSku();
        skuDetails.getType();
        // A destroyed client skips the whole flow, so callbacks for requestKey are neither failed
        // nor removed here.
        if (client.billingClient == null) {
            Logger3.warn(logTag, "initiatePurchaseFlow - billingClient is destroyed");
        } else {
            // Build and validate the purchase flow parameters for the single SKU
            ArrayList<SkuDetails> skuList = new ArrayList<>();
            skuList.add(skuDetails);
            // The list always holds exactly the one SKU added above, so these checks only throw if
            // skuDetails itself is null.
            if (skuList.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            int size = skuList.size();
            for (int i = 0; i < size; i++) {
                if (skuList.get(i) == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            // Mixed types are allowed only when one side is play_pass_subs; the same exemption
            // applies to the package-name check below.
            if (skuList.size() > 1) {
                SkuDetails first = skuList.get(0);
                String firstType = first.getType();
                int typeCount = skuList.size();
                for (int i = 0; i < typeCount; i++) {
                    SkuDetails other = skuList.get(i);
                    if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                            && !firstType.equals(other.getType())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String firstPackage = first.c();
                int packageCount = skuList.size();
                for (int i = 0; i < packageCount; i++) {
                    SkuDetails other = skuList.get(i);
                    if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                            && !firstPackage.equals(other.c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            PurchaseFlowParams params = new PurchaseFlowParams();
            // A non-empty SKU package name counts as an extra parameter, which forces the
            // extra-params path and needs extraParamsSupported.
            params.hasSkuPackageName = !skuList.get(0).c().isEmpty();
            params.accountId = null;
            params.obfuscatedProfileId = null;
            params.oldSku = null;
            params.oldSkuPurchaseToken = null;
            params.prorationMode = 0;
            params.skuDetailsList = skuList;
            params.vrPurchaseFlow = false;
            BillingConnection connection = client.billingClient;
            Activity activity = client.activity;
            BillingConnectionImpl impl = (BillingConnectionImpl) connection;
            BillingResponse result;
            // Every exit from this block sets result; early failures report to the purchases
            // listener and then break out to the callback handling below.
            launch:
            {
                if (!impl.isReady()) {
                    result = BillingResponses.SERVICE_DISCONNECTED;
                    ((PlayBillingManager) impl.purchaseUpdates.receiver.listener).handlePurchasesUpdated(result, null);
                } else {
                    ArrayList<SkuDetails> skus = new ArrayList<>();
                    skus.addAll(params.skuDetailsList);
                    SkuDetails details = skus.get(0);
                    String itemType = details.getType();
                    // The first SKU's type decides the item type for the whole request.
                    if (itemType.equals("subs") && !impl.subscriptionsSupported) {
                        BillingLog.warn("BillingClient", "Current client doesn't support subscriptions.");
                        result = BillingResponses.SUBSCRIPTIONS_NOT_SUPPORTED;
                        ((PlayBillingManager) impl.purchaseUpdates.receiver.listener).handlePurchasesUpdated(result, null);
                    } else {
                        String oldSku = params.oldSku;
                        if (oldSku != null && !impl.subscriptionsUpdateSupported) {
                            BillingLog.warn("BillingClient", "Current client doesn't support subscriptions update.");
                            result = BillingResponses.SUBSCRIPTIONS_UPDATE_NOT_SUPPORTED;
                            ((PlayBillingManager) impl.purchaseUpdates.receiver.listener).handlePurchasesUpdated(result, null);
                        } else if ((!params.vrPurchaseFlow && params.accountId == null && params.obfuscatedProfileId == null
                                && params.prorationMode == 0 && !params.hasSkuPackageName ? 0 : 1) != 0
                                && !impl.extraParamsSupported) {
                            BillingLog.warn("BillingClient", "Current client doesn't support extra params for buy intent.");
                            result = BillingResponses.EXTRA_PARAMS_NOT_SUPPORTED;
                            ((PlayBillingManager) impl.purchaseUpdates.receiver.listener).handlePurchasesUpdated(result, null);
                        } else if (skus.size() > 1 && !impl.multiItemSupported) {
                            BillingLog.warn("BillingClient", "Current client doesn't support multi-item purchases.");
                            result = BillingResponses.MULTI_ITEM_NOT_SUPPORTED;
                            ((PlayBillingManager) impl.purchaseUpdates.receiver.listener).handlePurchasesUpdated(result, null);
                        } else {
                            // Builds a comma-separated SKU list for logging only, e.g. two SKUs
                            // give "a, b" with no trailing separator.
                            String skuText = "";
                            for (int i = 0; i < skus.size(); i++) {
                                String prefix = String.valueOf(skuText);
                                String item = String.valueOf(skus.get(i));
                                int prefixLength = prefix.length();
                                int itemLength = item.length();
                                skuText = GeneralUtils.joinInto(new StringBuilder(prefixLength + itemLength), prefix, item);
                                if (i < skus.size() - 1) {
                                    skuText = String.valueOf(skuText).concat(", ");
                                }
                            }
                            int skuTextLength = String.valueOf(skuText).length();
                            int itemTypeLength = itemType.length();
                            BillingLog.verbose("BillingClient",
                                    new StringBuilder(skuTextLength + 41 + itemTypeLength).append("Constructing buy intent for ")
                                    .append(skuText).append(", item type: ").append(itemType).toString());
                            Future<?> future;
                            if (impl.extraParamsSupported) {
                                boolean pendingPurchasesSupported = impl.pendingPurchasesSupported;
                                boolean pendingPurchasesEnabled = impl.pendingPurchasesEnabled;
                                Bundle bundle = GeneralUtils.bundleOf("playBillingLibraryVersion", impl.libraryVersion);
                                int prorationMode = params.prorationMode;
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(params.accountId)) {
                                    bundle.putString("accountId", params.accountId);
                                }
                                if (!TextUtils.isEmpty(params.obfuscatedProfileId)) {
                                    bundle.putString("obfuscatedProfileId", params.obfuscatedProfileId);
                                }
                                if (params.vrPurchaseFlow) {
                                    bundle.putBoolean("vr", true);
                                }
                                if (!TextUtils.isEmpty(params.oldSku)) {
                                    bundle.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{params.oldSku})));
                                }
                                if (!TextUtils.isEmpty(params.oldSkuPurchaseToken)) {
                                    bundle.putString("oldSkuPurchaseToken", params.oldSkuPurchaseToken);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // Pending purchases are requested only when the service supports
                                // them and the client enabled them.
                                if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                int skuCount = skus.size();
                                boolean hasOfferIdToken = false;
                                boolean hasOfferId = false;
                                boolean hasOfferType = false;
                                // The offer lists stay index-aligned with skus: every SKU adds one
                                // entry to each, empty or zero when absent.
                                for (int i = 0; i < skuCount; i++) {
                                    SkuDetails current = skus.get(i);
                                    if (!current.b.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailsTokens.add(current.b.optString("skuDetailsToken"));
                                    }
                                    String originalJson = current.a;
                                    String offerIdToken = "";
                                    // A malformed original JSON leaves the token empty instead of
                                    // aborting the purchase.
                                    try {
                                        offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                    } catch (JSONException e) {
                                    }
                                    String offerId = current.b.optString("offer_id");
                                    int offerType = current.b.optInt("offer_type");
                                    offerIdTokens.add(offerIdToken);
                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                    offerIds.add(offerId);
                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(Integer.valueOf(offerType));
                                    hasOfferType |= offerType != 0;
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                // Offer id tokens need service support; otherwise the flow stops
                                // with OFFER_ID_TOKEN_NOT_SUPPORTED.
                                if (hasOfferIdToken) {
                                    if (!impl.offerIdTokenSupported) {
                                        result = BillingResponses.OFFER_ID_TOKEN_NOT_SUPPORTED;
                                        ((PlayBillingManager) impl.purchaseUpdates.receiver.listener).handlePurchasesUpdated(result, null);
                                        break launch;
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                if (hasOfferId) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                                if (hasOfferType) {
                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }
                                boolean hasPackageName;
                                if (!TextUtils.isEmpty(details.c())) {
                                    bundle.putString("skuPackageName", details.c());
                                    hasPackageName = true;
                                } else {
                                    hasPackageName = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // Only SKUs after the first go into additionalSkus; the first one
                                // is passed to the call itself.
                                if (skus.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                    for (int i = 1; i < skus.size(); i++) {
                                        additionalSkus.add(skus.get(i).getSku());
                                        additionalSkuTypes.add(skus.get(i).getType());
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                                // A proxy package from the launching activity's intent is
                                // forwarded with its version, or "package not found" when it is
                                // not installed.
                                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion",
                                                impl.applicationContext.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Billing API version chosen from the features the request uses
                                int apiVersion = impl.skuPackageNameSupported && hasPackageName ? 15
                                        : impl.pendingPurchasesSupported ? 9 : params.vrPurchaseFlow ? 7 : 6;
                                future = impl.executeAsync(new BuyIntentExtraParamsCall(impl, apiVersion, details, itemType, params, bundle), 5000L, null);
                            } else {
                                // Without extra-params support, a request with an old SKU uses the
                                // replace call and everything else the plain buy-intent call.
                                future = oldSku != null ? impl.executeAsync(new BuyIntentReplaceSkusCall(impl, params, details), 5000L, null)
                                        : impl.executeAsync(new BuyIntentCall(impl, details, itemType), 5000L, null);
                            }
                            try {
                                // Waits at most 5000 ms; a timeout or cancellation is reported as
                                // SERVICE_TIMEOUT, any other failure as SERVICE_DISCONNECTED.
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = BillingLog.getResponseCode(response, "BillingClient");
                                BillingLog.getDebugMessage(response, "BillingClient");
                                // Any non-zero code from the service is passed to deliverResult
                                // and then fails the waiting callbacks.
                                if (responseCode != 0) {
                                    BillingLog.warn("BillingClient",
                                            new StringBuilder(52).append("Unable to buy item, Error response code: ")
                                            .append(responseCode).toString());
                                    result = new BillingResponse();
                                    result.responseCode = responseCode;
                                    impl.deliverResult(result);
                                    break launch;
                                }
                                // The buy PendingIntent is started through ProxyBillingActivity
                                // from the caller's activity.
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                int length = String.valueOf(skuText).length();
                                BillingLog.warn("BillingClient",
                                        new StringBuilder(length + 68)
                                        .append("Time out while launching billing flow: ; for sku: ").append(skuText)
                                        .append("; try to reconnect").toString());
                                result = BillingResponses.SERVICE_TIMEOUT;
                                ((PlayBillingManager) impl.purchaseUpdates.receiver.listener).handlePurchasesUpdated(result, null);
                                break launch;
                            } catch (Exception e) {
                                int length = String.valueOf(skuText).length();
                                BillingLog.warn("BillingClient",
                                        new StringBuilder(length + 69)
                                        .append("Exception while launching billing flow: ; for sku: ").append(skuText)
                                        .append("; try to reconnect").toString());
                                result = BillingResponses.SERVICE_DISCONNECTED;
                                ((PlayBillingManager) impl.purchaseUpdates.receiver.listener).handlePurchasesUpdated(result, null);
                                break launch;
                            }
                            // OK only means the purchase UI was launched; the purchase outcome
                            // arrives later through the purchases listener.
                            result = BillingResponses.OK;
                        }
                    }
                }
            }
            int responseCode = result.responseCode;
            // Each callback registered for requestKey receives the error once, and the entry is
            // then removed so later results cannot reach them.
            if (responseCode != 0) {
                ArrayList<SyncCallback3<String>> callbacks = client.skuCallbacks.get(requestKey);
                if (callbacks != null) {
                    for (SyncCallback3<String> callbackEntry : callbacks) {
                        callbackEntry.onError(new SyncError(GeneralUtils.concatStrInt("Failed making purchase, response code was ", responseCode)));
                    }
                    client.skuCallbacks.remove(requestKey);
                }
            }
        }
    }

    public BillingPurchaseTask(PlayBillingManager playBillingManager, SkuDetails skuDetails, String requestKey) {
        client = playBillingManager;
        this.skuDetails = skuDetails;
        this.requestKey = requestKey;
    }
}
