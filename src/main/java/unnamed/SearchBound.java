/*
 * Turns a search position into the index to return: the one before it, the position itself, or its
 * bitwise complement.
 */
package unnamed;

public enum SearchBound {
  NEXT_LOWER() {
    @Override
    public int resultIndex(int index) {
      return index - 1;
    }
  },
  NEXT_HIGHER() {
    @Override
    public int resultIndex(int index) {
      return index;
    }
  },
  INVERTED_INSERTION_INDEX() {
    @Override
    public int resultIndex(int index) {
      // For example, 3 becomes -4, the form used to encode an insertion point.
      return ~index;
    }
  };

  public abstract int resultIndex(int from);
}
