/*
 * A list multimap over a compact hash map in which each key's value list starts with room for
 * three values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ExpectedValuesMultimap<K, V> extends WrappedListMultimap<K, V> {
    public transient int expectedValuesPerKey;

    public ExpectedValuesMultimap() {
        super(new CompactHashMap<>());
        // The check runs on the constant 3, so it always passes.
        ParcelUtils.checkNonnegative(3, "expectedValuesPerKey");
        this.expectedValuesPerKey = 3;
    }

    @Override
    public final Collection createCollection() {
        // Each new key gets its own ArrayList sized to expectedValuesPerKey.
        return new ArrayList<>(this.expectedValuesPerKey);
    }
}
