package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * Turns a setting's value into the string that its preferences file holds, and back.
 */
public final class PreferenceCache {
    public <T> String serialize(KSerializer<T> serializer, T value) {
        return Json.Default.encodeToString(serializer, value);
    }

    public <T> T deserialize(KSerializer<T> serializer, String serialized) {
        return Json.Default.decodeFromString(serializer, serialized);
    }
}
