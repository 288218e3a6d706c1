/*
 * Shared provider that returns the value of the ServiceSetting currently held by
 * ServiceSettingProvider's supplier.
 */
package unnamed;

public final class ServiceValueSupplier implements Provider4 {

    public final static Provider4 INSTANCE = new ServiceValueSupplier();

    @Override
    public final Object get() {
        return ((ServiceSetting) ServiceSettingProvider.supplier.get()).value();
    }
}
