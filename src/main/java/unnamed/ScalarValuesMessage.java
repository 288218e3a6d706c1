/*
 * Holds five repeated fields in the nano-protobuf style: two string fields with tags 1 and 2, an
 * int32 field with tag 3 and two int64 fields with tags 4 and 5, plus inherited extensions.
 * writeTo emits each element under its own tag in field order and then the extensions, and
 * computeSerializedSize must count exactly those bytes, including one tag byte per written
 * element. In hashCode a null and an empty number array count alike, and equals and hashCode treat
 * null and empty extensions alike. clone gives the copy its own copy of each non-empty array.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ScalarValuesMessage extends ExtendableMessage implements Cloneable {
    public String[] stringFieldOne;
    public String[] stringFieldTwo;
    public int[] intValues;
    public long[] longValuesOne;
    public long[] longValuesTwo;

    /**
     * Fields start as shared empty arrays rather than null; cachedSize starts at -1, a value no
     * real size can have.
     */
    public ScalarValuesMessage() {
        this.stringFieldOne = EmptyArrays.EMPTY_STRING_ARRAY;
        this.stringFieldTwo = EmptyArrays.EMPTY_STRING_ARRAY;
        this.intValues = EmptyArrays.EMPTY_INT_ARRAY;
        this.longValuesOne = EmptyArrays.EMPTY_LONG_ARRAY;
        this.longValuesTwo = EmptyArrays.EMPTY_LONG_ARRAY;
        this.extensions = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        // Each element is written with its own tag, the unpacked repeated form; a null or empty
        // array writes nothing.
        if (this.stringFieldOne != null && this.stringFieldOne.length > 0) {
            for (int i = 0; i < this.stringFieldOne.length; ++i) {
                final String str = this.stringFieldOne[i];
                // Null entries are skipped here and in computeSerializedSize alike, so the
                // computed size matches the bytes written.
                if (str != null) {
                    output.writeString(1, str);
                }
            }
        }
        if (this.stringFieldTwo != null && this.stringFieldTwo.length > 0) {
            for (int i = 0; i < this.stringFieldTwo.length; ++i) {
                final String str = this.stringFieldTwo[i];
                if (str != null) {
                    output.writeString(2, str);
                }
            }
        }
        // Ints are written unpacked under tag 3; a primitive array has no null entries to skip.
        if (this.intValues != null && this.intValues.length > 0) {
            for (int i = 0; i < this.intValues.length; ++i) {
                output.writeInt32(3, this.intValues[i]);
            }
        }
        if (this.longValuesOne != null && this.longValuesOne.length > 0) {
            for (int i = 0; i < this.longValuesOne.length; ++i) {
                final long value = this.longValuesOne[i];
                output.writeInt64(4, value);
            }
        }
        if (this.longValuesTwo != null && this.longValuesTwo.length > 0) {
            for (int i = 0; i < this.longValuesTwo.length; ++i) {
                final long value2 = this.longValuesTwo[i];
                output.writeInt64(5, value2);
            }
        }
        // Extensions go last, after all five known fields.
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        // The total starts from the superclass size, which counts the extension bytes.
        int computeSerializedSize = super.computeSerializedSize();
        // Example: {"abc", null} counts 3 payload bytes, 1 length byte and 1 tag byte, 5 in all;
        // the null adds nothing.
        if (this.stringFieldOne != null && this.stringFieldOne.length > 0) {
            int n = 0;
            int n2 = 0;
            for (int i = 0; i < this.stringFieldOne.length; ++i) {
                final String s = this.stringFieldOne[i];
                if (s != null) {
                    ++n2;
                    final int a = CodedOutput.encodedLength(s);
                    n += CodedOutput.computeRawVarint32Size(a) + a;
                }
            }
            // n holds the length prefixes plus the payloads, and n2 counts the non-null strings,
            // each of which needs one tag byte, since tags for field numbers 1 to 5 fit in a
            // single byte.
            computeSerializedSize = computeSerializedSize + n + n2 * 1;
        }
        if (this.stringFieldTwo != null && this.stringFieldTwo.length > 0) {
            int n3 = 0;
            int n4 = 0;
            for (int j = 0; j < this.stringFieldTwo.length; ++j) {
                final String s2 = this.stringFieldTwo[j];
                if (s2 != null) {
                    ++n4;
                    final int a2 = CodedOutput.encodedLength(s2);
                    n3 += CodedOutput.computeRawVarint32Size(a2) + a2;
                }
            }
            computeSerializedSize = computeSerializedSize + n3 + n4 * 1;
        }
        if (this.intValues != null && this.intValues.length > 0) {
            int n5 = 0;
            for (int k = 0; k < this.intValues.length; ++k) {
                final int value = this.intValues[k];
                // Varint sizes depend on the value, and a negative int32 takes ten bytes under
                // protobuf encoding, so each size is computed, not assumed.
                n5 += CodedOutput.computeInt32SizeNoTag(value);
            }
            // Every int gets a one-byte tag, so the tag total equals the array length.
            computeSerializedSize = computeSerializedSize + n5 + this.intValues.length * 1;
        }
        if (this.longValuesOne != null && this.longValuesOne.length > 0) {
            int n6 = 0;
            for (int l = 0; l < this.longValuesOne.length; ++l) {
                final long value2 = this.longValuesOne[l];
                n6 += CodedOutput.computeInt64SizeNoTag(value2);
            }
            computeSerializedSize = computeSerializedSize + n6 + this.longValuesOne.length * 1;
        }
        if (this.longValuesTwo != null && this.longValuesTwo.length > 0) {
            int n7 = 0;
            for (int n8 = 0; n8 < this.longValuesTwo.length; ++n8) {
                final long value3 = this.longValuesTwo[n8];
                n7 += CodedOutput.computeInt64SizeNoTag(value3);
            }
            // This path returns when the last field has elements; both paths return the same
            // running total.
            return computeSerializedSize + n7 + this.longValuesTwo.length * 1;
        }
        return computeSerializedSize;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the class name and folds in each field with multiplier 31, in the
        // same field order that equals checks.
        int n = (((ScalarValuesMessage.class.getName().hashCode() + 527) * 31 + ArrayUtil.hashStringArray(this.stringFieldOne)) * 31 + ArrayUtil.hashStringArray(this.stringFieldTwo)) * 31;
        final int[] intValues = this.intValues;
        int n2 = 0;
        int hashCode;
        // A null and an empty int array both contribute 0, so they hash alike.
        if (intValues == null || this.intValues.length == 0) {
            hashCode = 0;
        }
        else {
            hashCode = Arrays.hashCode(this.intValues);
        }
        final int n3 = (n + hashCode) * 31;
        final long[] longValuesOne = this.longValuesOne;
        int hashCode2;
        if (longValuesOne == null || this.longValuesOne.length == 0) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = Arrays.hashCode(this.longValuesOne);
        }
        final int n4 = (n3 + hashCode2) * 31;
        final long[] longValuesTwo = this.longValuesTwo;
        int hashCode3;
        if (longValuesTwo == null || this.longValuesTwo.length == 0) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = Arrays.hashCode(this.longValuesTwo);
        }
        final int n5 = (n4 + hashCode3) * 31;
        final ExtensionFieldArray extensions = this.extensions;
        // Null and empty extensions both contribute 0.
        if (extensions != null && !extensions.isEmpty()) {
            n2 = this.extensions.hashCode();
        }
        return n5 + n2;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScalarValuesMessage)) {
            return false;
        }
        final ScalarValuesMessage scalarValuesMessage = (ScalarValuesMessage)o;
        if (!ArrayUtil.equalStringArrays(this.stringFieldOne, scalarValuesMessage.stringFieldOne)) {
            return false;
        }
        if (!ArrayUtil.equalStringArrays(this.stringFieldTwo, scalarValuesMessage.stringFieldTwo)) {
            return false;
        }
        if (!ArrayUtil.equalIntArrays(this.intValues, scalarValuesMessage.intValues)) {
            return false;
        }
        if (!ArrayUtil.equalLongArrays(this.longValuesOne, scalarValuesMessage.longValuesOne)) {
            return false;
        }
        if (!ArrayUtil.equalLongArrays(this.longValuesTwo, scalarValuesMessage.longValuesTwo)) {
            return false;
        }
        // When this side has extensions, the other side's must equal them; otherwise the other
        // side must have none or an empty set.
        if (this.extensions != null && !this.extensions.isEmpty()) {
            return this.extensions.equals(scalarValuesMessage.extensions);
        }
        return scalarValuesMessage.extensions == null || scalarValuesMessage.extensions.isEmpty();
    }

    @Override
    public final NanoMessage copy() throws CloneNotSupportedException {
        return (NanoMessage)clone();
    }

    @Override
    public final ExtendableMessage copyExtendable() throws CloneNotSupportedException {
        return (ExtendableMessage)clone();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        final ScalarValuesMessage scalarValuesMessage;
        try {
            // The superclass makes the base copy; non-empty arrays are then replaced with copies
            // so the two messages do not share them.
            scalarValuesMessage = (ScalarValuesMessage) super.copyExtendable();
        }
        catch (CloneNotSupportedException ex) {
            // The class implements Cloneable, so this failure is unexpected and is rethrown as an
            // AssertionError.
            throw new AssertionError((Object)ex);
        }
        // Empty arrays are not copied, since they have no elements to change.
        if (this.stringFieldOne != null && this.stringFieldOne.length > 0) {
            scalarValuesMessage.stringFieldOne = this.stringFieldOne.clone();
        }
        if (this.stringFieldTwo != null && this.stringFieldTwo.length > 0) {
            scalarValuesMessage.stringFieldTwo = this.stringFieldTwo.clone();
        }
        if (this.intValues != null && this.intValues.length > 0) {
            scalarValuesMessage.intValues = this.intValues.clone();
        }
        if (this.longValuesOne != null && this.longValuesOne.length > 0) {
            scalarValuesMessage.longValuesOne = this.longValuesOne.clone();
        }
        if (this.longValuesTwo != null && this.longValuesTwo.length > 0) {
            scalarValuesMessage.longValuesTwo = this.longValuesTwo.clone();
        }
        return scalarValuesMessage;
    }
}
