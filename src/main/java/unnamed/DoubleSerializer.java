/*
 * A kotlinx.serialization serializer for Double, shared as the single INSTANCE with a primitive
 * descriptor named kotlin.Double of kind DOUBLE. serialize unboxes any Number to a double and
 * writes it with encodeDouble. deserialize reads a value with decodeDouble and returns it boxed.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serialization strategy for [Double] type.
 */
public final class DoubleSerializer
        implements KSerializer {

    public static final DoubleSerializer INSTANCE = new DoubleSerializer();

    public static final SerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Unboxing runs before the encoder null check, so a null or non-Number obj fails first,
        // with NullPointerException or ClassCastException.
        double doubleValue = ((Number) obj).doubleValue();
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeDouble(doubleValue);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeDouble();
    }
}
