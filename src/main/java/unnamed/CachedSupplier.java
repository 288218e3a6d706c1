/*
 * Supplier that returns a memoized FrameSource, built from one FrameSourceImpl wrapped in an
 * InstanceSupplier; a static instance is created when the class loads.
 */
package unnamed;

public final class CachedSupplier implements Supplier {
  public static CachedSupplier supplierOverride = new CachedSupplier();
  public final Supplier<FrameSource> supplier;

  public CachedSupplier() {
    FrameSourceImpl frameSourceFactory = new FrameSourceImpl();
    InstanceSupplier frameSourceProvider = new InstanceSupplier<>(frameSourceFactory);
    supplier = ParcelUtils.memoize(frameSourceProvider);
  }

  @Override
  public final Object get() {
    // The cast fails if the memoized supplier yields something that is not a FrameSource.
    return (FrameSource) supplier.get();
  }
}
