/*
 * A `Map.Entry` view over an entry whose values are `LazyMessageField` objects. The key passes
 * straight through.
 */
package unnamed;

import java.util.Map;

import java.util.Map;

public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, LazyMessageField> entry;

    public LazyFieldEntry(Map.Entry entry, LazyEntryAccess access) {
        this.entry = entry;
    }

    @Override // java.util.Map.Entry
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        LazyMessageField value = this.entry.getValue();
        if (value != null) {
            int i = LazyMessageField.defaultValue;
            throw new NoSuchMethodError();
        }
        // An entry with no field value reads as null.
        return null;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Only `Operator` values are accepted. Any other value, including null, throws
        // `IllegalArgumentException`.
        if (obj instanceof Operator) {
            LazyMessageField value = this.entry.getValue();
            Operator previous = value.message;
            // Clearing the stored bytes leaves the newly set message as the field's only content.
            // The message it replaces is returned.
            value.bytes = null;
            value.message = (Operator) obj;
            return previous;
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }
}
