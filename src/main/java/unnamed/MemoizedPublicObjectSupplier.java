/*
 * Shared Provider whose get returns whatever the CollectionFactory.memoize result yields; that
 * result wraps a SupplierWrapper around a PublicObjectFactory.
 */
package unnamed;

public final class MemoizedPublicObjectSupplier implements Provider {
    public static MemoizedPublicObjectSupplier INSTANCE = new MemoizedPublicObjectSupplier();
    public final Provider<PublicObject> delegate;

    public MemoizedPublicObjectSupplier() {
        PublicObjectFactory delegate = new PublicObjectFactory();
        SupplierWrapper wrapper = new SupplierWrapper<>(delegate);
        this.delegate = CollectionFactory.memoize(wrapper);
    }

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
