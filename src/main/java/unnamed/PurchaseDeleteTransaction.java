/*
 * Deletes the stored purchases that match a given sku, as one Realm transaction step.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmPurchase;

import io.realm.RealmQuery;

public final class PurchaseDeleteTransaction extends RealmTransaction {
    public final String sku;

    public PurchaseDeleteTransaction(String sku) {
        Intrinsics.checkNotNullParameter(sku, "");
        super();
        this.sku = sku;
    }

    @Override
    public Object execute(Realm realmObject) {
        Intrinsics.checkNotNullParameter(realmObject, "realm");
        // Fails before querying if the realm is closed or is used from a thread other than its
        // own.
        realmObject.checkIfValid();
        RealmQuery<RealmPurchase> realmQuery = new RealmQuery<>(realmObject, RealmPurchase.class);
        realmQuery.equalTo("", this.sku);
        // Removes every match; when nothing matches, the realm is left unchanged, and the result
        // is always null.
        realmQuery.findAll().deleteAllFromRealm();
        return null;
    }
}
