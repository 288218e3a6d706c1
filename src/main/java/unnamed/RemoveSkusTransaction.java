package unnamed;

import java.util.List;

public final class RemoveSkusTransaction extends RealmTransaction {

    public final List<String> skus;

    public RemoveSkusTransaction(List<String> list) {
        super();
        this.skus = list;
    }

    @Override
    public Object execute(DatabaseSession session) {
        for (String sku : this.skus) {
            executeChild(session, new PurchaseDeleteTransaction(sku));
        }
        return null;
    }
}
