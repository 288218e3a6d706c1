/*
 * A transaction callback for a purchase sync. Errors are logged under TransactionLog.TAG with the
 * purchase attached under the key "Purchase". Success is passed to
 * TransactionHelper.handleSuccess.
 */
package unnamed;

import java.util.LinkedHashMap;

import party.stella.proto.api.Purchase;

public final class PurchaseSyncCallback implements RealmTransaction.TransactionCallback {
    public final Purchase purchase;

    public PurchaseSyncCallback(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public final void onError(Exception exc) {
        Purchase purchase = this.purchase;
        String tag = TransactionLog.TAG;
        // The map is new, so the containsKey check always passes and the purchase is always
        // attached.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        if (!linkedHashMap.containsKey("Purchase")) {
            linkedHashMap.put("Purchase", purchase);
        }
        Logger3.error(tag, "Error syncing Purchase transaction.", linkedHashMap, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        TransactionHelper.handleSuccess(this, obj);
    }
}
