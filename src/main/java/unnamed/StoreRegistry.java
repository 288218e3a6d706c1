/*
 * Provides a shared ContactStore. The delegate chain is built once in the constructor, and each
 * get reads through it.
 */
package unnamed;

public final class StoreRegistry implements Provider2 {
    public static StoreRegistry INSTANCE = new StoreRegistry();
    public final Provider2<ContactStore> delegate;

    public StoreRegistry() {
        ContactStoreSupplier supplier = new ContactStoreSupplier();
        DoubleCheckProvider provider = new DoubleCheckProvider<>(supplier);
        this.delegate = ParcelUtils.memoize(provider);
    }

    @Override
    public final Object get() {
        // Casts to ContactStore, although the raw Provider2 declares an Object return.
        return (ContactStore) this.delegate.get();
    }
}
