/*
 * Reports as enabled the boolean flag named below, which defaults to false, in the measurement
 * config namespace; isReady always returns true.
 */
package unnamed;

public final class ReferrerFlagFactory implements ValueHolder3 {
    public static final ConfigFlag<Boolean> delayedInstallReferrerFlag;

    @Override
    public final boolean isEnabled() {
        return delayedInstallReferrerFlag.get().booleanValue();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    static  {
        final FlagFactory factory = new FlagFactory(ConfigNamespace.forPackage("com.google.android.gms.measurement"));
        delayedInstallReferrerFlag = factory.createBooleanFlag("measurement.sdk.referrer.delayed_install_referrer_api", false);
        factory.createLongFlag("measurement.id.sdk.referrer.delayed_install_referrer_api", 0L);
    }
}
