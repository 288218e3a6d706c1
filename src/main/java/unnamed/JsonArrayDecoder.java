/*
 * Decodes a JSON array as a tree, giving out element indices one by one in order. Each index
 * travels as a decimal string tag: elementName turns the index into text, and currentElement
 * parses that text back to read the matching array slot.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class JsonArrayDecoder extends AbstractJsonTreeDecoder {

    public final JsonArray value;

    public final int size;

    /**
     * Starts at -1 so that the first call to decodeElementIndex yields 0.
     */
    public int currentIndex = -1;

    public JsonArrayDecoder(Json json, JsonArray jsonArray) {
        super(json, jsonArray, null);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(jsonArray, "value");
        this.value = jsonArray;
        this.size = jsonArray.size();
    }

    @Override
    public int decodeElementIndex(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        int index = this.currentIndex;
        // For example, with size 3 the calls return 0, 1, 2 and then -1, and currentIndex stays at
        // 2. An empty array returns -1 at once, since -1 >= -1.
        if (index >= this.size - 1) {
            return -1;
        }
        int next = index + 1;
        this.currentIndex = next;
        return next;
    }

    @Override
    public JsonElement getValue() {
        return this.value;
    }

    @Override
    public String elementName(SerialDescriptor serialDescriptor, int index) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "desc");
        return String.valueOf(index);
    }

    @Override
    public JsonElement currentElement(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        JsonArray array = this.value;
        // A tag that is not a decimal integer throws NumberFormatException here.
        int index = Integer.parseInt(tag);
        Object element = array.e.get(index);
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        return (JsonElement) element;
    }
}
