package unnamed;

import java.util.List;

/**
 * Supplies the AB test flag value through ValueProvider2.
 */
public final class ContentProviderRunner implements ValueProvider2 {

    public static final ValueProvider2 instance = new ContentProviderRunner();

    @Override
    public final Object getValue() {
        // Reading the list makes sure the flag definitions are loaded
        List flags = FlagDefinitions.ALL;
        return ((AbTestFlags) AbTestConstants.INSTANCE.getValue()).value();
    }
}
