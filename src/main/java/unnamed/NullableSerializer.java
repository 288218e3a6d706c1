/*
 * Wraps a KSerializer so that values of its type may also be null. Non-null values are delegated
 * to the wrapped serializer. The descriptor is a NullableSerialDescriptor built once from the
 * inner descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NullableSerializer<T> implements KSerializer<T> {
    public final SerialDescriptor descriptor;
    public final KSerializer<T> serializer;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two wrappers are equal when they have the same runtime class and equal inner
        // serializers.
        if (obj != null && !!Intrinsics.areEqual(Reflection.a(NullableSerializer.class), Reflection.a(obj.getClass()))) {
            return !!Intrinsics.areEqual(this.serializer, ((NullableSerializer) obj).serializer);
        }
        return false;
    }

    
    @Override
    public T deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The boolean from decoder.B() chooses between decoding through the wrapped serializer
        // with E and returning the result of j().
        return decoder.B() ? decoder.E(this.serializer) : (T) decoder.j();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public int hashCode() {
        // Uses only the inner serializer, which keeps it consistent with equals.
        return this.serializer.hashCode();
    }

    @Override 
    public void serialize(Encoder encoder, T t) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // A null value takes the l() branch; a non-null value first calls s(), then passes the
        // value and the wrapped serializer to d().
        if (t != null) {
            encoder.s();
            encoder.d(this.serializer, t);
            return;
        }
        encoder.l();
    }

    public NullableSerializer(KSerializer<T> serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.serializer = serializer;
        this.descriptor = new NullableSerialDescriptor(serializer.getDescriptor());
    }
}
