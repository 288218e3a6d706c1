package unnamed;

import java.util.Objects;

/** A product the user owns: the sku of one stored purchase, matched against the decks' skus. */
public final class OwnedProduct extends IdentifiedBase {
    public final String sku;

    public OwnedProduct(String sku) {
        this.sku = sku;
    }

    @Override
    public String getId() {
        return sku;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OwnedProduct && Objects.equals(((OwnedProduct) o).sku, sku);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(sku);
    }
}
