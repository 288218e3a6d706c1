/*
 * ObjectMap whose values for repeated fields are lists. makeImmutable wraps those lists as
 * unmodifiable views in both the array entries and the overflow entries, then lets ObjectMap
 * freeze the map.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImmutableListMap extends ObjectMap {
    // repeated field values are wrapped as unmodifiable lists before the map itself is frozen
    @Override
    public final void makeImmutable() {
        // Skipping when already immutable avoids wrapping lists a second time; every key must be a
        // FieldDescriptorLite and each repeated value a List, or the casts throw.
        if (!this.isImmutable) {
            for (int i = 0; i < getNumArrayEntries(); i++) {
                Map.Entry entry = getArrayEntryAt(i);
                if (((FieldDescriptorLite) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry : getOverflowEntries()) {
                if (((FieldDescriptorLite) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        // Called in both cases, so the parent's makeImmutable runs even when nothing was wrapped.
        super.makeImmutable();
    }

    public ImmutableListMap(int i) {
        super(i, null);
    }
}
