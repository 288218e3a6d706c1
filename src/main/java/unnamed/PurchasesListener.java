/*
 * Realm change listener that asks its HPPurchases to rebuild on every change notification; the
 * payload must be a RealmResults, or the cast throws.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPPurchases;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public final class PurchasesListener implements RealmChangeListener {
    public final HPPurchases purchases;

    public PurchasesListener(HPPurchases purchases) {
        this.purchases = purchases;
    }

    @Override
    public final void onChange(Object obj) {
        HPPurchases purchases = this.purchases;
        RealmResults results = (RealmResults) obj;
        purchases.rebuildPurchases();
    }
}
