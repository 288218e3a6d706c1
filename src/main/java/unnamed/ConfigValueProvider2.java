/*
 * Supplies, through the shared INSTANCE, whether the Checkable2 that FlagManager provides is
 * enabled, returned as an Object.
 */
package unnamed;

import java.util.List;

public final class ConfigValueProvider2 implements Provider4 {
    public static final Provider4 INSTANCE = new ConfigValueProvider2();

    @Override
    public final Object provide() {
        List values = ConfigHolder.values;

        return ((Checkable2) FlagManager.INSTANCE.provide()).isEnabled();
    }
}
