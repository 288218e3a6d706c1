/*
 * Realm transaction that makes sure a stored purchase row exists for a purchase's SKU through
 * findOrCreate. It copies no other fields and returns null.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmPurchase;

import party.stella.proto.api.Purchase;

public class PurchaseSyncTransaction extends RealmTransaction {
    public final Purchase purchase;

    public PurchaseSyncTransaction(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public Object execute(Realm realm) {
        findOrCreate(RealmPurchase.keyDescription, this.purchase.getSku());
        return null;
    }
}
