/*
 * Implements FieldWriter by forwarding each typed field write, keyed by field number, to a zzhl
 * output. The constructor stores the output and assigns this writer to the output's a field.
 * Nested message bodies written through that field therefore come back into this same writer.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzhl;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

public final class ProtoFieldWriter implements FieldWriter {
    public final zzhl output;

    public ProtoFieldWriter(zzhl zzhlVar) {
        Charset charset = CharsetHolder.charset;
        this.output = zzhlVar;
        zzhlVar.a = this;
    }

    @Override // unnamed.FieldWriter
    public final void writeDouble(int i2, double d6) throws IOException {
        zzhl zzhlVar = this.output;
        Objects.requireNonNull(zzhlVar);
        // Doubles and floats are passed on as raw bit patterns, which keep every bit of the value,
        // including NaN payloads.
        zzhlVar.B(i2, Double.doubleToRawLongBits(d6));
    }

    @Override // unnamed.FieldWriter
    public final void writeFloat(int i2, float f) throws IOException {
        zzhl zzhlVar = this.output;
        Objects.requireNonNull(zzhlVar);
        zzhlVar.K(i2, Float.floatToRawIntBits(f));
    }

    @Override // unnamed.FieldWriter
    public final void writeGroup(int i2, Object obj, ProtoSchema protoSchema) throws IOException {
        this.output.g(i2, (ProtoMessage8) obj, protoSchema);
    }

    @Override // unnamed.FieldWriter
    public final void writeInt64(int i2, long j) throws IOException {
        this.output.d(i2, zzhl.j(j));
    }

    @Override // unnamed.FieldWriter
    public final void writeMessage(int i2, Object obj) throws IOException {
        // Header2 values take a separate output method, and every other value is cast to
        // ProtoMessage8, so any other type fails with ClassCastException.
        if (obj instanceof Header2) {
            this.output.n(i2, (Header2) obj);
        } else {
            this.output.f(i2, (ProtoMessage8) obj);
        }
    }

    @Override // unnamed.FieldWriter
    public final void writeMessageField(int i2, Object obj, ProtoSchema protoSchema) throws IOException {
        zzhl zzhlVar = this.output;
        ProtoMessage8 protoMessage8 = (ProtoMessage8) obj;
        // The body is written between calls marked 3 and 4 on the same field number. The schema
        // writes it through the output's writer, which the constructor set to this instance.
        zzhlVar.a(i2, 3);
        protoSchema.writeTo(protoMessage8, zzhlVar.a);
        zzhlVar.a(i2, 4);
    }

    @Override // unnamed.FieldWriter
    public final void writeSInt32(int i2, int i3) throws IOException {
        this.output.J(i2, zzhl.x(i3));
    }
}
