/*
 * Serializes and deserializes kotlinx JsonElement values. The descriptor is built once in the
 * static initializer as a sealed kind named after JsonElement with five named sub-elements.
 * Decoding turns the decoder into a JSON decoder, which reads a whole element. Encoding checks the
 * runtime type and hands the value to the primitive, object or array serializer.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Serializes a {@link JsonElement} by delegating to the serializer of its concrete kind.
 */
public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final SerialDescriptor descriptor;

    static {
        SerialKinds.Sealed kind = SerialKinds.Sealed.INSTANCE;
        // Sub-elements are added in the order JsonPrimitive, JsonNull, JsonLiteral, JsonObject,
        // JsonArray, each wrapping a DeferredDescriptor; the lambda returns Unit because it stands
        // in for a Kotlin builder function.
        descriptor = ViewExtensions.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", kind,
                new SerialDescriptor[0], receiver -> {
                    ClassDescriptorBuilder builder = (ClassDescriptorBuilder) receiver;
                    ClassDescriptorBuilder.addElement(builder, "JsonPrimitive",
                            new DeferredDescriptor(DeferredDescriptors.PRIMITIVE), null, false, 12);
                    ClassDescriptorBuilder.addElement(builder, "JsonNull",
                            new DeferredDescriptor(DeferredDescriptors.NULL), null, false, 12);
                    ClassDescriptorBuilder.addElement(builder, "JsonLiteral",
                            new DeferredDescriptor(DeferredDescriptors.LITERAL), null, false, 12);
                    ClassDescriptorBuilder.addElement(builder, "JsonObject",
                            new DeferredDescriptor(DeferredDescriptors.OBJECT), null, false, 12);
                    ClassDescriptorBuilder.addElement(builder, "JsonArray",
                            new DeferredDescriptor(DeferredDescriptors.ARRAY), null, false, 12);
                    return Unit.INSTANCE;
                });
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // asJsonDecoder converts the generic Decoder; decodeJsonElement then reads one complete
        // element of whatever kind the input holds.
        return ViewExtensions.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonElement element = (JsonElement) value;
        ViewExtensions.asJsonEncoder(encoder);
        // JsonNull extends JsonPrimitive in kotlinx.serialization, so nulls are written by the
        // primitive serializer too.
        if (element instanceof JsonPrimitive) {
            encoder.encodeSerializableValue(JsonPrimitiveSerializer.INSTANCE, element);
        } else if (element instanceof JsonObject) {
            encoder.encodeSerializableValue(JsonObjectSerializer.INSTANCE, element);
        } else if (element instanceof JsonArray) {
            encoder.encodeSerializableValue(JsonArraySerializer.INSTANCE, element);
        }
    }
}
