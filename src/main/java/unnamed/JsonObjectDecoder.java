/*
 * Decodes a JSON object as a map by reporting each entry as two elements in turn: its key, then
 * its value. decodeElementIndex advances a shared position, and elementForTag and getElementName
 * use that position's parity and half to find the entry.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.protobuf.util.JsonFormat;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectDecoder extends JsonTreeDecoder {
    public final JsonObject value;
    public final List<String> keys;
    public final int size;
    /**
     * Starts at -1 so the first decodeElementIndex call returns 0.
     */
    public int position;

    public JsonObjectDecoder(JsonFormat json, JsonObject value) {
        super(json, value, null, null, 12);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.keys = ListUtils2.toList(value.keySet());
        // Each entry is read twice: once as key, once as value
        this.size = this.keys.size() * 2;
        this.position = -1;
    }

    @Override
    public JsonElement elementForTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Even positions give the key itself wrapped as a string element; odd positions give the
        // object's value stored under that key.
        return this.position % 2 == 0 ? new JsonRawString(tag, true) : ListUtils2.getElement(this.value, tag);
    }

    @Override
    public String getElementName(SerialDescriptor desc, int i) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        // Integer halving maps both index 2k and 2k+1 to key k, so key and value share a name.
        return this.keys.get(i / 2);
    }

    @Override
    public JsonElement currentElement() {
        return this.value;
    }

    @Override
    public JsonObject currentObject() {
        return this.value;
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        int i = this.position;
        // Example: two keys give size 4, so calls return 0, 1, 2 and 3, then -1 from then on; an
        // empty object returns -1 at once.
        if (i >= this.size - 1) {
            return -1;
        }
        this.position = i + 1;
        return this.position;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }
}
