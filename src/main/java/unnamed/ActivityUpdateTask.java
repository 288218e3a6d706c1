/*
 * Runnable that asks the activity's purchase manager to restore purchases, passing a
 * PurchaseResyncCallback bound to the same activity. If that manager is null when the task runs,
 * nothing happens.
 */
package unnamed;

import com.ralviza.houseparty.ui.house.HouseActivity;

public final class ActivityUpdateTask implements Runnable {
    public final HouseActivity activity;

    public ActivityUpdateTask(HouseActivity houseActivity) {
        this.activity = houseActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HouseActivity houseActivity = this.activity;
        StorePurchaseManager storePurchaseManager = houseActivity.purchaseManager;
        if (storePurchaseManager != null) {
            storePurchaseManager.restorePurchases(new PurchaseResyncCallback(houseActivity));
        }
    }
}
