/*
 * UTF-8 helpers. encodedLength computes how many bytes a char sequence encodes to, isValidUtf8
 * checks a byte range through a codec chosen once at class load, and partialState packs up to
 * three trailing bytes of an unfinished sequence into an int state.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzlj;

public final class Utf8Coder2 {

    /**
     * The unsafe codec is chosen only when both UnsafeSupport flags are set and
     * PlatformCheck.isRestricted is false.
     */
    public static final Utf8Codec codec = UnsafeSupport.hasByteBufferOperations && UnsafeSupport.hasArrayOperations
            && !PlatformCheck.isRestricted() ? new UnsafeUtf8Codec() : new SafeUtf8Codec();

    public static int encodedLength(CharSequence charSequence) {
        int utf16Length = charSequence.length();
        int utf8Length = utf16Length;
        int i = 0;

        // Skip the leading ASCII run, which encodes one byte per char
        while (i < utf16Length && charSequence.charAt(i) < 128) {
            ++i;
        }

        while (i < utf16Length) {
            char cF = charSequence.charAt(i);
            if (cF < 2048) {
                // Operator precedence makes this (127 - c) >>> 31, which is 1 for c above 127, so
                // é (233) adds one byte, for two bytes in total.
                utf8Length += 127 - cF >>> 31;
                ++i;
                continue;
            }

            int extraLength = 0;
            int strLength = charSequence.length();

            for (; i < strLength; ++i) {
                char c = charSequence.charAt(i);
                if (c < 2048) {
                    extraLength += 127 - c >>> 31;
                } else {
                    // Chars from 2048 up add two bytes each; a surrogate pair adds two for its
                    // high half and skips the low half, giving four bytes.
                    extraLength += 2;
                    if ('\ud800' <= c && c <= '\udfff') {
                        int cpF = Character.codePointAt(charSequence, i);
                        // A lone surrogate gives its own value as the code point, which is below
                        // 65536, and throws zzlj with its index.
                        if (cpF < 65536) {
                            throw new zzlj(i, strLength);
                        }

                        ++i;
                    }
                }
            }
            utf8Length += extraLength;
            break;
        }

        // A smaller result than the char count means the int overflowed
        if (utf8Length < utf16Length) {
            // Adding 2^32 prints the wrapped int as the positive length it overflowed from.
            throw new IllegalArgumentException(new StringBuilder(54).append("UTF-8 length does not fit in int: ")
                    .append(utf8Length + 4294967296L).toString());
        }

        return utf8Length;
    }

    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return codec.validate(0, bytes, index, limit) == 0;
    }

    public static int partialState(byte[] bytes, int index, int limit) {
        byte b1 = bytes[index - 1];
        // limit - index counts the bytes after bytes[index - 1], from 0 to 2; any other count
        // throws AssertionError.
        switch (limit - index) {
            case 0:
                return b1 > -12 ? -1 : b1;
            case 1:
                int b2 = bytes[index];
                if (b1 <= -12 && b2 <= -65) {
                    // Shift binds tighter than XOR, so this is b1 ^ (b2 << 8).
                    int temp = b1 ^ b2 << 8;
                    return temp;
                }

                return -1;
            case 2:
                int result = partialState3(b1, bytes[index], bytes[index + 1]);
                return result;
            default:
                throw new AssertionError();
        }
    }

    public static int partialState3(int byte1, int byte2, int byte3) {
        int temp;
        if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
            temp = byte1 ^ byte2 << 8 ^ byte3 << 16;
            return temp;
        } else {
            return -1;
        }
    }
}
