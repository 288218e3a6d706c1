/*
 * Returns ConfigValues from a ConfigValuesFactory wrapped in a double-check provider, then passed
 * through ParcelUtils.memoize.
 */
package unnamed;

public final class MemoizedSupplier3 implements Provider {
    public static MemoizedSupplier3 INSTANCE = new MemoizedSupplier3();

    public final Provider<ConfigValues> supplier = ParcelUtils.memoize
            (new DoubleCheckProvider<>(new ConfigValuesFactory()));

    @Override
    public final Object get() {
        return (ConfigValues) this.supplier.get();
    }
}
