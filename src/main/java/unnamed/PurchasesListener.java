package unnamed;

import com.ralviza.houseparty.core.sync.features.HPPurchases;

public final class PurchasesListener implements sw1 {
    public final HPPurchases purchases;

    public PurchasesListener(HPPurchases purchases) {
        this.purchases = purchases;
    }

    @Override
    public final void b(Object obj) {
        HPPurchases purchases = this.purchases;
        Bw1 results = (Bw1) obj;
        purchases.rebuildPurchases();
    }
}
