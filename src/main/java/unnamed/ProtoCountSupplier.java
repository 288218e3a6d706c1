/*
 * A shared Provider4 whose get returns the count from the CountFlags object supplied by
 * CountFlagsProvider.
 */
package unnamed;

import java.util.List;

public final class ProtoCountSupplier implements Provider4 {

  public static final Provider4 INSTANCE = new ProtoCountSupplier();

  @Override
  public final Object get() {
    List configList = ConfigHolder.configList;
    return ((CountFlags) CountFlagsProvider.instance.get()).getCount();
  }
}
