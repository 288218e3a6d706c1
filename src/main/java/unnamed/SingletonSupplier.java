/*
 * Provider exposing one shared instance through INSTANCE; get returns the Validatable2 produced by
 * a memoized, double-checked provider that wraps a ValidatableFactory.
 */
package unnamed;

public final class SingletonSupplier implements Provider {
    public static SingletonSupplier INSTANCE = new SingletonSupplier();

    public final Provider<Validatable2> delegate;

    public SingletonSupplier() {
        this.delegate = ParcelUtils.memoize(
                new DoubleCheckProvider<>(new ValidatableFactory())
        );
    }

    @Override
    public final Object get() {
        // The result comes from the delegate built once in the constructor, cast to Validatable2.
        return (Validatable2) this.delegate.get();
    }
}
