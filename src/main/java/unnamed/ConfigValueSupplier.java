/*
 * On each fetch, takes what ConfigFlag's supplier yields, casts it to ConfigFlagValue and returns
 * its currentValue() result.
 */
package unnamed;

import java.util.List;

public final class ConfigValueSupplier implements ValueSupplier {
    public static final ValueSupplier instance = new ConfigValueSupplier();

    @Override
    public final Object fetchValue() {
        // reading the field loads ConfigHolder first
        List entries = ConfigHolder.entries;
        return ((ConfigFlagValue) ConfigFlag.supplier.fetchValue()).currentValue();
    }
}
