/*
 * Mutable map entry owned by an ArrayMap2 and ordered by its Comparable key. Equality and hashing
 * follow the Map.Entry contract, so it matches any entry with an equal key and value. setValue
 * calls the owner's checkMutable before replacing the value.
 */
package unnamed;

import java.util.Map;

import java.util.Map;

public final class SmallSortedMapEntry2 implements Comparable, Map.Entry {
    public final Comparable key;
    public final ArrayMap2 owner;
    public Object value;

    /**
     * The entry's key must implement Comparable, or the cast throws ClassCastException.
     */
    public SmallSortedMapEntry2(final ArrayMap2 owner, final Map.Entry entry) {
        this(owner, (Comparable)entry.getKey(), entry.getValue());
    }

    public SmallSortedMapEntry2(final ArrayMap2 owner, final Comparable key, final Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(final Object o) {
        // Can only be compared with another SmallSortedMapEntry2; a null key on this side throws
        // NullPointerException.
        final SmallSortedMapEntry2 smallSortedMapEntry = (SmallSortedMapEntry2)o;
        return this.key.compareTo(smallSortedMapEntry.key);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        final Map.Entry entry = (Map.Entry)o;
        final Comparable key = this.key;
        final Object otherKey = entry.getKey();
        if (key == null ? otherKey == null : key.equals(otherKey)) {
            final Object value = this.value;
            final Object otherValue = entry.getValue();
            if (value == null ? otherValue == null : value.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        final Comparable key = this.key;
        int hashCode;
        if (key == null) {
            hashCode = 0;
        }
        else {
            hashCode = key.hashCode();
        }
        final Object value = this.value;
        int hashCode2;
        if (value == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = value.hashCode();
        }
        // Key hash XOR value hash, with null counting as 0, as Map.Entry requires.
        return hashCode2 ^ hashCode;
    }

    @Override
    public final Object setValue(final Object o) {
        this.owner.checkMutable();
        final Object value = this.value;
        this.value = o;
        // Returns the previous value, as Map.Entry.setValue specifies.
        return value;
    }

    @Override
    public final String toString() {
        final String value = String.valueOf(this.key);
        final String value2 = String.valueOf(this.value);
        final int length = value.length();
        // Renders key=value, passing the exact length of that text as the first argument.
        return GeneralUtils.buildThreeCapacity(length + 1 + value2.length(), value, "=", value2);
    }
}
