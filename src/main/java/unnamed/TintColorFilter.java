/*
 * Color filter that recolours drawn pixels with one colour while keeping their alpha through
 * SRC_ATOP, so a shape keeps its outline.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

public class TintColorFilter extends PorterDuffColorFilter {
  public TintColorFilter(@ColorInt int color) {
    super(color, PorterDuff.Mode.SRC_ATOP);
  }
}
