/*
 * SmallSortedMap whose makeImmutable first wraps list values in unmodifiable lists for entries
 * whose FieldDescriptorLite key returns true from t(). It covers both the array and overflow
 * entries, then lets the base class freeze the map.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MapHint extends SmallSortedMap {
    public MapHint(int i) {
        super(i, null);
    }

    @Override
    public final void makeImmutable() {
        // Once immutable, the wrapping is skipped on later calls, but super.makeImmutable still
        // runs every time.
        if (!this.isImmutable) {
            for (int i = 0; i < getArraySize(); i++) {
                Map.Entry arrayEntry = getArrayEntry(i);
                if (((FieldDescriptorLite) arrayEntry.getKey()).t()) {
                    arrayEntry.setValue(Collections.unmodifiableList((List) arrayEntry.getValue()));
                }
            }
            for (Map.Entry entry : iterableOverflowEntries()) {
                if (((FieldDescriptorLite) entry.getKey()).t()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
