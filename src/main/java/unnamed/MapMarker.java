/*
 * Map whose freeze first wraps each list stored under a repeated FieldDescriptor key in an
 * unmodifiable list, then runs the parent freeze.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MapMarker extends SortedArrayMap {
  /**
   * Creates a map with the given capacity.
   */
  public MapMarker(final int capacity) {
    super(capacity, null);
  }

  @Override
  public final void freeze() {
    // This runs only while the map is still mutable. It wraps both the entries reached by index
    // and those from entries(), and a key that is not a FieldDescriptor throws ClassCastException.
    if (!this.isImmutable) {
      // Wrap repeated fields in unmodifiable lists
      for (int i = 0; i < arraySize(); i++) {
        final Map.Entry entry = entryAt(i);
        if (((FieldDescriptor) entry.getKey()).isRepeated()) {
          final List<?> value = (List<?>) entry.getValue();
          entry.setValue(Collections.unmodifiableList(value));
        }
      }
      for (final Map.Entry entry : entries()) {
        if (((FieldDescriptor) entry.getKey()).isRepeated()) {
          final List<?> value = (List<?>) entry.getValue();
          entry.setValue(Collections.unmodifiableList(value));
        }
      }
    }
    super.freeze();
  }
}
