/*
 * Deletes each given sku in list order by running a PurchaseDeleteTransaction for it as a child in
 * the same session, then returns null.
 */
package unnamed;

import io.realm.Realm;

import java.util.List;

public final class RemoveSkusTransaction extends RealmTransaction {

    public final List<String> skus;

    public RemoveSkusTransaction(List<String> list) {
        super();
        this.skus = list;
    }

    @Override
    public Object execute(Realm session) {
        // An empty list deletes nothing; a null list throws NullPointerException.
        for (String sku : this.skus) {
            executeChild(session, new PurchaseDeleteTransaction(sku));
        }
        return null;
    }
}
