/*
 * Kotlin serialization support for single byte values. serialize narrows any Number to a byte and
 * writes it, deserialize reads one byte back, and both share one descriptor of primitive kind BYTE
 * named "kotlin.Byte".
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ByteSerializer implements KSerializer {
   public static final ByteSerializer INSTANCE;

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The cast runs before the encoder null check, so a non-Number value throws
      // ClassCastException and a null value throws NullPointerException; a larger number narrows,
      // for example 300 becomes 44.
      byte byteValue = ((Number)value).byteValue();
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      encoder.encodeByte(byteValue);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      return decoder.decodeByte();
   }

   static {
      ByteSerializer instance = new ByteSerializer();
      INSTANCE = instance;
   }

   public static final SerialDescriptor descriptor = (new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE));

}
