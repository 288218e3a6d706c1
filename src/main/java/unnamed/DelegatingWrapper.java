/*
 * Implements CacheHolder by returning the WrappedValue given at construction. isActive always
 * reports false, and toString keeps Object's default form.
 */
package unnamed;

public final class DelegatingWrapper implements CacheHolder {
    public final WrappedValue delegate;

    public DelegatingWrapper(WrappedValue wrappedValue) {
        this.delegate = wrappedValue;
    }

    @Override
    public WrappedValue getDelegate() {
        return this.delegate;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
