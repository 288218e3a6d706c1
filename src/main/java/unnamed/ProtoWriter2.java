/*
 * Adapts a zzbn output to Writer2 by turning typed field writes into calls on that output. Doubles
 * and floats are sent as their raw bit patterns, int32 and int64 values first pass through static
 * zzbn helpers, and objects are written as either ByteString or MessageLite. The constructor links
 * the output back to this writer.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzbn;

import java.io.IOException;
import java.nio.charset.Charset;

public final class ProtoWriter2 implements Writer2 {
  public final zzbn output;

  public ProtoWriter2(zzbn output) {
    // Reads a static of Internal so that the class is initialized
    Charset charset = Internal.a;
    this.output = output;
    // writeGroup hands output.a to the schema, so this back-link must be in place before any group
    // is written.
    output.a = this;
  }

  public final void writeDouble(int fieldNumber, double value) throws IOException {
    this.output.B(fieldNumber, Double.doubleToRawLongBits(value));
  }

  public final void writeFloat(int fieldNumber, float value) throws IOException {
    this.output.I(fieldNumber, Float.floatToRawIntBits(value));
  }

  public final void writeInt64(int fieldNumber, long value) throws IOException {
    this.output.e(fieldNumber, zzbn.R(value));
  }

  public final void writeInt32(int fieldNumber, int value) throws IOException {
    this.output.D(fieldNumber, zzbn.b0(value));
  }

  public final void writeObject(int fieldNumber, Object value)
      throws IOException {
    // Any value that is not a ByteString is cast to MessageLite, so any other type throws
    // ClassCastException.
    if ((value instanceof ByteString)) {
      this.output.q(fieldNumber, (ByteString)value);
      return;
    }

    this.output.r(fieldNumber, (MessageLite)value);
  }

  public final void writeMessage(int fieldNumber, Object value,
                                 Schema schema) throws IOException {
    this.output.h(fieldNumber, (MessageLite)value, schema);
  }

  public final void writeGroup(int fieldNumber, Object value,
                               Schema schema) throws IOException {
    zzbn output = this.output;
    MessageLite message = (MessageLite) value;
    // 3 and 4 are the start-group and end-group wire types
    output.p(fieldNumber, 3);
    // The body is written between the start and end markers for the same field number.
    schema.writeTo(message, output.a);
    output.p(fieldNumber, 4);
  }
}
