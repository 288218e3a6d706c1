/*
 * UTF-8 helpers that choose their encoder and validator once, using the unsafe variant only when
 * the platform supports both unsafe array and unsafe byte-buffer operations. encodedLength counts
 * the bytes a UTF-16 sequence needs and checks surrogate pairs along the way. encode writes into a
 * byte array, or takes an array, direct or default path for a ByteBuffer. The partialState methods
 * pack a lead byte and up to two following bytes into one int, or return -1 when the bytes are
 * rejected.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzfi;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class Utf8Codec3 {

    public static final Utf8Impl IMPL =
            (Platform.hasUnsafeArrayOperations && Platform.hasUnsafeByteBufferOperations)
                    ? new UnsafeUtf8Impl()
                    : new SafeUtf8Impl();

    public static boolean isValid(byte[] bytes, int off, int len) {
        // Validation starts from state 0, and the slice counts as valid only if the returned state
        // is also 0.
        return IMPL.partialIsValidUtf8(0, bytes, off, len) == 0;
    }

    public static int partialState3(int state, int byte1, int byte2) {
        if (state > -12 || byte1 > -65 || byte2 > -65) {
            return -1;
        }
        // state, byte1 shifted left by 8 and byte2 shifted left by 16 are combined with XOR into
        // one int.
        return state ^ (byte1 << 8) ^ (byte2 << 16);
    }

    public static int partialState(byte[] bytes, int readBegin, int writeBegin) {
        // The lead byte sits just before readBegin. writeBegin - readBegin is the number of bytes
        // available after it, from 0 to 2.
        byte state = bytes[readBegin - 1];
        switch (writeBegin - readBegin) {
            case 0:
                return state > -12 ? -1 : state;
            case 1:
                byte byte1 = bytes[readBegin];
                return state > -12 || byte1 > -65 ? -1 : state ^ (byte1 << 8);
            case 2:
                return partialState3(state, bytes[readBegin], bytes[readBegin + 1]);
            default:
                // Only 0 to 2 pending bytes are possible here.
                throw new AssertionError();
        }
    }

    public static int encodedLength(CharSequence in) {
        int utf16Length = in.length();
        // Counting starts at one byte per char; later steps add only the extra bytes.
        int utf8Length = utf16Length;
        int i = 0;

        // Skip the leading ASCII chars.
        while (i < utf16Length && in.charAt(i) < 0x80) {
            i++;
        }

        // Count chars below 0x800 until the first wider one.
        for (; i < utf16Length; i++) {
            char c = in.charAt(i);
            if (c < 0x800) {
                // (0x7f - c) >>> 31 is 1 when c is above 0x7f, because the difference is then
                // negative. For example, c = 0xE9 gives -106, whose top bit is set, so one byte is
                // added.
                utf8Length += (0x7f - c) >>> 31; // branch free!
            } else {
                // From the first char at 0x800 or above, the remaining chars are counted by
                // encodedLengthGeneral2, which returns only extra bytes beyond one per char.
                utf8Length += encodedLengthGeneral2(in, i);
                break;
            }
        }

        if (utf8Length < utf16Length) {
            // Necessary and sufficient condition for overflow because of maximum 3x expansion
            throw new IllegalArgumentException("UTF-8 length does not fit in int: "
                    + (utf8Length + (1L << 32)));
        }

        return utf8Length;
    }

    private static int encodedLengthGeneral2(CharSequence in, int start) {
        int utf16Length = in.length();
        int utf8Length = 0;
        for (int i = start; i < utf16Length; i++) {
            char c = in.charAt(i);
            if (c < 0x800) {
                utf8Length += (0x7f - c) >>> 31; // branch free!
            } else {
                // Chars from 0x800 up take three bytes, which is two extra. For a surrogate pair
                // the high char adds two and both chars already count one each in the base, so the
                // pair totals four.
                utf8Length += 2;
                if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                    // Check that we have a well-formed surrogate pair.
                    int cp = Character.codePointAt(in, i);
                    if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        // A lone or misordered surrogate throws zzfi with its index and the input
                        // length.
                        throw new zzfi(i, utf16Length);
                    }
                    i++;
                }
            }
        }
        return utf8Length;
    }

    public static int encode(
            CharSequence in, byte[] out, int offset, int length) {
        return IMPL.encodeUtf8(in, out, offset, length);
    }


    public static void encode(CharSequence in, ByteBuffer out) {
        final Utf8Impl impl = IMPL;
        if (out.hasArray()) {
            // The array is written from arrayOffset plus position, and the result is turned back
            // into a buffer position by subtracting the offset. For example, offset 4, position 10
            // and 6 bytes written give endIndex 20 and a new position of 16.
            int offset = out.arrayOffset();
            int endIndex =
                    impl.encodeUtf8(in, out.array(), offset + out.position(), out.remaining());
            ((Buffer) out).position(endIndex - offset);
        } else if (out.isDirect()) {
            impl.encodeUtf8Direct(in, out);
        } else {
            Utf8Impl.encodeUtf8Default(in, out);
        }
    }
}
