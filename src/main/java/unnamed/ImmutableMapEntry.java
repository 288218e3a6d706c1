/*
 * Fixed key/value pair built on BaseMapEntry. Both parts are final and kept exactly as given,
 * nulls included, and the entry is Serializable with version id 0.
 */
package unnamed;

import java.io.Serializable;

/** An immutable key/value pair; {@link #setValue(Object)} is not supported. */
public class ImmutableMapEntry<K, V> extends BaseMapEntry<K, V> implements Serializable {
    public final K key;
    public final V value;

    public ImmutableMapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final K getKey() {
        return key;
    }

    @Override
    public final V getValue() {
        return value;
    }

    @Override
    public final V setValue(V value) {
        throw new UnsupportedOperationException();
    }

    private static final long serialVersionUID = 0;
}
