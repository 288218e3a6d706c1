package unnamed;

import com.google.android.gms.internal.measurement.zzfw;
import com.google.android.gms.internal.measurement.zzit;

/**
 * Utf8Processor4 that reads and writes array bytes through MemoryAccessor; malformed input raises
 * zzit when encoding and zzfw when decoding.
 */
public final class UnsafeUtf8Processor extends Utf8Processor4 {
    /**
     * Below this many bytes the up-front ASCII count is skipped and the main loop handles
     * everything.
     */
    private static final int UNSAFE_COUNT_ASCII_THRESHOLD = 16;

    /**
     * Returns the incomplete state for a sequence that ends after {@code remaining} trailing
     * bytes, or -1 if the bytes seen so far are already malformed.
     */
    public static int partialUtf8Check(byte[] buffer, int incompleteCharBytes, long offset,
                                       int remaining) {
        // buffer[offset] is the first byte after the lead byte; remaining is how many of the still
        // needed 2 or 3 bytes are present.
        switch (remaining) {
            case 0: {
                // reading the field initializes Utf8Support
                Utf8Processor4 processor = Utf8Support.processor;
                // Lead bytes 0xF5 to 0xFF compare greater than (byte) 0xF4 as signed values and
                // are malformed; any other lead byte is itself the state.
                return incompleteCharBytes > (byte) 0xF4 ? -1 : incompleteCharBytes;
            }
            case 1: {
                byte nextByte = MemoryAccessor.getByte(buffer, offset);
                // reading the field initializes Utf8Support
                Utf8Processor4 processor = Utf8Support.processor;
                // The state packs the lead byte with the second byte shifted left by 8 bits; a
                // second byte above 0xBF is not a continuation byte.
                return incompleteCharBytes <= (byte) 0xF4 && nextByte <= (byte) 0xBF
                        ? incompleteCharBytes ^ nextByte << 8
                        : -1;
            }
            case 2:
                return Utf8Support.incompleteStateFor(
                        incompleteCharBytes,
                        MemoryAccessor.getByte(buffer, offset),
                        MemoryAccessor.getByte(buffer, offset + 1));
            // Callers only pass 0, 1 or 2 here.
            default:
                throw new AssertionError();
        }
    }

    @Override
    public final int partialIsValidUtf8(
            int incompleteParseState, byte[] buffer, int offset, int limit) {
        // The OR is negative when any operand is, so one test covers a negative offset, a negative
        // limit and a limit past the array end.
        if ((offset | limit | buffer.length - limit) < 0) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("Array length=%d, index=%d, limit=%d", buffer.length, offset, limit));
        }

        // The incoming state is not used; scanning starts at offset.
        long position = offset;
        // remaining counts the unread bytes between position and limit.
        int remaining = (int) (limit - position);

        // Skip the leading run of ASCII bytes.
        int asciiCount = 0;
        if (remaining >= UNSAFE_COUNT_ASCII_THRESHOLD) {
            long scanPosition = position;
            // Stops at the first byte with the high bit set, which reads as negative in a Java
            // byte.
            while (asciiCount < remaining && MemoryAccessor.getByte(buffer, scanPosition++) >= 0) {
                asciiCount++;
            }
        }
        remaining -= asciiCount;
        position += asciiCount;

        while (true) {
            byte byte1 = 0;
            // Skip ASCII bytes up to the next lead byte.
            while (remaining > 0) {
                byte1 = MemoryAccessor.getByte(buffer, position++);
                if (byte1 < 0) {
                    break;
                }
                remaining--;
            }
            // Reaching the limit on an ASCII byte means the input ended on a complete character,
            // state 0.
            if (remaining == 0) {
                return 0;
            }
            // Consumes the lead byte found by the break above, which left remaining unchanged.
            remaining--;

            // Every negative byte below 0xE0 lands here, including stray continuation bytes 0x80
            // to 0xBF, which the 0xC2 test rejects.
            if (byte1 < (byte) 0xE0) {
                // Two-byte form.
                if (remaining == 0) {
                    // Input ends right after the lead byte; the lead byte itself becomes the
                    // incomplete state.
                    return byte1;
                }
                remaining--;
                // Lead bytes below 0xC2 are overlong encodings.
                if (byte1 < (byte) 0xC2
                        || MemoryAccessor.getByte(buffer, position++) > (byte) 0xBF) {
                    return -1;
                }
            } else if (byte1 < (byte) 0xF0) {
                // Three-byte form.
                if (remaining < 2) {
                    // position already points past the lead byte, so the check sees only the bytes
                    // that follow it.
                    return partialUtf8Check(buffer, byte1, position, remaining);
                }
                remaining -= 2;
                byte byte2 = MemoryAccessor.getByte(buffer, position++);
                if (byte2 > (byte) 0xBF
                        // overlong? 5 most significant bits must not all be zero
                        || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        // check for illegal surrogate codepoints
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                        || MemoryAccessor.getByte(buffer, position++) > (byte) 0xBF) {
                    return -1;
                }
            } else {
                // Four-byte form.
                if (remaining < 3) {
                    return partialUtf8Check(buffer, byte1, position, remaining);
                }
                remaining -= 3;
                byte byte2 = MemoryAccessor.getByte(buffer, position++);
                if (byte2 > (byte) 0xBF
                        // rejects overlong forms and code points above U+10FFFF
                        || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0
                        || MemoryAccessor.getByte(buffer, position++) > (byte) 0xBF
                        || MemoryAccessor.getByte(buffer, position++) > (byte) 0xBF) {
                    return -1;
                }
            }
        }
    }

    @Override
    public final int encodeUtf8(final CharSequence in, final byte[] out, final int offset, final int length) {
        // Positions are absolute indexes into out, so the return value is the index after the last
        // byte written. Example: offset 5 with "ab" returns 7.
        long offsetInBuffer = offset;
        final long limitInBuffer = offsetInBuffer + length;

        final int stringLength = in.length();
        // Every char needs at least one byte, so more chars than length bytes can never fit.
        if (stringLength > length || out.length - length < offset) {
            // Not enough room in the output buffer.
            throw new ArrayIndexOutOfBoundsException(
                    "Failed writing " + in.charAt(stringLength - 1) + " at index " + (offset + length));
        }

        // First pass: copy the leading ASCII characters.
        int char1;
        for (char1 = 0; char1 < stringLength; ++char1) {
            char c = in.charAt(char1);
            if (c >= 0x80) {
                break;
            }
            MemoryAccessor.putByte(out, offsetInBuffer, (byte) c);
            offsetInBuffer++;
        }
        {
            // All-ASCII input returns here after writing one byte per char.
            if (char1 == stringLength) {
                return (int) offsetInBuffer;
            }
        }
        // Second pass: handle all other characters.
        for (char c; char1 < stringLength; char1++) {
            c = in.charAt(char1);
            // Each branch also checks room; a char that passes a range test but lacks space falls
            // through to later branches and finally to the last else.
            if (c < 0x80 && offsetInBuffer < limitInBuffer) {
                MemoryAccessor.putByte(out, offsetInBuffer, (byte) c);
                offsetInBuffer++;
            } else if (c < 0x800 && offsetInBuffer <= limitInBuffer - 2) { // 11 bits, two UTF-8 bytes
                // (0xF << 6) is 0x3C0, whose low byte 0xC0 is the two-byte prefix. Example: U+00E9
                // becomes 0xC3 0xA9.
                MemoryAccessor.putByte(out, offsetInBuffer++, (byte) ((0xF << 6) | (c >>> 6)));
                MemoryAccessor.putByte(out, offsetInBuffer++, (byte) (0x80 | (0x3F & c)));
            } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && offsetInBuffer <= limitInBuffer - 3) {
                // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
                MemoryAccessor.putByte(out, offsetInBuffer++, (byte) ((0xF << 5) | (c >>> 12)));
                MemoryAccessor.putByte(out, offsetInBuffer++, (byte) (0x80 | (0x3F & (c >>> 6))));
                MemoryAccessor.putByte(out, offsetInBuffer++, (byte) (0x80 | (0x3F & c)));
            } else if (offsetInBuffer <= limitInBuffer - 4) {
                // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8
                // bytes
                if (char1 + 1 == stringLength) {
                    throw new zzit(char1 - 1, stringLength);
                }
                final char low = in.charAt(char1 + 1);
                // A high surrogate must be followed by a low one; a low surrogate seen first also
                // fails here.
                if (!Character.isSurrogatePair(c, low)) {
                    throw new zzit(char1, stringLength);
                }
                final int codePoint = Character.toCodePoint(c, low);
                // (0xF << 4) is 0xF0. Example: U+1F600 becomes 0xF0 0x9F 0x98 0x80.
                MemoryAccessor.putByte(out, offsetInBuffer++, (byte) ((0xF << 4) | (codePoint >>> 18)));
                MemoryAccessor.putByte(out, offsetInBuffer++, (byte) (0x80 | (0x3F & (codePoint >>> 12))));
                MemoryAccessor.putByte(out, offsetInBuffer++, (byte) (0x80 | (0x3F & (codePoint >>> 6))));
                MemoryAccessor.putByte(out, offsetInBuffer++, (byte) (0x80 | (0x3F & codePoint)));
                // Skips the low surrogate already used for the code point.
                ++char1;
            } else {
                // An unpaired surrogate throws zzit instead of an ArrayIndexOutOfBoundsException.
                if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
                        && (char1 + 1 == stringLength
                        || !Character.isSurrogatePair(c, in.charAt(char1 + 1)))) {
                    throw new zzit(char1, stringLength);
                }
                throw new ArrayIndexOutOfBoundsException(
                        "Failed writing " + c + " at index " + offsetInBuffer);
            }
        }

        return (int) offsetInBuffer;
    }

    @Override
    public final String decodeUtf8(byte[] bytes, int index, int size)
            throws zzfw {
        // Bitwise OR combines the sign bits so any negative value fails the check.
        if ((index | size | bytes.length - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size));
        }

        int offset = index;
        final int limit = offset + size;

        // The longest possible resulting String is the same as the number of input bytes, when it is
        // all valid ASCII, so optimize for that case.
        char[] resultArr = new char[size];
        int resultPos = 0;

        // Optimize for interior run of ASCII bytes.
        while (offset < limit) {
            byte byte1 = MemoryAccessor.getByte(bytes, offset);
            if (!ParcelUtils.isOneByte(byte1)) {
                break;
            }
            offset++;
            resultArr[resultPos++] = (char) byte1;
        }

        while (offset < limit) {
            byte byte1 = MemoryAccessor.getByte(bytes, offset++);
            if (ParcelUtils.isOneByte(byte1)) {
                resultArr[resultPos++] = (char) byte1;

                // Take care of further ASCII characters in the same run.
                while (offset < limit) {
                    byte byte2 = MemoryAccessor.getByte(bytes, offset);
                    if (!ParcelUtils.isOneByte(byte2)) {
                        break;
                    }
                    offset++;
                    resultArr[resultPos++] = (char) byte2;
                }
            } else if (byte1 < (byte) 0xE0) {
                // Two-byte form.
                if (offset >= limit) {
                    // A sequence cut off by limit is not treated as partial here; decoding throws
                    // instead.
                    throw zzfw.e();
                }
                ParcelUtils.handleTwoBytes(
                        byte1,
                        MemoryAccessor.getByte(bytes, offset++),
                        resultArr,
                        resultPos++);
            } else if (byte1 < (byte) 0xF0) {
                // Three-byte form.
                if (offset >= limit - 1) {
                    throw zzfw.e();
                }
                ParcelUtils.handleThreeBytes(
                        byte1,
                        MemoryAccessor.getByte(bytes, offset++),
                        MemoryAccessor.getByte(bytes, offset++),
                        resultArr,
                        resultPos++);
            } else {
                // Four-byte form.
                if (offset >= limit - 2) {
                    throw zzfw.e();
                }
                ParcelUtils.handleFourBytes(
                        byte1,
                        MemoryAccessor.getByte(bytes, offset++),
                        MemoryAccessor.getByte(bytes, offset++),
                        MemoryAccessor.getByte(bytes, offset++),
                        resultArr,
                        resultPos++);
                // Four bytes decode to a surrogate pair, so two chars are written; two chars per
                // four bytes still fit within size.
                resultPos++;
            }
        }

        // Only the filled prefix of resultArr becomes the string.
        return new String(resultArr, 0, resultPos);
    }
}
