package unnamed;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.ArrayList;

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
        String logTag = PlayBillingManager.LOG_TAG;
        // A destroyed client skips the whole flow, so callbacks for requestKey are neither failed
        // nor removed here.
        if (client.billingClient == null) {
            Logger3.warn(logTag, "initiatePurchaseFlow - billingClient is destroyed");
            return;
        }
        // The billing library checks the request and starts the purchase screen from the caller's
        // activity; a failure to launch also goes to the purchases listener. OK only means the
        // purchase UI was launched; the purchase outcome arrives later through that listener.
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(this.skuDetails).build();
        int responseCode = client.billingClient.launchBillingFlow(client.activity, params).getResponseCode();
        // Each callback registered for requestKey receives the error once, and the entry is then
        // removed so later results cannot reach them.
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

    public BillingPurchaseTask(PlayBillingManager playBillingManager, SkuDetails skuDetails, String requestKey) {
        client = playBillingManager;
        this.skuDetails = skuDetails;
        this.requestKey = requestKey;
    }
}
