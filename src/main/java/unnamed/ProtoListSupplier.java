/*
 * A shared Provider4 whose get returns the value from the ListFlags object supplied by
 * ListFlagsProvider.
 */
package unnamed;

import java.util.List;

public final class ProtoListSupplier implements Provider4 {

  public static final Provider4 INSTANCE = new ProtoListSupplier();

  @Override
  public final Object get() {
    List configList = ConfigHolder.configList;
    return ((ListFlags) ListFlagsProvider.instance.get()).getValue();
  }
}
