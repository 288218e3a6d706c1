package unnamed;

/**
 * Registers a property map under a string key.
 */
public interface KeyValueListener {
    void addListener(String key, PropertyMap<String, Object> value);
}
