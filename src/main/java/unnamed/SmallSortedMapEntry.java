/*
 * Mutable map entry owned by an ObjectMap, ordered by its Comparable key. Equality and hashing
 * follow the Map.Entry contract, so it matches any entry with an equal key and value. setValue
 * first calls the owner's checkMutable.
 */
package unnamed;

import java.util.Map;

import java.util.Map;

public final class SmallSortedMapEntry implements Comparable, Map.Entry, Map.Entry {
    public final ObjectMap owner;
    public final Comparable key;
    public Object value;

    /**
     * Takes the key and value from another entry, whose key must be Comparable or the cast throws.
     */
    public SmallSortedMapEntry(ObjectMap smallSortedMap, Map.Entry entry) {
        this(smallSortedMap, (Comparable) entry.getKey(), entry.getValue());
    }

    public SmallSortedMapEntry(ObjectMap smallSortedMap, Comparable key, Object value) {
        this.owner = smallSortedMap;
        this.key = key;
        this.value = value;
    }

    /**
     * Compares keys only. other must be a SmallSortedMapEntry, and this key must be non-null.
     */
    @Override
    public int compareTo(Object other) {
        return key.compareTo(((SmallSortedMapEntry) other).key);
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry other = (Map.Entry) o;
            Object otherKey = other.getKey();
            if (key == null ? otherKey == null : key.equals(otherKey)) {
                Object otherValue = other.getValue();
                return value == null ? otherValue == null : value.equals(otherValue);
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, with null counting as 0 as Map.Entry requires, so equal
        // entries hash alike.
        Comparable k = key;
        Object v = value;
        return (k == null ? 0 : k.hashCode()) ^ (v == null ? 0 : v.hashCode());
    }

    @Override
    public Object setValue(Object newValue) {
        // Runs before the write, so if checkMutable throws, the old value stays in place.
        owner.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public String toString() {
        String keyString = String.valueOf(key);
        String valueString = String.valueOf(value);
        // The capacity is the key length plus 1 for the equals sign plus the value length. For
        // example, key a and value 1 give capacity 3 and the string a=1.
        int capacity = keyString.length() + 1;
        return GeneralUtils.buildString(valueString.length() + capacity, keyString, "=", valueString);
    }
}
