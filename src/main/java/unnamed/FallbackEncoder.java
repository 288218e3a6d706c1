/*
 * Encoder of last resort: every encode call throws EncodingException naming the value's canonical
 * class name and writes nothing.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class FallbackEncoder implements ValueEncoder {
  public static final FallbackEncoder INSTANCE = new FallbackEncoder();

  @Override
  public void encode(Object value, Object context) {
    // A context that is not an EncoderContext throws ClassCastException here; a null value throws
    // NullPointerException further down.
    EncoderContext ctx = (EncoderContext) context;
    EncoderConfig.DateEncoder dateEncoder = EncoderConfig.DATE_ENCODER;
    StringBuilder builder = new StringBuilder();
    builder.append("Couldn't find encoder for type ");
    builder.append(value.getClass().getCanonicalName());
    throw new EncodingException(builder.toString());
  }
}
