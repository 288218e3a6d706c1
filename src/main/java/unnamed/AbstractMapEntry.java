/*
 * Gives map entries value-based equals, hashCode and toString, so subclasses only supply getKey
 * and getValue. Two entries are equal when both keys and both values match through
 * ParcelUtils.equal, and the entry may be compared with any other Map.Entry implementation.
 */
package unnamed;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    public boolean equals(@NullableDecl Object obj) {
        // Anything that is not a Map.Entry, including null, falls through to false.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (ParcelUtils.equal(getKey(), entry.getKey()) && ParcelUtils.equal(getValue(), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    public abstract K getKey();

    public abstract V getValue();

    /**
     * A null key or value adds 0, and the key hash is XORed with the value hash, as Map.Entry
     * requires.
     */
    public int hashCode() {
        K key = getKey();
        V value = getValue();
        int hashCode;
        int i = 0;
        if (key == null) {
            hashCode = 0;
        } else {
            hashCode = key.hashCode();
        }
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    public String toString() {
        String keyText = String.valueOf(getKey());
        String valueText = String.valueOf(getValue());
        // The presized length is the key length, plus one for the equals sign, plus the value
        // length, so key "a" and value "bc" give 4 for "a=bc".
        int length = keyText.length() + 1;
        return GeneralUtils.buildString(valueText.length() + length, keyText, "=", valueText);
    }
}
