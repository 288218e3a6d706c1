/*
 * Immutable pair of positive x and y scales with a flip flag and a rounded key; equality compares
 * the floats exactly.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ScaleFactor {

  /** Default instance with both scales at 1 and no flip. */
  public static final ScaleFactor DEFAULT = new ScaleFactor(1.0f, 1.0f, false);

  public final float scaleX;
  public final float scaleY;

  public final boolean flipped;

  /** Equal to {@code Math.round(scaleX * 1000)}. */
  public final int scaleKey;

  public ScaleFactor(float scaleX, float scaleY, boolean flipped) {
    // Both scales must be strictly positive, which also rules out NaN, zero and -0.0.
    Preconditions.checkArgument(scaleX > 0);
    Preconditions.checkArgument(scaleY > 0);
    this.scaleX = scaleX;
    this.scaleY = scaleY;
    this.flipped = flipped;
    // Example: scaleX 1.5 gives 1500 and 0.0004 gives 0; scaleY plays no part in the key.
    this.scaleKey = Math.round(this.scaleX * 1000);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ScaleFactor.class != o.getClass()) {
      return false;
    }
    ScaleFactor other = (ScaleFactor) o;
    // Exact == agrees with the raw-bit hash here because NaN and -0.0 cannot get past the
    // constructor.
    return scaleX == other.scaleX && scaleY == other.scaleY && flipped == other.flipped;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + Float.floatToRawIntBits(scaleX);
    result = 31 * result + Float.floatToRawIntBits(scaleY);
    result = 31 * result + (flipped ? 1 : 0);
    return result;
  }
}
