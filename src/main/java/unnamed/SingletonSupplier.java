package unnamed;

public final class SingletonSupplier implements Provider2 {
    public static SingletonSupplier INSTANCE = new SingletonSupplier();

    public final Provider2<Validatable2> delegate;

    public SingletonSupplier() {
        this.delegate = ParcelUtils.memoize(
                new DoubleCheckProvider<>(new ValidatableFactory())
        );
    }

    @Override
    public final Object get() {
        return (Validatable2) this.delegate.get();
    }
}
