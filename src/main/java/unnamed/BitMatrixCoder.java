/*
 * Builds the cell pattern and bit stream of a square symbol grid. plotRing marks concentric square
 * outlines around a center cell of an EncodedBarcode. stuffBits regroups a bit sequence into
 * wordSize-bit words so that no emitted word is all zeros or all ones. appendEcc reads stuffed
 * bits back in wordSize groups, packs them into integer codewords, passes them to a Z90 built over
 * the GaloisField picked by word size, and writes padding followed by every codeword.
 */
package unnamed;

public final class BitMatrixCoder {
  /**
   * Holds only the values 4, 6, 8, 10 and 12, so each entry is accepted by the switch in
   * appendEcc.
   */
  public static final int[] wordSizes = {4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10,
          10, 10, 10, 10, 10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};

  /**
   * Sets outlines only at offsets 0, 2, 4 and so on below width, so set rings alternate with unset
   * gaps. Example: center 5 and width 4 set the single cell (5,5) and the outline from 3 to 7, and
   * the corner marks then go at 1 and 9.
   */
  public static void plotRing(EncodedBarcode barcode, int center, int width) {
    for (int i = 0; i < width; i += 2) {
      for (int j = center - i; j <= center + i; j++) {
        barcode.set(j, center - i);
        barcode.set(j, center + i);
        barcode.set(center - i, j);
        barcode.set(center + i, j);
      }
    }

    // corner marks of the outer ring
    int low = center - width;
    // The corners get three, two, one and zero marked cells, so each corner has its own pattern.
    barcode.set(low, low);
    barcode.set(low + 1, low);
    barcode.set(low, low + 1);
    int high = center + width;
    barcode.set(high, low);
    barcode.set(high, low + 1);
    barcode.set(high, high - 1);
  }

  public static U90 appendEcc(U90 stuffedBits, int barcodeSize, int wordSize) {
    // Integer division rounds down. Example: a stuffedBits.f of 26 with wordSize 6 gives 4 data
    // symbols.
    int dataSymbolCount = stuffedBits.f / wordSize;
    GaloisField galoisField;

    switch (wordSize) {
      case 4:
        galoisField = GaloisField.WORD_SIZE_4;
        break;

      case 6:
        galoisField = GaloisField.WORD_SIZE_6;
        break;

      case 8:
        galoisField = GaloisField.WORD_SIZE_8;
        break;

      case 10:
        galoisField = GaloisField.WORD_SIZE_10;
        break;

      case 12:
        galoisField = GaloisField.WORD_SIZE_12;
        break;

      default:
        throw new IllegalArgumentException("Unsupported word size " + wordSize);
    }

    Z90 rs = new Z90(galoisField);
    // Example: barcodeSize 100 with wordSize 6 gives 16 symbol slots and leaves 4 bits that no
    // slot covers.
    int totalSymbolCount = barcodeSize / wordSize;
    int[] codewords = new int[totalSymbolCount];

    // Bits are packed most significant first. Example: with wordSize 4 and bits 1,0,1,1 the
    // codeword is 0b1011 = 11. flag is always 1.
    for (int i = 0; i < dataSymbolCount; i++) {
      int flag = 1;
      int value = 0;
      for (int j = 0; j < wordSize; j++) {
        if (stuffedBits.f(i * wordSize + j)) {
          value |= flag << (wordSize - j - 1);
        }
      }
      codewords[i] = value;
    }

    // When codewords reaches rs.a, the first dataSymbolCount slots hold data and the rest are
    // still zero. The count of those remaining slots is passed along with it.
    int eccSymbolCount = totalSymbolCount - dataSymbolCount;
    rs.a(codewords, eccSymbolCount);

    U90 returnBits = new U90();
    //append zero bits to pad
    int paddingBit = barcodeSize % wordSize;
    returnBits.d(0, paddingBit);
    //append data and ecc
    for (int i = 0; i < totalSymbolCount; i++) {
      returnBits.d(codewords[i], wordSize);
    }
    return returnBits;
  }

  public static U90 stuffBits(U90 bits, int wordSize) {
    U90 newBits = new U90();
    int n = bits.f;
    // The mask keeps every bit except the lowest. Example: wordSize 6 gives 0b111110 = 62.
    int mask = (1 << wordSize) - 2;
    int i = 0;
    while (i < n) {
      int word = 0;
      for (int j = 0; j < wordSize; j++) {
        // Positions at or past n read as 1, so a short final group is filled with ones.
        if (i + j >= n || bits.f(i + j)) {
          word |= 1 << (wordSize - 1 - j);
        }
      }

      // When the upper wordSize-1 bits are all ones, the word is written with its low bit cleared.
      // i-- makes the next word start at the displaced bit, so this word consumes only wordSize-1
      // input bits. Example: wordSize 6 and input 111111 emit 111110, and the last 1 begins the
      // next word.
      if ((word & mask) == mask) {
        newBits.d(word & mask, wordSize);
        i--;
      } else if ((word & mask) == 0x00) {
        newBits.d(word | 0x01, wordSize);
        i--;
      } else {
        newBits.d(word, wordSize);
      }
      i += wordSize;
    }
    return newBits;
  }
}
