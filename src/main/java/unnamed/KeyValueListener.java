/*
 * Callback interface that takes a string key together with its map of named values.
 */
package unnamed;

import java.util.Map;

public interface KeyValueListener {
    void addListener(String key, Map<String, Object> value);
}
