/*
 * Supplies, through the shared INSTANCE, the value of the ConfigHolder2 that ConfigManager
 * provides, cast to int and boxed.
 */
package unnamed;

import java.util.List;

public final class IntConfigProvider implements Provider4 {
    public static final Provider4 INSTANCE = new IntConfigProvider();

    @Override
    public final Object provide() {
        List values = ConfigHolder.values;

        return (int) ((ConfigHolder2) ConfigManager.INSTANCE.provide()).getValue();
    }
}
