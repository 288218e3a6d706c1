/*
 * Exposes the boolean config flag measurement.collection.event_safelist from the measurement
 * package namespace. isEventSafelisted reads its current value on each call.
 */
package unnamed;

public final class SafelistFlagProvider implements EventSafelistFlags {
    public static final ConfigFlag<Boolean> collectionEventSafelistFlag = new FlagFactory(ConfigNamespace.forPackage("com.google.android.gms.measurement")).createBooleanFlag("measurement.collection.event_safelist", true);

    @Override
    public final boolean isEventSafelisted() {
        return collectionEventSafelistFlag.get().booleanValue();
    }
}
