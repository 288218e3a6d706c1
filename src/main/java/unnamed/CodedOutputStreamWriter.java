/*
 * Adapts Writer3 calls to a zzev stream: each write method forwards its field number and value to
 * the stream, turning doubles and floats into their raw bit patterns first. The constructor stores
 * this writer in the stream's field a, and writeGroup hands that field to the schema so the
 * group's own fields are written back through it.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzev;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

/**
 * A Writer implementation that wraps a CodedOutputStream.
 */
public final class CodedOutputStreamWriter implements Writer3 {
    public final zzev output;

    public CodedOutputStreamWriter(zzev output) {
        // Reading the static field makes sure ProtobufInternal is initialized.
        Charset charset = ProtobufInternal.CHARSET;
        this.output = output;
        // Set the streamWriter so we can callback from the stream to the writer.
        output.a = this;
    }

    @Override
    public void writeDouble(int number, double value) throws IOException {
        zzev output = this.output;
        Objects.requireNonNull(output);
        // doubleToRawLongBits keeps the exact bits, so NaN values with different payloads are
        // written as they are rather than folded into one canonical NaN; writeFloat does the same
        // with floatToRawIntBits.
        output.z(number, Double.doubleToRawLongBits(value));
    }

    @Override
    public void writeFloat(int number, float value) throws IOException {
        zzev output = this.output;
        Objects.requireNonNull(output);
        output.G(number, Float.floatToRawIntBits(value));
    }

    @Override
    public void writeInt64(int number, long value) throws IOException {
        output.g(number, zzev.R(value));
    }

    @Override
    public void writeInt32(int number, int value) throws IOException {
        output.y(number, zzev.V(value));
    }

    @Override
    public void writeMessage(int number, Object value) throws IOException {
        if (value instanceof MessageLite3) {
            output.t(number, (MessageLite3) value);
        } else {
            // Any value that is not a MessageLite3 is cast to RowData, so other types fail here
            // with a ClassCastException.
            output.i(number, (RowData) value);
        }
    }

    @Override
    public void writeMessageWithSchema(int number, Object value, MessageSchema3 schema) throws IOException {
        output.j(number, (RowData) value, schema);
    }

    @Override
    public void writeGroup(int number, Object value, MessageSchema3 schema) throws IOException {
        RowData message = (RowData) value;
        // The message body is written by the schema between two calls on the same field number,
        // first with 3 and then with 4, in that order.
        output.f(number, 3);
        schema.g(message, output.a);
        output.f(number, 4);
    }
}
