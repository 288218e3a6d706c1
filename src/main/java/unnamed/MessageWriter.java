/*
 * Forwards field-level write calls to a zzdw output, passing each field number and value on to one
 * of its methods. The constructor links the output back to this writer through output.a, and
 * writeGroup relies on that link when it hands the nested group to its schema.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzdw;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * A {@link FieldWriter} that writes fields in a protocol buffer message format. Adds support for
 * proto2 groups.
 */
public final class MessageWriter implements FieldWriter {

    public final zzdw output;

    public MessageWriter(zzdw output) {
        Charset charset = ProtoUtil.CHARSET;
        this.output = output;
        output.a = this;
    }

    @Override
    public void writeDouble(int fieldNumber, double d) throws IOException {
        // Raw bits keep NaN payloads unchanged, unlike doubleToLongBits, which collapses every NaN
        // to one value.
        output.y(fieldNumber, Double.doubleToRawLongBits(d));
    }

    @Override
    public void writeFloat(int fieldNumber, float f) throws IOException {
        output.F(fieldNumber, Float.floatToRawIntBits(f));
    }

    @Override
    public void writeMessage(int fieldNumber, Object value) throws IOException {
        // ByteSequence values take a separate path; any other value must be a MessageLite2, or the
        // cast throws ClassCastException.
        if (value instanceof ByteSequence) {
            output.s(fieldNumber, (ByteSequence) value);
        } else {
            output.h(fieldNumber, (MessageLite2) value);
        }
    }

    @Override
    public void writeMessageWithSchema(
            int fieldNumber, Object value, SchemaWriter schema) throws IOException {
        output.i(fieldNumber, (MessageLite2) value, schema);
    }

    @Override
    public void writeGroup(int fieldNumber, Object value, SchemaWriter schema)
            throws IOException {
        MessageLite2 messageLite = (MessageLite2) value;
        // The two e calls bracket the schema's output, so the group body must be written between
        // them, in this order.
        output.e(fieldNumber, 3);
        schema.g(messageLite, output.a);
        output.e(fieldNumber, 4);
    }

    @Override
    public void writeInt64(int fieldNumber, long value) throws IOException {
        output.f(fieldNumber, zzdw.Q(value));
    }

    @Override
    public void writeInt32(int fieldNumber, int value) throws IOException {
        output.x(fieldNumber, zzdw.U(value));
    }
}
