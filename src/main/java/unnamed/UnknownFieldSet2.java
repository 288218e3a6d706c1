/*
 * Stores unknown protobuf fields as parallel tag and value arrays and writes them back through an
 * oK writer. getSerializedSize caches the computed byte count, and equals and hashCode compare
 * only the first count entries. A tag's low three bits pick the wire type (varint, fixed64,
 * length-delimited, group, fixed32), and its high bits give the field number.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzfq;
import com.google.android.gms.internal.mlkit_vision_face.zzgl;
import com.google.android.gms.internal.mlkit_vision_face.zzgo;

import java.io.IOException;
import java.util.Objects;

public final class UnknownFieldSet2 {

    /**
     * Shared empty set with zero-length arrays; writeTo returns at once for it.
     */
    public static final UnknownFieldSet2 EMPTY = new UnknownFieldSet2(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] values;
    /**
     * -1 means not yet computed. getSerializedSize fills it on the first call and returns the
     * cached value afterwards, so later changes to the arrays are not reflected.
     */
    public int memoizedSize;

    public UnknownFieldSet2() {
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet2(int count, int[] tags, Object[] values, boolean acceptNewFields) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
    }

    public final void writeTo(aM writer) throws IOException {
        if (this.count == 0) {
            return;
        }
        Objects.requireNonNull(writer);
        for (int i = 0; i < this.count; i++) {
            writeField(this.tags[i], this.values[i], writer);
        }
    }

    public static void writeField(int tag, Object value, aM writer) throws IOException {
        // Example: tag 26 is 11010 in binary, so the wire type is 26 & 7 = 2 (length-delimited)
        // and the field number is 26 >>> 3 = 3.
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                ((oK) writer).a.f(fieldNumber, ((Long) value).longValue());
                return;
            case 1:
                ((oK) writer).a.y(fieldNumber, ((Long) value).longValue());
                return;
            case 2:
                ((oK) writer).a.g(fieldNumber, (dK) value);
                return;
            case 3:
                oK groupWriter = (oK) writer;
                // A group is written as a start tag (wire type 3), then the nested set's fields,
                // then an end tag (wire type 4) with the same field number.
                groupWriter.a.e(fieldNumber, 3);
                ((UnknownFieldSet2) value).writeTo(writer);
                groupWriter.a.e(fieldNumber, 4);
                return;
            case 5:
                ((oK) writer).a.F(fieldNumber, ((Integer) value).intValue());
                return;
            default:
                int unused = zzgl.e;
                // Wire types 4, 6 and 7 are not handled and fail here.
                throw new RuntimeException(new zzgo("Protocol message tag had invalid wire type."));
        }
    }

    public final int getSerializedSize() {
        int computeSize;
        int i = this.memoizedSize;
        // The cached total is returned directly; only -1 forces the loop below.
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            int i5 = i4 >>> 3;
            switch (i4 & 7) {
                case 0:
                    computeSize = zzfq.D(i5, ((Long) this.values[i3]).longValue());
                    break;
                case 1:
                    ((Long) this.values[i3]).longValue();
                    computeSize = zzfq.M(i5);
                    break;
                case 2:
                    computeSize = zzfq.v(i5, (dK) this.values[i3]);
                    break;
                case 3:
                    // A group costs its tag twice, once for the start and once for the end, plus
                    // the nested set's own size.
                    computeSize = (zzfq.C(i5) << 1) + ((UnknownFieldSet2) this.values[i3]).getSerializedSize();
                    break;
                case 5:
                    ((Integer) this.values[i3]).intValue();
                    computeSize = zzfq.R(i5);
                    break;
                default:
                    int unused = zzgl.e;
                    throw new IllegalStateException(new zzgo("Protocol message tag had invalid wire type."));
            }
            i2 += computeSize;
        }
        this.memoizedSize = i2;
        return i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet2)) {
            return false;
        }
        // Two sets are equal when their counts match and their tags and values agree position by
        // position; array slots beyond count are ignored.
        UnknownFieldSet2 UnknownFieldSet2 = (UnknownFieldSet2) obj;
        int i = this.count;
        if (i != UnknownFieldSet2.count) {
            return false;
        }
        int[] iArr = this.tags;
        int[] iArr2 = UnknownFieldSet2.tags;
        int i2 = 0;
        boolean z = true;
        while (true) {
            if (i2 >= i) {
                break;
            }
            if (iArr[i2] != iArr2[i2]) {
                z = false;
                break;
            }
            i2++;
        }
        if (!z) {
            return false;
        }
        Object[] objArr = this.values;
        Object[] objArr2 = UnknownFieldSet2.values;
        int i3 = this.count;
        boolean z2 = true;
        for (int i4 = 0; i4 < i3; i4++) {
            if (!objArr[i4].equals(objArr2[i4])) {
                z2 = false;
                break;
            }
        }
        return z2;
    }

    @Override
    public final int hashCode() {
        int i = this.count;
        int[] iArr = this.tags;
        int i2 = 17;
        for (int i3 = 0; i3 < i; i3++) {
            i2 = (i2 * 31) + iArr[i3];
        }
        // Mixes count, the tag hash and the value hash in a fixed order. For an empty set, i2 and
        // i5 stay 17, giving ((0 + 527) * 31 + 17) * 31 + 17 = 506991.
        int i4 = (((i + 527) * 31) + i2) * 31;
        Object[] objArr = this.values;
        int i5 = 17;
        for (int i6 = 0; i6 < i; i6++) {
            i5 = (i5 * 31) + objArr[i6].hashCode();
        }
        return i4 + i5;
    }
}
