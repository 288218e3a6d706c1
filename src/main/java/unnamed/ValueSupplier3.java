/*
 * Provider with a shared static instance; get returns what a supplier built by ParcelUtils.memoize
 * around an InstanceFactory2 of SupplierFactory yields, cast to BooleanFlag.
 */
package unnamed;

public final class ValueSupplier3 implements Provider2 {

  public static ValueSupplier3 instance = new ValueSupplier3();
  public final Provider2<BooleanFlag> supplier;

  public ValueSupplier3() {
    this.supplier = ParcelUtils.memoize(new InstanceFactory2<>(new SupplierFactory()));
  }

  @Override
  public final Object get() {
    return (BooleanFlag) this.supplier.get();
  }

}
