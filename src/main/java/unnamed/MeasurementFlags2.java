/*
 * Declares boolean and long configuration flags in one namespace, and reports whether the
 * remote-loading flag is on.
 */
package unnamed;

public final class MeasurementFlags2 implements Verifiable {
    public static final ConfigFlag<Boolean> allowRemoteDynamite;

    static {
        FlagFactory flagFactory = new FlagFactory(ConfigNamespace.forPackage("com.google.android.gms.measurement"));
        // Defaults to false, so isValid returns false unless a configured value says otherwise.
        allowRemoteDynamite = flagFactory.createBooleanFlag("measurement.sdk.dynamite.allow_remote_dynamite2", false);
        flagFactory.createBooleanFlag("measurement.collection.init_params_control_enabled", true);
        flagFactory.createBooleanFlag("measurement.sdk.dynamite.use_dynamite3", true);
        flagFactory.createLongFlag("measurement.id.sdk.dynamite.use_dynamite", 0L);
    }

    @Override
    public final boolean isValid() {
        return allowRemoteDynamite.get().booleanValue();
    }
}
