/*
 * Two UTF-8 routines over byte arrays. encodeBytes checks that bytes from index to limit form
 * well-formed UTF-8, returning 0 if so, -1 on a malformed sequence, and the lead byte or a
 * Utf8Support.incompleteStateFor value when the range ends inside a sequence. encodeChars writes
 * text as UTF-8 into bytes from offset within size bytes and returns the position after the last
 * byte written.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzhm;

public final class Utf8Processor extends ByteCodec {

    @Override // unnamed.ByteCodec
    public final int encodeBytes(int state, byte[] bytes, int index, int limit) {
        // Non-negative bytes are ASCII; skipping them first lets an all-ASCII range return 0 with
        // no further checks.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            if (first >= 0) {
                index = next;
            } else if (first < -32) {
                // Two-byte lead (below -32); if it is the last byte, the lead itself is returned
                // as the incomplete state.
                if (next >= limit) {
                    return first;
                }
                // Leads below -62 are rejected, covering stray continuation bytes and overlong
                // forms; a continuation byte is any value up to -65.
                if (first < -62 || bytes[next] > -65) {
                    return -1;
                }
                index = next + 1;
            } else if (first < -16) {
                // Three-byte lead; it needs two more bytes before limit.
                if (next >= limit - 1) {
                    return Utf8Support.incompleteStateFor(bytes, next, limit);
                }
                int last = next + 1;
                byte second = bytes[next];
                if (second > -65) {
                    return -1;
                }
                // After lead -32 the second byte must be at least -96, else the form is overlong;
                // after -19 it must stay below -96, else it would encode a surrogate.
                if ((first != -32 || second >= -96) && (first != -19 || second < -96)) {
                    index = last + 1;
                    if (bytes[last] > -65) {
                        return -1;
                    }
                } else {
                    return -1;
                }
            } else if (next >= limit - 2) {
                // Four-byte lead with fewer than three bytes left before limit.
                return Utf8Support.incompleteStateFor(bytes, next, limit);
            } else {
                int third = next + 1;
                byte second = bytes[next];
                // Packs lead and second byte into one range test: lead -16 with second -113 gives
                // 0 + (-1) = -1, which stays -1 after the shift and is rejected; lead -12 with
                // second -112 gives 2^30, shifted to 1, rejected; leads above -12 always fail.
                if (second > -65 || (((first << 28) + (second + 112)) >> 30) != 0) {
                    return -1;
                }
                int fourth = third + 1;
                if (bytes[third] > -65) {
                    return -1;
                }
                index = fourth + 1;
                if (bytes[fourth] > -65) {
                    return -1;
                }
            }
        }
        return 0;
    }

    @Override // unnamed.ByteCodec
    public final int encodeChars(CharSequence text, byte[] bytes, int offset, int size) {
        boolean paired;
        char ch;
        int length = text.length();
        int limit = size + offset;
        int index = 0;
        // Copies leading ASCII chars one to one until a non-ASCII char or the end of the writable
        // room.
        while (index < length && index + offset < limit && (ch = text.charAt(index)) < 128) {
            bytes[index + offset] = (byte) ch;
            index++;
        }
        if (index == length) {
            return offset + length;
        }
        int pos = offset + index;
        while (index < length) {
            char current = text.charAt(index);
            if (current < 128 && pos < limit) {
                bytes[pos] = (byte) current;
                pos++;
            } else if (current < 2048 && pos <= limit - 2) {
                // Two bytes: é (233) gives 233>>>6 = 3, ORed with 960 whose low byte makes 0xC3,
                // then 233 & 63 = 41, ORed with 128 gives 0xA9.
                int next = pos + 1;
                bytes[pos] = (byte) ((current >>> 6) | 960);
                pos = next + 1;
                bytes[next] = (byte) ((current & '?') | 128);
            } else if ((current < 55296 || 57343 < current) && pos <= limit - 3) {
                // Non-surrogate chars from 2048 up take three bytes; the low byte of 480 supplies
                // the 0xE0 lead marker.
                int second = pos + 1;
                bytes[pos] = (byte) ((current >>> '\f') | 480);
                int third = second + 1;
                bytes[second] = (byte) (((current >>> 6) & 63) | 128);
                bytes[third] = (byte) ((current & '?') | 128);
                pos = third + 1;
            } else if (pos <= limit - 4) {
                // Surrogates must come as a high-low pair, written as one code point in four
                // bytes; a high surrogate last in text throws zzhm with index - 1, a bad pair with
                // index.
                int nextIndex = index + 1;
                if (nextIndex == text.length()) {
                    throw new zzhm(index - 1, length);
                }
                char low = text.charAt(nextIndex);
                if (!Character.isSurrogatePair(current, low)) {
                    throw new zzhm(index, length);
                }
                int codePoint = Character.toCodePoint(current, low);
                int second = pos + 1;
                bytes[pos] = (byte) ((codePoint >>> 18) | 240);
                int third = second + 1;
                bytes[second] = (byte) (((codePoint >>> 12) & 63) | 128);
                int fourth = third + 1;
                bytes[third] = (byte) (((codePoint >>> 6) & 63) | 128);
                bytes[fourth] = (byte) ((codePoint & 63) | 128);
                // Moves to the low surrogate; the index++ below then steps past it.
                index = nextIndex;
                pos = fourth + 1;
            } else {
                // Out of room: an unpaired surrogate is still reported as zzhm first, otherwise
                // ArrayIndexOutOfBoundsException names the char and the position.
                if (55296 <= current && current <= 57343) {
                    int nextIndex = index + 1;
                    if (nextIndex == text.length()) {
                        paired = false;
                    } else {
                        paired = Character.isSurrogatePair(current, text.charAt(nextIndex));
                    }
                    if (!paired) {
                        throw new zzhm(index, length);
                    }
                }
                StringBuilder sb = new StringBuilder(37);
                sb.append("Failed writing ");
                sb.append(current);
                sb.append(" at index ");
                sb.append(pos);
                throw new ArrayIndexOutOfBoundsException(sb.toString());
            }
            index++;
        }
        return pos;
    }
}
