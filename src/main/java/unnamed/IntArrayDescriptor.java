/*
 * Serializes a single Int for kotlinx.serialization. Encoding accepts any Number and writes its
 * int value, and decoding reads an int. Both directions share one primitive descriptor named
 * kotlin.Int.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class IntArrayDescriptor implements KSerializer {
  public final static IntArrayDescriptor INSTANCE = new IntArrayDescriptor();

  public final static SerialDescriptor descriptor =
      new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT.INSTANCE);

  @Override
  public Object deserialize(Decoder decoder) {
    // The decoded int is boxed to an Integer to fit the Object return type.
    return decoder.decodeInt();
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object o) {
    // Accepts any Number subclass; intValue truncates other types, so 3.9 is written as 3.
    int intValue = ((Number)o).intValue();
    encoder.encodeInt(intValue);
  }
}
