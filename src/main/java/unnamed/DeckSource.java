package unnamed;

import com.android.billingclient.api.SkuDetails;

/** A product that the Play Store offers, keyed by its sku (see SkuDetailsCallback). */
public final class DeckSource extends IdentifiedBase {
    public final String sku;
    public final SkuDetails skuDetails;

    public DeckSource(String sku, SkuDetails skuDetails) {
        this.sku = sku;
        this.skuDetails = skuDetails;
    }

    @Override
    public String getId() {
        return sku;
    }
}
