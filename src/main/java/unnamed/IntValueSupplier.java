/*
 * Shared provider that reads the current IntSetting from IntSettingProvider and returns its value
 * as a boxed int.
 */
package unnamed;

public final class IntValueSupplier implements Provider4 {

    public final static Provider4 INSTANCE = new IntValueSupplier();

    @Override
    public final Object getValue() {
        return (int) ((IntSetting) IntSettingProvider.supplier.get()).value();
    }
}
