/*
 * Places the bits of codewords from a character sequence into a grid of width by height cells,
 * where -1 marks an unset cell and 0 or 1 a placed bit. placeUtahShape maps one codeword's eight
 * bits onto fixed offsets up and left of a corner cell, and placeBit wraps negative coordinates to
 * the far edge before writing.
 */
package unnamed;

import java.util.Arrays;

/**
 * Represents codeword placement in a module matrix.
 */
public class CodewordPlacement {

	public final CharSequence data;
	public final byte[] cells;
	public final int width;
	public final int height;

	public CodewordPlacement(CharSequence data, int width, int height) {
		this.data = data;
		this.width = width;
		this.height = height;
		cells = new byte[width * height];
		Arrays.fill(cells, (byte) -1); // init with unset state -1
	}

	/**
	 * With height 10, row -1 becomes 9 and the column shifts by 4 - 14 % 8 = -2. bitIndex 1 gives
	 * mask 0x80 and 8 gives 0x01, so only the low byte of each char counts.
	 */
	public final void placeBit(final int row,
					final int col,
					final int byteIndex,
					final int bitIndex) {
		int r = row;
		int c = col;
		if (r < 0) {
			r += height;
			c += 4 - (height + 4) % 8;
		}
		if (c < 0) {
			c += width;
			r += 4 - (width + 4) % 8;
		}
		final char codeword = data.charAt(byteIndex);
		final boolean bit = (codeword & (1 << (8 - bitIndex))) != 0;
		this.setCell(c, r, bit);
	}

	public final void setCell(final int col, final int row, final boolean bit) {
		cells[row * width + col] = (byte) (bit ? 1 : 0);
	}

	/**
	 * True for both 0 and 1, because only the initial -1 counts as unset.
	 */
	public final boolean isSet(final int col, final int row) {
		return cells[row * width + col] >= 0;
	}

	/**
	 * Places the bits of one codeword in the Utah shape.
	 * @param row row
	 * @param col column
	 * @param byteIndex byte
	 */
	public final void placeUtahShape(final int row, final int col, final int byteIndex) {
		this.placeBit(row - 2, col - 2, byteIndex, 1);
		this.placeBit(row - 2, col - 1, byteIndex, 2);
		this.placeBit(row - 1, col - 2, byteIndex, 3);
		this.placeBit(row - 1, col - 1, byteIndex, 4);
		this.placeBit(row - 1, col, byteIndex, 5);
		this.placeBit(row, col - 2, byteIndex, 6);
		this.placeBit(row, col - 1, byteIndex, 7);
		this.placeBit(row, col, byteIndex, 8);
	}
}
