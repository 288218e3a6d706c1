/*
 * Immutable value object for a product's id, name, trial flag and color int, each set once in the
 * constructor.
 */
package unnamed;

import androidx.annotation.Nullable;

public class ProductInfo {
    /**
     * The only field marked nullable, so callers must check it before use.
     */
    @Nullable
    public final String productCategory;
    public final String productName;
    public final String productId;
    public final boolean hasTrial;
    public final int color;

    public ProductInfo(final String productId,
                       final String productName,
                       final @Nullable String productCategory,
                       final boolean hasTrial,
                       final int color,
                       final ProductInfoBuilder builder) {
        this.productId = productId;
        this.productName = productName;
        this.productCategory = productCategory;
        this.hasTrial = hasTrial;
        this.color = color;
    }
}
