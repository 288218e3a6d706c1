/*
 * Most methods are aliases: each name forwards either to one SafeParcelReader call or to
 * readHeader or ensureAtEnd, so code written against different names shares one reader. A header
 * method returns the end position that the end checks expect back, so an object read is framed by
 * one of readHeader's names before its fields and one of ensureAtEnd's names after them.
 * readTypedObject and writeParcelable use a plain int presence flag instead of a field header. The
 * remaining checks throw standard exceptions, and those that return something return their
 * argument on success.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads id-tagged parcels (each field a header int: id in the low 16 bits, size in the high 16 bits)
 * through Play services' SafeParcelReader, and the argument checks that the parcel and collection
 * classes share.
 */
public final class ParcelUtils {
    /** Flags passed when writing a nested parcelable (none). */
    public static final int parcelFlags = 0;
    /**
     * An alias of parcelFlags, so it is also 0.
     */
    public static final int DEFAULT = parcelFlags;

    private ParcelUtils() {
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /**
     * From here to readHeaderEnd, each method is only another name for readHeader and returns the
     * same end position.
     */
    public static int validateObjectHeader(Parcel parcel) {
        return readHeader(parcel);
    }

    public static int readObjectHeader(Parcel parcel) {
        return readHeader(parcel);
    }

    public static int beginObjectHeader(Parcel parcel) {
        return readHeader(parcel);
    }

    public static int beginReading(Parcel parcel) {
        return readHeader(parcel);
    }

    public static int validateHeader(Parcel parcel) {
        return readHeader(parcel);
    }

    public static int readObjectEnd(Parcel parcel) {
        return readHeader(parcel);
    }

    public static int readHeaderEnd(Parcel parcel) {
        return readHeader(parcel);
    }

    /** Fails unless reading stopped exactly at end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        // The end passed in must be the value a header method returned for this object.
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /**
     * From here to finishReading, each method is only another name for ensureAtEnd.
     */
    public static void finishHeader(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void finishObjectHeader(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void checkEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void validateEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void assertFinishedObject(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void assertFullyRead(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void finishObject(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void finishReading(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        // Moves the parcel's position past the field's data using the size in its header, so a
        // field with an id the caller does not handle is left unread without misaligning the next
        // header.
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /**
     * An alias of skipUnknownField.
     */
    public static void skipField(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    public static int readFieldSize(Parcel parcel, int header) {
        // Returns the field's byte size as its header gives it.
        return SafeParcelReader.readSize(parcel, header);
    }

    /** Fails unless the field (given by its header, or by its size already read) holds expected bytes. */
    public static void checkFieldSize(Parcel parcel, int headerOrSize, int expected) {
        // Any nonzero bit in the high 16 bits marks a header. For example, 0x00040003 is read as a
        // header, while 4 is used as the size directly. A size already read is therefore taken as
        // a size only when it is below 0x10000.
        int size = (headerOrSize & 0xFFFF0000) != 0 ? readFieldSize(parcel, headerOrSize) : headerOrSize;
        if (size != expected) {
            // For example, the message reads "Expected size 4 got 8 (0x8)".
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    /**
     * From here to readTypedListField, each reader takes the field header already read and
     * delegates to the matching SafeParcelReader method. The read…, …Field and create… names with
     * the same arguments are aliases of one another.
     */
    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static int readIntField(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static long readLongField(Parcel parcel, int header) {
        return readLong(parcel, header);
    }

    public static float readFloat(Parcel parcel, int header) {
        return SafeParcelReader.readFloat(parcel, header);
    }

    public static float readFloatField(Parcel parcel, int header) {
        return readFloat(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static String readStringField(Parcel parcel, int header) {
        return readString(parcel, header);
    }

    public static String createString(Parcel parcel, int header) {
        return readString(parcel, header);
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        return SafeParcelReader.createStringArray(parcel, header);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static byte[] readByteArrayField(Parcel parcel, int header) {
        return readByteArray(parcel, header);
    }

    public static byte[][] readByteArrayArray(Parcel parcel, int header) {
        return SafeParcelReader.createByteArrayArray(parcel, header);
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        return SafeParcelReader.createIntArray(parcel, header);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return createBundle(parcel, header);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return readIBinder(parcel, header);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static <T extends Parcelable> T readParcelableField(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    /** Reads an AIDL-style parcelable: an int 1 marks one present ahead of its contents, 0 a null. */
    public static <T extends Parcelable> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero flag, not just 1, leads to reading an object. A 0 reads nothing further and
        // returns null.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Unlike the createParcelable that takes a header, this overload reads the presence flag
        // through readTypedObject and not a field header.
        return readTypedObject(parcel, creator);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedArray(parcel, header, creator);
    }

    public static <T> T[] readTypedArrayField(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedArray(parcel, header, creator);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static <T> List<T> readTypedListField(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedList(parcel, header, creator);
    }

    /** Writes an AIDL-style parcelable: 1 and its contents, or 0 for null. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The nested object is written with parcelFlags, which is 0.
            value.writeToParcel(parcel, parcelFlags);
        }
    }

    public static void checkState(boolean state) {
        if (!state) {
            // Throws with no message; checkArgument below does the same with
            // IllegalArgumentException.
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }

    /** Overflow check of checked arithmetic. */
    public static void check(boolean noOverflow) {
        // Throws ArithmeticException("overflow") whenever the condition passed in is false.
        if (!noOverflow) {
            throw new ArithmeticException("overflow");
        }
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            // The message goes through String.valueOf, so a null message gives the text "null".
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static String checkNotEmpty(String string) {
        // Only null and "" are rejected; a string of spaces passes.
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static int checkNonnegative(int value, String name) {
        // Zero passes. For example, checkNonnegative(-1, "count") throws "count cannot be negative
        // but was: -1".
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static int checkNonNegative(int value, String name) {
        return checkNonnegative(value, name);
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            // When both are null, the key check comes first, so the message is "null key in entry:
            // null=null".
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static void checkKeyAndValue(Object key, Object value) {
        checkEntryNotNull(key, value);
    }

    /**
     * For example, index -1 gives "index (-1) must not be negative", and index 5 with size 5 gives
     * "index (5) must be less than size (5)".
     */
    public static String indexMessage(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must be less than size (" + size + ")";
    }

    public static int checkElementIndex(int index, int size) {
        // Valid indexes are 0 to size − 1, so a size of 0 rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(indexMessage(index, size, "index"));
        }
        return index;
    }

    public static int checkPositionIndex(int index, int size) {
        // Unlike checkElementIndex, this allows index == size, the position just after the last
        // element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    public static void checkRange(int start, int end, int size) {
        // The range is half-open, [start, end). start == end is an allowed empty range. For
        // example, (2, 5, 5) passes and (2, 6, 5) throws.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") is not in [0, " + size + "]");
        }
    }

    public static boolean objectsEqual(Object a, Object b) {
        // The identity test covers two nulls. Otherwise a's own equals decides, and a null a with
        // a non-null b gives false.
        return a == b || (a != null && a.equals(b));
    }

    public static boolean equal(Object a, Object b) {
        return objectsEqual(a, b);
    }

    public static boolean isDigit(char c) {
        // Accepts only the ASCII digits '0' to '9', not other Unicode digits.
        return c >= '0' && c <= '9';
    }

    public static boolean isExtendedAscii(char c) {
        // Covers char values 128 to 255 inclusive, the upper half of the 8-bit range.
        return c >= 128 && c <= 255;
    }
}
