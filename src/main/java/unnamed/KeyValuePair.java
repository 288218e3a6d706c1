/*
 * A mutable holder that pairs a String key with a value; the one-argument constructor leaves value
 * null.
 */
package unnamed;

public class KeyValuePair<T> {
    public String key;
    public T value;

    public KeyValuePair(String aKey) {
        key = aKey;
        value = null;
    }

    public KeyValuePair(String aKey, T aValue) {
        key = aKey;
        value = aValue;
    }
}
