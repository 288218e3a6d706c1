/*
 * Provides UTF-8 helpers: the encoded length of a UTF-16 sequence, validation of a byte range
 * through a processor chosen once at class initialisation, and packing of the trailing bytes of an
 * incomplete multi-byte sequence into an int state. The unsafe processor is used only when both
 * memory-accessor capabilities are present and the platform is not Android.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzit;

public final class Utf8Utils {

    public static final Utf8Processor UTF8_PROCESSOR =
            MemoryAccessor.hasUnsafeArrayOperations && MemoryAccessor.hasUnsafeByteBufferOperations && !PlatformDetector.isAndroid()
                    ? new UnsafeUtf8Processor() : new SafeUtf8Processor();

    /**
     * Counts 1 byte per char below 128, 2 below 2048, 3 otherwise and 4 per surrogate pair. For
     * "aé€": the ASCII scan stops at index 1, é adds 1 to reach 4, and € adds 2 to give 6.
     */
    public static int encodedLength(CharSequence sequence) {
        int utf16Length = sequence.length();
        int extraLength = 0;
        int index;
        // A leading pure-ASCII run needs no extra bytes, so it is skipped before any per-char
        // arithmetic.
        for (index = 0; index < utf16Length; ++index) {
            if (sequence.charAt(index) >= 128) {
                break;
            }
        }
        int utf8Length = utf16Length;
        while (index < utf16Length) {
            char current = sequence.charAt(index);
            if (current < 2048) {
                // Adds one for every char above 0x7F.
                utf8Length += 127 - current >>> 31;
                ++index;
                continue;
            }
            int length = sequence.length();
            while (index < length) {
                char next = sequence.charAt(index);
                if (next < 2048) {
                    extraLength += 127 - next >>> 31;
                } else {
                    extraLength += 2;
                    // codePointAt yields a value below 65536 only for an unpaired surrogate, which
                    // throws zzit with its index and the sequence length.
                    if ('\ud800' <= next && next <= '\udfff') {
                        int codePoint = Character.codePointAt(sequence, index);
                        if (codePoint < 65536) {
                            throw new zzit(index, length);
                        }
                        // A surrogate pair is counted once; skip its low half.
                        ++index;
                    }
                }
                ++index;
            }
            utf8Length += extraLength;
            break;
        }
        // An int overflow wraps the count below the char count. The message adds 2^32 to report
        // the true length.
        if (utf8Length < utf16Length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
        }
        return utf8Length;
    }

    /**
     * The processor returns state 0 only when the range ends on a complete, valid sequence.
     */
    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return UTF8_PROCESSOR.partialIsValidUtf8(0, bytes, index, limit) == 0;
    }

    /**
     * Returns -1 unless, as signed bytes, the first is at most -12 and the other two are at most
     * -65; otherwise the three bytes are packed at shifts 0, 8 and 16.
     */
    public static int packThreeBytes(int first, int second, int third) {
        if (first <= -12 && second <= -65 && third <= -65) {
            return first ^ second << 8 ^ third << 16;
        }
        return -1;
    }

    /**
     * index points just past the lead byte, and limit - index is the number of bytes that follow
     * it: 0, 1 or 2, with anything else an AssertionError. Case 2 falls through to packThreeBytes.
     */
    public static int trailingBytesState(byte[] bytes, int index, int limit) {
        byte first = bytes[index - 1];
        switch (limit - index) {
            default: {
                throw new AssertionError();
            }
            case 0: {
                if (first > -12) return -1;
                return first;
            }
            case 1: {
                byte second = bytes[index];
                if (first > -12 || second > -65) return -1;
                return first ^ second << 8;
            }
            case 2:
        }
        return Utf8Utils.packThreeBytes(first, bytes[index], bytes[index + 1]);
    }

}
