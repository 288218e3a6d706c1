package unnamed;

/** The answer to a purchase validation (HousePartyApi.validatePurchase): whether a SKU's receipt is valid. */
public final class ValidationResults {
    public static final class ValidationResult {
        public final String sku;
        public final boolean valid;

        public ValidationResult(String sku, boolean valid) {
            this.sku = sku;
            this.valid = valid;
        }
    }
}
