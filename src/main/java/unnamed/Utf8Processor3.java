package unnamed;

import com.google.android.gms.internal.measurement.zzfw;
import com.google.android.gms.internal.measurement.zzit;

/**
 * UTF-8 processor that works directly on byte arrays.
 */
public final class Utf8Processor3 extends Utf8Processor4
{

  /**
   * Returns 0 when all bytes form complete valid sequences and -1 on an invalid byte. For a
   * truncated final sequence it returns a non-zero state instead.
   */
  @Override
  public final int partialIsValidUtf8(int state, byte buffer[], int index, int limit)
  {
    // Skip leading ASCII bytes.
    while (index < limit && buffer[index] >= 0) {
      index++;
    }
    if (index >= limit) {
      return 0;
    }
    while (index < limit) {
      byte byte1 = buffer[index++];
      if (byte1 < 0) {
        if (byte1 < (byte) 0xE0) {
          // two-byte form of character
          if (index >= limit) {
            return byte1;
          }
          // Lead bytes below 0xC2 are rejected. These are stray continuation bytes and the
          // overlong 0xC0/0xC1 forms.
          if (byte1 < (byte) 0xC2 || buffer[index++] > (byte) 0xBF) {
            return -1;
          }
        } else if (byte1 < (byte) 0xF0) {
          // three-byte form of character
          if (index >= limit - 1) {
            // there are not two more bytes available
            return Utf8Helper.incompleteStateFor(buffer, index, limit);
          }
          byte byte2 = buffer[index++];
          // After 0xE0 a second byte below 0xA0 would be overlong. After 0xED a second byte of
          // 0xA0 or more would encode a surrogate.
          if (byte2 > (byte) 0xBF
              || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
              || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
              || buffer[index++] > (byte) 0xBF) {
            // not a trailing byte
            return -1;
          }
        } else {
          // four-byte UTF-8 form of a supplementary character
          if (index >= limit - 2) {
            // there are not three more bytes available
            return Utf8Helper.incompleteStateFor(buffer, index, limit);
          }
          byte byte2 = buffer[index++];
          // The shift check keeps the second byte within range for the lead byte. With 0xF0, byte2
          // 0x8F gives -1 and is rejected, while 0x90 gives 0 and passes. With 0xF4, byte2 0x90
          // gives 1 and is rejected.
          if (byte2 > (byte) 0xBF
              || (((byte1 << 28) + (byte2 + 0x70)) >> 30) != 0
              || buffer[index++] > (byte) 0xBF
              || buffer[index++] > (byte) 0xBF) {
            // not a trailing byte
            return -1;
          }
        }
      }
    }
    return 0;
  }

  @Override
  public final int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
    int utf16Length = in.length();
    int j = offset;
    int i = 0;
    int limit = offset + length;
    // ASCII fast path. The check i + j < limit keeps writes inside the output window.
    for (char c; i < utf16Length && i + j < limit && (c = in.charAt(i)) < 0x80; i++) {
      out[j + i] = (byte) c;
    }
    if (i == utf16Length) {
      // If the input is all ASCII, the result is the end index offset + utf16Length.
      return offset + utf16Length;
    }
    j += i;
    for (char c; i < utf16Length; i++) {
      c = in.charAt(i);
      if (c < 0x80 && j < limit) {
        out[j++] = (byte) c;
      } else if (c < 0x800 && j <= limit - 2) { // 11 bits, two UTF-8 bytes
        // The cast keeps only the low byte, giving 0xC0 | (c >>> 6). For example, c = 0xE9 encodes
        // as 0xC3 0xA9.
        out[j++] = (byte) ((0xF << 6) | (c >>> 6));
        out[j++] = (byte) (0x80 | (0x3F & c));
      } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && j <= limit - 3) {
        // Maximum single-char code unit, 3 UTF-8 bytes
        out[j++] = (byte) ((0xF << 5) | (c >>> 12));
        out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
        out[j++] = (byte) (0x80 | (0x3F & c));
      } else if (j <= limit - 4) {
        // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8
        // bytes
        final char low;
        // A high surrogate must be followed by a low one. Otherwise it throws zzit.
        if (i + 1 == in.length() || !Character.isSurrogatePair(c, (low = in.charAt(++i)))) {
          throw new zzit((i - 1), utf16Length);
        }
        int codePoint = Character.toCodePoint(c, low);
        // The low byte is 0xF0 | (codePoint >>> 18).
        out[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
        out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
        out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
        out[j++] = (byte) (0x80 | (0x3F & codePoint));
      } else {
        // An unpaired surrogate is reported as such rather than as an index error.
        if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
            && (i + 1 == in.length() || !Character.isSurrogatePair(c, in.charAt(i + 1)))) {
          throw new zzit(i, utf16Length);
        }
        // Otherwise the output window is too small for this character.
        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
      }
    }
    // Returns the index one past the last byte written.
    return j;
  }

  @Override
  public final String decodeUtf8(byte[] buffer, int offset, int length) throws zzfw
  {
    // OR-ing the three values is negative if any one of them is. For example, offset 2, length 5
    // and buffer length 6 give 6 - 2 - 5 = -1, so it throws.
    if ((offset | length | buffer.length - offset - length) < 0) {
      throw new ArrayIndexOutOfBoundsException(
          String.format("buffer length=%d, index=%d, size=%d", buffer.length, offset, length));
    }
    final int limit = offset + length;

    // The longest possible resulting String is the same as the number of input bytes, when it is
    // all ASCII. For other cases, this over-allocates and we will truncate in the end.
    char[] resultArr = new char[length];
    int resultPos = 0;

    // Fast path for leading ASCII bytes.
    while (offset < limit) {
      byte b = buffer[offset];
      if (!Utf8Decode.isOneByte(b)) {
        break;
      }
      offset++;
      resultArr[resultPos++] = (char) b;
    }

    while (offset < limit) {
      byte byte1 = buffer[offset++];
      if (Utf8Decode.isOneByte(byte1)) {
        resultArr[resultPos++] = (char) byte1;
        // Consume the following run of ASCII bytes.
        while (offset < limit) {
          byte b = buffer[offset];
          if (!Utf8Decode.isOneByte(b)) {
            break;
          }
          offset++;
          resultArr[resultPos++] = (char) b;
        }
      } else if (byte1 < (byte) 0xE0) {
        // two-byte form
        if (offset >= limit) {
          // A truncated multi-byte sequence at the end throws zzfw.e().
          throw zzfw.e();
        }
        Utf8Decode.handleTwoBytes(byte1, buffer[offset++], resultArr, resultPos++);
      } else if (byte1 < (byte) 0xF0) {
        // three-byte form
        if (offset >= limit - 1) {
          throw zzfw.e();
        }
        Utf8Decode.handleThreeBytes(byte1, buffer[offset++], buffer[offset++], resultArr, resultPos++);
      } else {
        // four-byte form
        if (offset >= limit - 2) {
          throw zzfw.e();
        }
        Utf8Decode.handleFourBytes(byte1, buffer[offset++], buffer[offset++],
            buffer[offset++], resultArr, resultPos++);
        // 4-byte case requires two chars.
        resultPos++;
      }
    }

    return new String(resultArr, 0, resultPos);
  }
}
