/*
 * Registers two boolean configuration flags, both false by default, in the namespace built in the
 * static block. The FeatureToggle methods read the flags' values each time they are called.
 */
package unnamed;

public final class MeasurementServiceFlags implements FeatureToggle {
    public static final ConfigFlag<Boolean> serviceConfigurableLimits;
    public static final ConfigFlag<Boolean> clientConfigurableLimits;

    static {
        FlagFactory flagFactory = new FlagFactory(ConfigNamespace.forPackage("com.google.android.gms.measurement"));
        serviceConfigurableLimits = flagFactory.createBooleanFlag("measurement.service.configurable_service_limits", false);
        clientConfigurableLimits = flagFactory.createBooleanFlag("measurement.client.configurable_service_limits", false);
        flagFactory.createLongFlag("measurement.id.service.configurable_service_limits", 0L);
    }

    @Override
    public final boolean isServiceConfigurableLimitsEnabled() {
        // The flag is read at call time, so a later change to the configured value shows up
        // without rebuilding this object.
        return serviceConfigurableLimits.get().booleanValue();
    }

    @Override
    public final boolean isClientConfigurableLimitsEnabled() {
        return clientConfigurableLimits.get().booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        // The toggle as a whole always reports enabled; only the two flag methods vary.
        return true;
    }
}
