/*
 * Turns a string into CODE 93 modules: the start asterisk, each character, two check characters
 * and the stop asterisk each become a 9-bit pattern expanded into booleans, and one termination
 * bar closes the code. encode rejects any other format before delegating to the base writer.
 */
package unnamed;

import com.google.zxing.WriterException;

import java.util.Map;

/**
 * This class renders CODE93 as {@code boolean[]}.
 *
 */
public class Code93Writer extends BarcodeWriter {
  @Override
  public EncodedBarcode encode(String contents, BarcodeFormat format, int widthPx, int heightPx,
                               Map<EncodeHintType, ?> hints) throws WriterException {
    if (format != BarcodeFormat.CODE_93) {
      throw new IllegalArgumentException("Can only encode CODE_93, but got " + format);
    }
    return super.encode(contents, format, widthPx, heightPx, hints);
  }

  @Override
  public boolean[] encodeContent(String contents) {
    int length = contents.length();

    // Inputs of up to 80 characters pass; 81 or more throw.
    if (length > 80) {
      throw new IllegalArgumentException(
              "Requested contents should be less than 80 digits long, but got " + length);
    }

    int[] widths = new int[9];
    // For "AB": (2 + 4) * 9 + 1 = 55 modules, the four extra symbols being start, two checks and
    // stop.
    int codeWidth = (contents.length() + 2 + 2) * 9 + 1;  // start/checksum/end + termination bar
    int pos = 0;

    // start character (*)
    expandPattern(CodePatterns.patterns[47], widths);
    boolean[] result = new boolean[codeWidth];

    pos += appendPattern(result, pos, widths);

    for (int i = 0 ; i < length ; i++) {
      // A character outside this alphabet yields -1 and the array lookup throws; index 47 is the
      // asterisk used for start and stop.
      int indexInString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));

      expandPattern(CodePatterns.patterns[indexInString], widths);
      pos += appendPattern(result, pos, widths);
    }

    // Compute both checksums
    int check1 = computeChecksum(contents, 20);
    expandPattern(CodePatterns.patterns[check1], widths);
    pos += appendPattern(result, pos, widths);

    // The second check covers the contents plus the first check character. For "AB": check1 =
    // (11*1 + 10*2) % 47 = 31, which is 'V'; check2 over "ABV" with weights 1, 2, 3 from the right
    // = (31 + 22 + 30) % 47 = 36.
    int check2 = computeChecksum(StringBuilders.newStringBuilderWithString(contents)
            .append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(check1)).toString(), 15);
    expandPattern(CodePatterns.patterns[check2], widths);
    pos += appendPattern(result, pos, widths);

    // stop character (*)
    expandPattern(CodePatterns.patterns[47], widths);
    pos += appendPattern(result, pos, widths);

    // Termination bar
    result[pos] = true;

    return result;
  }

  public static int computeChecksum(String contents, int maxWeight) {
    int weight = 1;
    int total = 0;

    // Weights run 1, 2, ... from the rightmost character and wrap back to 1 once they pass
    // maxWeight.
    for (int i = contents.length() - 1 ; i >= 0 ; i--) {
      int indexInString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
      total += weight * indexInString;

      if (++weight > maxWeight) {
        weight = 1;
      }
    }

    return total % 47;
  }

  /** Expands a 9-bit pattern into one entry per bit. */
  public static void expandPattern(int pattern, int[] widths) {
    for (int i = 0; i < 9; i++) {
      // Bit 8 lands in widths[0], so the nine bits are read most significant first.
      int shifted = (1 << (8 - i));
      widths[i] = ((pattern & shifted) == 0) ? 0 : 1;
    }
  }

  public static int appendPattern(boolean[] target, int pos, int[] pattern) {
    for (int bit : pattern) {
      target[pos++] = bit != 0;
    }

    // Always reports 9, the number of entries expandPattern fills.
    return 9;
  }
}
