/*
 * Singleton Provider4 whose get() looks up the Configurator held by ConfigManager.provider on each
 * call and returns its getConfig() value.
 */
package unnamed;

import java.util.List;

public final class ProvidedValueFactory implements Provider4 {
    public static final Provider4 INSTANCE = new ProvidedValueFactory();

    @Override
    public final Object get() {
        List stringExtractors = ConfigHolder.configs;
        return ((Configurator) ConfigManager.provider.get()).getConfig();
    }
}
