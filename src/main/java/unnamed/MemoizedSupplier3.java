package unnamed;

public final class MemoizedSupplier3 implements Provider2 {
    public static MemoizedSupplier3 INSTANCE = new MemoizedSupplier3();

    /**
     * Built once per instance. Each get delegates to this wrapped supplier.
     */
    public final Provider2<ConfigValues> supplier = ParcelUtils.memoize
            (new DoubleCheckProvider<>(new ConfigValuesFactory()));

    @Override
    public final Object get() {
        return (ConfigValues) this.supplier.get();
    }
}
