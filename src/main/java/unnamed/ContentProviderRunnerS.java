package unnamed;

import java.util.List;

/**
 * Supplies the experiment flag value through ValueProvider2.
 */
public final class ContentProviderRunnerS implements ValueProvider2 {

    public static final ValueProvider2 instance = new ContentProviderRunnerS();

    @Override
    public final Object getValue() {
        // Reading the list makes sure the flag definitions are loaded
        List flags = FlagDefinitions.ALL;
        return ((ExperimentFlags) ExperimentFlagsSupplier.INSTANCE.getValue()).value();
    }
}
