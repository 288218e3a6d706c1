/*
 * Holds a single CacheHolder reference, fixed when the wrapper is constructed.
 */
package unnamed;

public final class CacheHolderWrapper {
    public final CacheHolder delegate;

    public CacheHolderWrapper(CacheHolder delegate) {
        this.delegate = delegate;
    }
}
