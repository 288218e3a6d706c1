/*
 * On each fetch, takes what StatusFlag's supplier yields, casts it to StatusFlagValue and returns
 * its readStatus() result.
 */
package unnamed;

import java.util.List;

public final class StatusValueSupplier implements ValueSupplier {
    public static final ValueSupplier instance = new StatusValueSupplier();

    @Override
    public final Object fetchValue() {
        // reading the field loads ConfigHolder first
        List entries = ConfigHolder.entries;
        return ((StatusFlagValue) StatusFlag.supplier.fetchValue()).readStatus();
    }
}
