/*
 * kotlinx.serialization serializer for Short values, described as primitive kind SHORT under the
 * name kotlin.Short and shared through INSTANCE.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShortSerializer implements KSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKind.SHORT.INSTANCE);

    public ShortSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder2, Object obj) {
        // Any Number is accepted and narrowed by shortValue, so Integer 65537 encodes as 1; the
        // cast runs before the encoder null check.
        short value = ((Number) obj).shortValue();
        Intrinsics.checkNotNullParameter(encoder2, "encoder");
        encoder2.encodeShort(value);
    }

    @Override
    public Object deserialize(Decoder decoder2) {
        Intrinsics.checkNotNullParameter(decoder2, "decoder");
        // Boxes the decoded short; Short.valueOf reuses cached instances for values from -128 to
        // 127.
        return Short.valueOf(decoder2.decodeShort());
    }
}
