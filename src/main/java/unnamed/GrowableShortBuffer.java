/*
 * Short array that grows on demand. size counts the entries in use, while buffer may be longer.
 * build returns a copy trimmed to size, so later growth of buffer does not change arrays already
 * handed out.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class GrowableShortBuffer extends BuilderHelper<short[]> {

  private static final int MIN_BUFFER_INCREMENT = 10;

  public short[] buffer;
  public int size;

  public GrowableShortBuffer(short[] bufferWithData) {
    buffer = bufferWithData;
    size = bufferWithData.length;
    // Guarantees room for at least ten entries even when the given array is shorter.
    ensureCapacity(MIN_BUFFER_INCREMENT);
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public short[] build() {
    short[] copy = Arrays.copyOf(buffer, size);
    Intrinsics.checkNotNullExpressionValue(copy, "java.util.Arrays.copyOf(this, newSize)");
    return copy;
  }

  @Override
  public void ensureCapacity(int length) {
    int currentSize = buffer.length;
    if (currentSize < length) {
      int newSize = currentSize * 2;
      // Grows to double the current length or to the requested length, whichever is larger. For
      // example, length 3 asked for 10 compares 6 with 10 and takes 10, while length 8 asked for
      // 10 takes 16.
      int resultingSize = length < newSize
          ? newSize
          : length;
      short[] copy = Arrays.copyOf(buffer, resultingSize);
      Intrinsics.checkNotNullExpressionValue(copy, "java.util.Arrays.copyOf(this, newSize)");
      buffer = copy;
    }
  }
}
