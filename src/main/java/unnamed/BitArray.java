package unnamed;

import java.util.Arrays;

/**
 * A simple, fast array of bits, represented compactly by an array of ints internally.
 */
public final class BitArray implements Cloneable {

  public int[] bits;
  public int size;

  public BitArray() {
    this.size = 0;
    this.bits = new int[1];
  }

  public BitArray(int[] bits, int size) {
    this.bits = bits;
    this.size = size;
  }

  public int getSizeInBytes() {
    // Rounds up: 9 bits need (9+7)/8 = 2 bytes.
    return (size + 7) / 8;
  }

  public final void ensureCapacity(int size) {
    if (size > bits.length * 32) {
      // Grows to exactly enough words: 33 bits become (33+31)/32 = 2 ints.
      int[] newBits = new int[(size + 31) / 32];
      System.arraycopy(bits, 0, newBits, 0, this.bits.length);
      this.bits = newBits;
    }
  }

  /**
   * @param i
   *          bit to get
   * @return true iff bit i is set
   */
  public boolean getBit(int i) {
    // No bounds check against size; indexes past the backing array throw.
    return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
  }

  /**
   * Appends a bit to array.
   *
   * @param bit
   *          {@code true} for 1 {@code false} for 0
   */
  public void appendBit(boolean bit) {
    ensureCapacity(this.size + 1);
    if (bit) {
      // size is the index of the new bit, so it lands at word size/32.
      this.bits[this.size / 32] |= 1 << (this.size & 0x1F);
    }
    this.size++;
  }

  /**
   * Appends the lowest {@code numBits} bits of {@code value}, most significant first.
   */
  public void appendBits(int value, int numBits) {
    if (numBits < 0 || numBits > 32) {
      throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }
    // Reserves room once so the loop does not regrow the array.
    ensureCapacity(this.size + numBits);
    for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
      // Walks from bit numBits-1 down to 0: appending 5 with 3 bits adds 1,0,1.
      appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
    }
  }

  public void appendAll(BitArray other) {
    int otherSize = other.size;
    this.ensureCapacity(this.size + otherSize);
    for (int i = 0; i < otherSize; i++) {
      this.appendBit(other.getBit(i));
    }
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof BitArray)) {
      return false;
    }
    BitArray other = (BitArray) o;
    return size == other.size && Arrays.equals(bits, other.bits);
  }

  @Override
  public int hashCode() {
    // Combines length and words, matching equals.
    return 31 * size + Arrays.hashCode(bits);
  }

  @Override
  public String toString() {
    // One char per bit plus one space per 8 bits.
    StringBuilder result = new StringBuilder(this.size + (this.size / 8) + 1);
    for (int i = 0; i < this.size; i++) {
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(this.getBit(i) ? 'X' : '.');
    }
    return result.toString();
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    // Copies the words so the clone and original change independently.
    return new BitArray(this.bits.clone(), this.size);
  }
}
