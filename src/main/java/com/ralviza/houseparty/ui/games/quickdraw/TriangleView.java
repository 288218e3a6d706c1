/*
 * Draws a filled, anti-aliased triangle pointing up, with its apex at the top center and its base
 * along the bottom edge. The color comes from the TriangleView styleable attributes, or black when
 * none is given.
 */
package com.ralviza.houseparty.ui.games.quickdraw;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.ralviza.houseparty.R;

import kotlin.jvm.internal.Intrinsics;

public final class TriangleView extends View {
  public final Paint paint;
  public final Path path;
  public int color;

  public TriangleView(Context context, AttributeSet attrs, int defStyleAttr, int flags) {
    super(context, (flags & 2) != 0 ? null : attrs, (flags & 4) != 0 ? 0 : defStyleAttr);
    // Matches the choice made in the super call, so flag bit 2 also skips the attribute parsing
    // below.
    if ((flags & 2) != 0) {
      attrs = null;
    }
    Intrinsics.checkNotNullParameter(context, "context");
    paint = new Paint();
    path = new Path();
    color = Color.BLACK;
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleView, 0, 0);
      Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026eable.TriangleView, 0, 0)");

      try {
        // Index 0 is the first attribute of the TriangleView styleable, and black is used when it
        // is absent.
        color = typedArray.getColor(0, Color.BLACK);
        this.paint.setColor(this.color);
        this.invalidate();
      } finally {
        // Recycling in finally releases the TypedArray even if reading the color throws.
        typedArray.recycle();
      }
    }

    // Applied again so the paint gets the color when attrs is null too.
    this.paint.setColor(this.color);
  }

  public TriangleView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4);
  }

  @Override
  public void onDraw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);
    this.path.reset();
    // The path is rebuilt from the current size on every draw. For example, a 100x50 view gives
    // the points (50,0), (0,50) and (100,50).
    this.path.moveTo(this.getWidth() / 2.0F, 0.0F);
    this.path.lineTo(0.0F, this.getHeight());
    this.path.lineTo(this.getWidth(), this.getHeight());
    canvas.drawPath(this.path, this.paint);
  }
}
