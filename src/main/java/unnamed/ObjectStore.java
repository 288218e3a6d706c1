/*
 * Stores values by key and reads each back only if its type fits a given default.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Map;

public class ObjectStore {

    public Map<String, Object> values = new ArrayMap<>();

    public Object getTyped(String key, Object defaultValue) {
        Object value = values.get(key);
        // A stored Integer read with a String default returns the default; a null default returns
        // null.
        if (value != null && value.getClass().isInstance(defaultValue)) {
            return value;
        } else {
            return defaultValue;
        }
    }

}
