/*
 * Makes a field map read-only at the element level: before the parent freezes the map, each entry
 * whose FieldDescriptor reports a repeated field has its List value replaced by an unmodifiable
 * view.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Field map whose repeated-field lists become unmodifiable when the map is made immutable.
 */
public final class ImmutableMapField extends SmallSortedMap2 {
  public ImmutableMapField(int i) {
    super(i, null);
  }


  @Override
  @SuppressWarnings("unchecked")
  public final void makeImmutable() {
    // The guard skips the wrapping on a map that is already immutable; array entries and overflow
    // entries are both visited because either can hold repeated fields.
    if (!isImmutable) {
      for (int i = 0; i < arraySize(); i++) {
        final Map.Entry entry = getEntryAt(i);
        final FieldDescriptor descriptor = ((FieldDescriptor) entry.getKey());
        if (descriptor.isRepeated()) {
          entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
        }
      }
      for (final Map.Entry entry : overflowEntries()) {
        final FieldDescriptor descriptor = ((FieldDescriptor) entry.getKey());
        if (descriptor.isRepeated()) {
          entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
        }
      }
    }
    super.makeImmutable();
  }
}
