/*
 * Draws a filled rectangle of shapeFill.j by shapeFill.k in the colour shapeFill.l. Opacity is
 * scaled by a percentage from v.j and by the parent alpha, and an optional colour filter is set
 * through c(). e() reports the rectangle's mapped bounds, and j() rebuilds it as a path under the
 * parent matrix before drawing it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

public class ShapeFillContent extends LayerContext {
  public final RectF contentBounds = new RectF();
  public final Paint fillPaint;
  /**
   * Reused on every draw to hold the four corners as x,y pairs.
   */
  public final float[] pointsBuffer = new float[8];
  public final Path path = new Path();
  public final ShapeFill shapeFill;
  @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public ShapeFillContent(LottieDrawable lottieDrawable, ShapeFill shapeFill) {
    super(lottieDrawable, shapeFill);

    this.shapeFill = shapeFill;

    // The paint starts fully transparent, and j() sets the real alpha before each draw.
    fillPaint = new PaintCompat();
    fillPaint.setAlpha(0);
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setColor(shapeFill.l);
  }

  @Override
  public <T> void c(T property, @Nullable ValueHolder6<T> callback) {
    v.c(property, callback);
    // Every property is forwarded to v first; only the colour-filter property is also kept here. A
    // null callback clears the stored animation.
    if (property == DefaultValues.defaultColorFilter) {
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new StaticKeyframeAnimation<>(callback, null);
      }
    }
  }

  @Override
  public void e(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.e(outBounds, parentMatrix, applyParents);
    // The bounds come from the rectangle mapped by m, not by parentMatrix, and they replace
    // whatever super.e wrote into outBounds.
    contentBounds.set(0, 0, shapeFill.j, shapeFill.k);
    m.mapRect(contentBounds);
    outBounds.set(contentBounds);
  }

  @Override
  public void j(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    int color = Color.alpha(shapeFill.l);
    if (color == 0) {
      // Fully transparent fill doesn't draw.
      return;
    }
    // Alpha multiplies three fractions, with the percentage defaulting to 100 when v.j is null.
    // For example, colour alpha 255, percentage 50 and parent alpha 255 give 1 × 0.5 × 1 × 255 =
    // 127 after truncation.
    int alpha = (int) ((color / 255f * (v.j == null ? 100 : v.j
        .e()) / 100f) * (parentAlpha / 255f) * 255);
    fillPaint.setAlpha(alpha);
    if (colorFilterAnimation != null) {
      fillPaint.setColorFilter(colorFilterAnimation.e());
    }
    // The colour filter is applied before this check, so it is updated even when nothing is drawn.
    if (alpha <= 0) {
      return;
    }

    // The corners go in order (0,0), (j,0), (j,k), (0,k) and are mapped by parentMatrix, so the
    // path is in canvas coordinates.
    pointsBuffer[0] = 0;
    pointsBuffer[1] = 0;
    pointsBuffer[2] = shapeFill.j;
    pointsBuffer[3] = 0;
    pointsBuffer[4] = shapeFill.j;
    pointsBuffer[5] = shapeFill.k;
    pointsBuffer[6] = 0;
    pointsBuffer[7] = shapeFill.k;
    parentMatrix.mapPoints(pointsBuffer);

    path.reset();
    path.moveTo(pointsBuffer[0], pointsBuffer[1]);
    path.lineTo(pointsBuffer[2], pointsBuffer[3]);
    path.lineTo(pointsBuffer[4], pointsBuffer[5]);
    path.lineTo(pointsBuffer[6], pointsBuffer[7]);
    path.lineTo(pointsBuffer[0], pointsBuffer[1]);
    path.close();

    canvas.drawPath(path, fillPaint);
  }
}
