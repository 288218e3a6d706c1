/*
 * Holds one BitWriter per row and renders them as a byte grid enlarged by whole-number factors.
 * render repeats each row viewHeight times and each byte viewWidth times, and writes rows
 * bottom-up. For example, with width 2 and viewHeight 3, rows[0] fills output rows 5, 4 and 3, and
 * rows[1] fills rows 2, 1 and 0.
 */
package unnamed;

public final class BitMatrixScaler {
  public final BitWriter[] rows;
  public int currentIndex;
  public final int width;
  public final int scaledHeight;

  public BitMatrixScaler(int width, int height) {
    rows = new BitWriter[width];
    int length = rows.length;
    for(int i = 0; i < length; i++) {
      rows[i] = new BitWriter(GeneralUtils.scaleAndOffset(height, 4, 17, 1));
    }
    scaledHeight = height * 17;
    this.width = width;
    // Because currentIndex starts at -1, getCurrentRow throws until the index is advanced.
    currentIndex = -1;
  }

  public BitWriter getCurrentRow() { return rows[currentIndex]; }

  public byte[][] render(int viewWidth, int viewHeight) {
    byte[][] bitsToRender = new byte[width * viewHeight][viewWidth * scaledHeight];
    int numRows = width * viewHeight;
    for(int i = 0; i < numRows; ++i) {
      int flippedIndex = numRows - i - 1;
      BitWriter writer = rows[i / viewHeight];
      int scaledWidth = viewWidth * writer.bytes.length;
      byte[] scaledBytes = new byte[scaledWidth];
      for(int j = 0; j < scaledWidth; ++j) {
        int val = writer.bytes[j / viewWidth];
        scaledBytes[j] = (byte) val;
      }
      bitsToRender[flippedIndex] = scaledBytes;
    }
    return bitsToRender;
  }
}
