/*
 * Serializer for the JsonNull value that works only with JSON encoders and decoders. Deserializing
 * checks the decoder kind, calls j on it and returns the shared JsonNull.a. Serializing checks the
 * encoder kind and calls l. The incoming value itself is never written.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonNullSerializer implements KSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    /**
     * Descriptor named kotlinx.serialization.json.JsonNull, of kind SyncStateBase.Kind, with an
     * empty element-descriptor array.
     */
    public static final SerialDescriptor descriptor = ViewExtensions.buildDescriptor("kotlinx.serialization.json.JsonNull", SyncStateBase.Kind.INSTANCE, new SerialDescriptor[0], null, 8);

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The JSON check comes before j, so a decoder that is not JSON never reaches the j call.
        ViewExtensions.checkJsonDecoder(decoder);
        decoder.j();
        return JsonNull.a;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object o) {
        // The value is cast to JsonNull before its null check, so a value of another type fails
        // with ClassCastException.
        JsonNull value = (JsonNull) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        ViewExtensions.checkJsonEncoder(encoder);
        encoder.l();
    }
}
