/*
 * Singleton provider whose get() fetches the object from FlagValueHolder.provider, casts it to
 * FlagValueSource and returns its getValue() result.
 */
package unnamed;

import java.util.List;

public final class FlagValueSupplier implements ValueProvider2 {
  public static final ValueProvider2 instance = new FlagValueSupplier();

  @Override
  public final Object get() {
    List definitions = FlagDefinitions.definitions;
    return ((FlagValueSource) FlagValueHolder.provider.get()).getValue();
  }
}
