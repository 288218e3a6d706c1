/*
 * Builds typed config flags for one namespace and passes itself to each flag. Boolean flags go
 * through BooleanFlagOverride; a long flag is an anonymous ConfigFlag whose parseValue keeps a
 * Long as it is, parses a decimal string, and yields null for anything else.
 */
package unnamed;

import android.util.Log;

/**
 * Makes the flags of one config package.
 */
public final class FlagFactory {
    public final ConfigNamespace namespace;

    public FlagFactory(ConfigNamespace namespace) {
        this.namespace = namespace;
    }

    public ConfigFlag<Boolean> createBooleanFlag(String name, boolean defaultValue) {
        return new BooleanFlagOverride(this, name, defaultValue, true);
    }

    public ConfigFlag<Long> createLongFlag(String name, long defaultValue) {
        return new ConfigFlag<Long>(this, name, defaultValue, true, null) {
            @Override
            public Object parseValue(Object value) {
                if (value instanceof Long) {
                    return value;
                }
                if (value instanceof String) {
                    // For example "42" gives 42L, while "4x" or a number past the range of long
                    // throws and falls through to the log.
                    try {
                        return Long.valueOf(Long.parseLong((String) value));
                    } catch (NumberFormatException ignored) {
                    }
                }
                Log.e("PhenotypeFlag", "Invalid long value for " + getName() + ": " + value);
                return null;
            }
        };
    }
}
