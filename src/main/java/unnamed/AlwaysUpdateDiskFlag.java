/*
 * Registers a boolean configuration flag whose default is true, and reports readiness as that
 * flag's current value, unboxed from the Boolean it returns.
 */
package unnamed;

public final class AlwaysUpdateDiskFlag implements ReadyCheck3 {
    public static final ConfigFlag<Boolean> alwaysUpdateDiskOnSet;

    static {
        alwaysUpdateDiskOnSet = new FlagFactory(ConfigNamespace.forPackage("com.google.android.gms.measurement")).createBooleanFlag(
                "measurement.config.string.always_update_disk_on_set", true);
    }

    @Override
    public final boolean isReady() {
        return alwaysUpdateDiskOnSet.get().booleanValue();
    }
}
