/*
 * kotlinx.serialization strategy for Float values. Decoding reads a float primitive and boxes it.
 * Encoding accepts any Number and writes its float value. The descriptor is a primitive FLOAT kind
 * named kotlin.Float, shared through the INSTANCE singleton.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatAsNumberSerializer implements KSerializer {
    public static final FloatAsNumberSerializer INSTANCE = new FloatAsNumberSerializer();
    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object o) {
        // Any Number is accepted and narrowed with floatValue. For example, a Double 0.1 is
        // written as the float nearest to 0.1, and a Long keeps only float precision. A value that
        // is not a Number fails this cast before the encoder is checked.
        float f = ((Number) o).floatValue();
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeFloat(f);
    }
}
