/*
 * Singleton provider whose get() fetches the object from FlagListHolder.provider, casts it to
 * FlagListSource and returns its getList() result.
 */
package unnamed;

import java.util.List;

public final class FlagListSupplier implements ValueProvider2 {
  public static final ValueProvider2 instance = new FlagListSupplier();

  @Override
  public final Object get() {
    List definitions = FlagDefinitions.definitions;
    return ((FlagListSource) FlagListHolder.provider.get()).getList();
  }
}
