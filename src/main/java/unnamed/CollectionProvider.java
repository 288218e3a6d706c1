/*
 * Returns, on each get call, the isValid result of the Validatable held by
 * ValidatableHolder.instance.
 */
package unnamed;

import java.util.List;

public final class CollectionProvider implements Provider4 {
  public static final Provider4 INSTANCE = new CollectionProvider();

  @Override
  public final Object get() {
    List entries = ConfigManager.entries;
    return ((Validatable) ValidatableHolder.instance.get()).isValid();
  }
}
