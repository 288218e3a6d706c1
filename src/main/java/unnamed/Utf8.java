/*
 * UTF-8 helpers that compute the encoded byte length of a character sequence and pack the trailing
 * bytes of a cut-off multi-byte sequence into an int state. The static block picks the byte codec
 * once, when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzhm;

public final class Utf8 {
    public static final ByteCodec impl;

    static {
        // The unsafe processor is only used when unsafe access is available and not on an Android device.
        boolean unsafeAvailable = UnsafeAccess.arrayOperationsAvailable && UnsafeAccess.bufferOperationsAvailable;
        ByteCodec byteCodec = (!unsafeAvailable || AndroidCheck.isOnAndroidDevice()) ? new Utf8Processor() : new UnsafeUtf8Processor();
        impl = byteCodec;
    }

    public static int encodedLength(CharSequence charSequence) {
        int length = charSequence.length();
        int i = 0;
        // Skips the leading run of ASCII chars, each one byte, so the byte count i2 can start at
        // the char count.
        while (i < length && charSequence.charAt(i) < 128) {
            i++;
        }
        int i2 = length;
        while (true) {
            if (i >= length) {
                break;
            }
            char charAt = charSequence.charAt(i);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 when c exceeds 127 and 0 otherwise, so chars from 128 to
                // 2047 add one extra byte; for example, 233 encodes in 2 bytes.
                i2 += (127 - charAt) >>> 31;
                i++;
            } else {
                int length2 = charSequence.length();
                while (i < length2) {
                    char charAt2 = charSequence.charAt(i);
                    if (charAt2 < 2048) {
                        i2 += (127 - charAt2) >>> 31;
                    } else {
                        // Chars from 2048 upward take three bytes, so they add two extra; a valid
                        // surrogate pair adds 2 on its high half and skips the low half, giving
                        // four bytes for the two chars.
                        i2 += 2;
                        if (55296 <= charAt2 && charAt2 <= 57343) {
                            // An unpaired surrogate cannot be encoded.
                            if (Character.codePointAt(charSequence, i) >= 65536) {
                                i++;
                            } else {
                                throw new zzhm(i, length2);
                            }
                        }
                    }
                    i++;
                }
            }
        }
        // A sum that overflows int wraps below the char count; adding 2^32 back recovers the true
        // length for the message.
        if (i2 >= length) {
            return i2;
        }
        long j = ((long) i2) + 4294967296L;
        StringBuilder sb = new StringBuilder(54);
        sb.append("UTF-8 length does not fit in int: ");
        sb.append(j);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The byte at i - 1 is combined with the i2 - i bytes after it, zero to two of them, each
     * shifted 8 bits further left; -1 means the bytes do not form a partial state, and more than
     * two remaining bytes throws AssertionError.
     */
    public static int incompleteStateFor(byte[] bArr, int i, int i2) {
        byte b = bArr[i - 1];
        switch (i2 - i) {
            case 0:
                return b > -12 ? -1 : b;
            case 1:
                byte b2 = bArr[i];
                return (b > -12 || b2 > -65) ? -1 : b ^ (b2 << 8);
            case 2:
                return partialState3(b, bArr[i], bArr[i + 1]);
            default:
                throw new AssertionError();
        }
    }

    /**
     * Packs three bytes as first ^ (second << 8) ^ (third << 16), or returns -1 when any of them
     * is above its bound.
     */
    public static int partialState3(int i, int i2, int i3) {
        return (i > -12 || i2 > -65 || i3 > -65) ? -1 : (i ^ (i2 << 8)) ^ (i3 << 16);
    }
}
