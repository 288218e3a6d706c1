/*
 * Reads the enabled state from the shared feature provider's current values on every get call, so
 * callers never see a stale result.
 */
package unnamed;

public final class DeckValueProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new DeckValueProvider();

    @Override
    public final Object get() {
        return ((FeatureValues) FeatureManager.provider.get()).isEnabled();
    }
}
