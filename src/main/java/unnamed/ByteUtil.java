/*
 * Helpers for protobuf-style messages and hash values: one method merges a source message into a
 * copy built from a destination's builder, and two give hash codes for long and boolean values.
 * The static block creates a UTF-8 charset and a shared empty byte array, then runs a bounds check
 * on that empty array and turns any failure into an IllegalArgumentException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfw;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteUtil {
  public static final Charset UTF_8;
  public static final byte[] EMPTY_BYTES;

  /**
   * Gets a builder from destination, merges source into it and returns the built message; source
   * must be an instance of the builder's default-instance class, or IllegalArgumentException is
   * thrown before any merge.
   */
  public static Object mergeFrom4(Object destination, Object source) {
    ProtoBuilder builder = ((ProtoMessage) destination).toBuilder();
    ProtoMessage message = (ProtoMessage) source;
    GeneratedProto.Builder generatedBuilder = (GeneratedProto.Builder) (AbstractProtoBuilder) builder;
    if (!generatedBuilder.defaultInstance.getClass().isInstance(message)) {
      throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }
    generatedBuilder.mergeFrom((GeneratedProto) (AbstractProto) message);
    return generatedBuilder.build();
  }

  public static int hashLong(long value) {
    // Folds the high 32 bits into the low 32 as Long.hashCode does, e.g. 0x100000001L gives 1 ^ 1
    // = 0.
    return (int)(value ^ value >>> 32);
  }

  public static int hashBoolean(boolean value) {
    // Same constants that Boolean.hashCode returns.
    return value ? 1231 : 1237;
  }

  static {
    UTF_8 = Charset.forName("UTF-8");
    Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    ByteBuffer.wrap(EMPTY_BYTES);
    int length = EMPTY_BYTES.length;
    int limit = length + 0;
    // Bounds check on the empty buffer.
    try {
      if (length >= 0) {
        if (length + 0 > Integer.MAX_VALUE) {
          throw zzfw.a();
        } else {
          int position = limit + 0 + 0;
        }
      } else {
        throw zzfw.b();
      }
    } catch (zzfw ex) {
      // Rewraps the checked exception so class initialization fails with an unchecked error.
      throw new IllegalArgumentException(ex);
    }
  }
}
