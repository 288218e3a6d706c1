/*
 * Validates and encodes UTF-8 over byte arrays accessed through UnsafeUtil. encodeIndexed scans
 * the bytes from index to limit and returns 0 for complete, well-formed UTF-8 and -1 for malformed
 * input. When the input stops partway through a sequence, it returns a state built from the lead
 * byte and any continuation bytes, using decodeIncomplete. encodeChars writes a CharSequence as
 * UTF-8 starting at position and returns the offset just past the last byte written. It throws
 * when the output runs out of room or a surrogate is unpaired.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzjg;

public final class Utf8Coder extends ByteEncoder {

  /** Returns the decoder state for a sequence cut off after {@code remaining} bytes. */
  public static int decodeIncomplete(byte[] bytes, int state, long index, int remaining) {
    // remaining is the number of bytes still available after the lead byte; encodeIndexed only
    // passes 0, 1 or 2, so any other count raises AssertionError.
    switch (remaining) {
      case 0: {
        ByteEncoder processor = Utf8.processor;
        // With nothing after the lead byte, a lead above -12 gives -1; otherwise the lead byte
        // itself becomes the state.
        return state > -12 ? -1 : state;
      }
      case 1: {
        byte byte1 = UnsafeUtil.getByte(bytes, index);
        ByteEncoder processor = Utf8.processor;
        // The one byte left must be a continuation, at most -65, and is packed above the lead by
        // XOR with its value shifted left 8: lead -16 and byte -112 give -16 ^ -28672 = 28656.
        return state <= -12 && byte1 <= -65 ? state ^ byte1 << 8 : -1;
      }
      case 2:
        // With two bytes left, combining them with the lead byte is delegated to
        // Utf8.incompleteStateFor.
        return Utf8.incompleteStateFor(
            state, UnsafeUtil.getByte(bytes, index), UnsafeUtil.getByte(bytes, index + 1L));
      default:
        throw new AssertionError();
    }
  }

  @Override
  public final int encodeIndexed(int start, byte[] state, int index, int limit) {
    // ORing index, limit and the room after limit gives a negative result when any of them is
    // negative, so one test rejects a negative index, a negative limit and a limit past the array
    // end.
    if ((index | limit | (state.length - limit)) < 0) {
      throw new ArrayIndexOutOfBoundsException(
          String.format("Array length=%d, index=%d, limit=%d", state.length, index, limit));
    }
    long offset = index;
    int length = (int) (limit - offset);
    int position;

    // Skip the leading ASCII bytes, only for longer inputs.
    if (length >= 16) {
      long scan = offset;
      position = 0;
      while (true) {
        if (position >= length) {
          position = length;
          break;
        }
        long next = scan + 1L;
        if (UnsafeUtil.getByte(state, scan) < 0) {
          break;
        }
        position++;
        scan = next;
      }
    } else {
      position = 0;
    }

    // Resumes at the first byte with its high bit set; for inputs under 16 bytes position is 0,
    // and the loop below skips ASCII itself.
    int remaining = length - position;
    long current = offset + position;
    while (true) {
      byte c = 0;
      // Consumes ASCII bytes; on a negative byte, current is already past it, at the first
      // continuation byte.
      while (remaining > 0) {
        long next = current + 1L;
        c = UnsafeUtil.getByte(state, current);
        if (c < 0) {
          current = next;
          break;
        }
        remaining--;
        current = next;
      }

      // Running out while only ASCII bytes were seen means the whole range was well formed.
      if (remaining == 0) {
        return 0;
      }
      // Accounts for the lead byte c.
      remaining--;

      long nextOffset;
      if (c < -32) {
        // Two byte sequence.
        if (remaining == 0) {
          // A lead byte with nothing after it is returned as the incomplete state.
          return c;
        }
        remaining--;

        // Overlong two byte sequence.
        if (c < -62) {
          return -1;
        }
        // Leads -64 and -63 are overlong, and a continuation byte used as a lead is also below
        // -62, so both were rejected above; the next byte must be a continuation, at most -65.
        nextOffset = current + 1L;
        if (UnsafeUtil.getByte(state, current) > -65) {
          return -1;
        }
      } else {
        if (c < -16) {
          // Three byte sequence.
          if (remaining < 2) {
            // Zero or one byte after the lead gives an incomplete state rather than an error.
            return decodeIncomplete(state, c, current, remaining);
          }
          remaining -= 2;
          long secondOffset = current + 1L;
          byte char1 = UnsafeUtil.getByte(state, current);
          // The second byte must be a continuation; after lead -32 it must be at least -96 to
          // avoid an overlong form, and after lead -19 below -96 so it does not encode a
          // surrogate.
          if (char1 <= -65 && (c != -32 || char1 >= -96) && (c != -19 || char1 < -96)) {
            current = secondOffset + 1L;
            if (UnsafeUtil.getByte(state, secondOffset) <= -65) {
              // Both continuation bytes are valid and current is already past the sequence, so
              // scanning resumes from there.
              continue;
            }
          }
          return -1;
        }

        // Four byte sequence.
        if (remaining < 3) {
          // Fewer than three bytes after a four-byte lead give an incomplete state.
          return decodeIncomplete(state, c, current, remaining);
        }
        remaining -= 3;
        long secondOffset = current + 1L;
        int c1byte = UnsafeUtil.getByte(state, current);
        if (c1byte > -65) {
          return -1;
        }
        // The shifted sum is zero for accepted lead and second-byte pairs: lead -16 with -112
        // gives (0 + 0) >> 30 = 0 and is accepted, while lead -16 with -128 gives -16 >> 30 = -1
        // and is rejected as overlong.
        c1byte += 112;
        if (c1byte + (c << 28) >> 30 != 0) {
          return -1;
        }
        long thirdOffset = secondOffset + 1L;
        if (UnsafeUtil.getByte(state, secondOffset) > -65) {
          return -1;
        }
        nextOffset = thirdOffset + 1L;
        if (UnsafeUtil.getByte(state, thirdOffset) > -65) {
          return -1;
        }
      }
      // The two- and four-byte paths leave nextOffset past their last byte; the three-byte path
      // has already continued with current set.
      current = nextOffset;
    }
  }

  @Override
  public final int encodeChars(CharSequence char1, byte[] byte1, int position, int len) {
    // offset is the next output byte, and limit is one past the last byte this call may write.
    long offset = position;
    final long limit = offset + len;
    final int charLen = char1.length();
    if (charLen > len || byte1.length - len < position) {
      // The string cannot fit into the output buffer; report its last character.
      char illegal = char1.charAt(charLen - 1);
      String message =
          new StringBuilder(37)
              .append("Failed writing ")
              .append(illegal)
              .append(" at index ")
              .append(position + len)
              .toString();
      throw new ArrayIndexOutOfBoundsException(message);
    }

    int i = 0;

    // Fast path for leading ASCII characters.
    while (i < charLen) {
      char ch = char1.charAt(i);

      if (ch >= 0x80) {
        break;
      }

      // No room check is needed here, because the check above guarantees charLen <= len and each
      // ASCII char takes one byte.
      UnsafeUtil.putByte(byte1, offset, (byte) ch);

      offset++;
      i++;
    }

    // If every char was ASCII, the result is position + charLen; for example, "abc" at position 2
    // returns 5.
    if (i == charLen) {
      return (int) offset;
    }

    for (; i < charLen; i++) {
      char ch = char1.charAt(i);

      // Each branch writes only if enough bytes remain before limit; if none fits, the loop stops
      // at the final else.
      if (ch < 0x80 && offset < limit) {
        UnsafeUtil.putByte(byte1, offset, (byte) ch);
        offset++;
      } else if (ch < 0x0800 && offset <= limit - 2L) {
        // ORing 0x03C0 leaves 0xC0 in the low byte after the cast, giving the two-byte lead; 'é'
        // (0xE9) becomes 0xC3 0xA9.
        UnsafeUtil.putByte(byte1, offset, (byte) (0x03C0 | (ch >>> 6)));
        UnsafeUtil.putByte(byte1, offset + 1, (byte) (0x0080 | (0x003F & ch)));
        offset += 2L;
      } else if ((ch <= '\uD7FF' || '\uE000' <= ch) && (offset <= limit - 3L)) {
        // ORing 0x01E0 leaves 0xE0 plus the top four bits after the cast; U+20AC becomes 0xE2 0x82
        // 0xAC.
        UnsafeUtil.putByte(byte1, offset, (byte) (0x01E0 | (ch >>> 12)));
        UnsafeUtil.putByte(byte1, offset + 1, (byte) (0x0080 | (0x003F & (ch >>> 6))));
        UnsafeUtil.putByte(byte1, offset + 2, (byte) (0x0080 | (0x003F & ch)));
        offset += 3L;
      } else if (offset <= limit - 4L) {
        // A surrogate pair encodes to four bytes.
        if (i + 1 == charLen || !Character.isSurrogatePair(ch, char1.charAt(++i))) {
          // Throws zzjg with i - 1 and charLen when no low surrogate follows ch.
          throw new zzjg(i - 1, charLen);
        }
        // i now indexes the low surrogate, so the loop's i++ steps past both halves of the pair.
        final int codePoint = Character.toCodePoint(ch, char1.charAt(i));

        // For example, U+1F600 becomes 0xF0 0x9F 0x98 0x80.
        UnsafeUtil.putByte(byte1, offset, (byte) (0x00F0 | (codePoint >>> 18)));
        UnsafeUtil.putByte(byte1, offset + 1, (byte) (0x0080 | (0x003F & (codePoint >>> 12))));
        UnsafeUtil.putByte(byte1, offset + 2, (byte) (0x0080 | (0x003F & (codePoint >>> 6))));
        UnsafeUtil.putByte(byte1, offset + 3, (byte) (0x0080 | (0x003F & codePoint)));
        offset += 4L;
      }
      // Check for an unpaired surrogate.
      else if ((ch >= '\uD800' && '\uDFFF' >= ch)
          && ((i + 1) == charLen || !Character.isSurrogatePair(ch, char1.charAt(i + 1)))) {
        // Reached only when no branch had room, so an unpaired surrogate is reported through zzjg
        // rather than as lack of space.
        throw new zzjg(i, charLen);
      } else {
        // The output is full, and i stays at the char that did not fit.
        break;
      }
    }

    if (i == charLen) {
      return (int) offset;
    }

    // Names the char that did not fit and the offset where it would have been written.
    String message =
        new StringBuilder(46)
            .append("Failed writing ")
            .append(char1.charAt(i))
            .append(" at index ")
            .append(offset)
            .toString();
    throw new ArrayIndexOutOfBoundsException(message);
  }
}
