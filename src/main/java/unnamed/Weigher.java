package unnamed;

/**
 * Calculates the weight of a key/value entry.
 * @param <K> key type
 * @param <V> value type
 */
public interface Weigher<K, V> {
    /**
     * Calculate the weight of the entry.
     *
     * @param key key of the entry
     * @param value value of the entry
     * @return weight of the entry
     */
    int weigh(K key, V value);
}
