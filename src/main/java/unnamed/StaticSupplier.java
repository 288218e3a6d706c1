/*
 * Provider whose get returns a FlagSet built from a FlagSetImpl that is wrapped in a double-check
 * provider and then memoized. The static instance is created when the class loads.
 */
package unnamed;

public final class StaticSupplier implements Provider {

  public final Provider<FlagSet> supplier;

  public StaticSupplier() {
    FlagSetImpl flags = new FlagSetImpl();
    DoubleCheckProvider checkedSupplierProvider = new DoubleCheckProvider<>(flags);
    this.supplier = ParcelUtils.memoize(checkedSupplierProvider);
  }

  @Override
  public final Object get() {
    return (FlagSet) this.supplier.get();
  }

  public static StaticSupplier instance = new StaticSupplier();
}
