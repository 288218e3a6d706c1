/*
 * Draws its children inside a rounded rectangle, with an optional background fill and up to two
 * stroked borders, all set from XML attributes read once in the constructor. The constructor
 * settles on either one general radius or four per-corner radii, installs an outline provider and
 * turns on outline clipping. dispatchDraw rebuilds the shared clipPath on every draw and uses it
 * for clipping and for both border strokes. Between those steps it draws the background and the
 * children. requestLayout keeps the outline in step with layout changes.
 */
package com.lorvera.roundedframelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.herzick.houseparty.R;

import unnamed.RoundedOutlineProvider2;

public class RoundedFrameLayout extends FrameLayout {
    // Static constants.
    public static final int DEFAULT_FLAG = 0;

    // Colors.
    public int borderColor;
    /**
     * A value of 0 (Color.TRANSPARENT, the same as DEFAULT_FLAG) makes dispatchDraw skip this
     * fill, and the same check applies to softBorderColor.
     */
    public int clippedBackgroundColor;
    public int softBorderColor;
    /**
     * No attribute sets this, so it keeps this value unless assigned directly, and being raw
     * pixels it does not scale with density.
     */
    public float softBorderWidth = 1.0f; // Defaults to 1 pixel.

    // General border width.
    public float borderWidth;

    // Corner radi.
    public float cornerRadius;
    public float cornerRadiusTopLeft;
    public float cornerRadiusTopRight;
    public float cornerRadiusBottomRight;
    public float cornerRadiusBottomLeft;

    // Drawing members.
    public Path clipPath;
    public Paint paint;

    /**
     * Converts dp to pixels with the display density; at density 2.0, dp 4 gives 8.0.
     */
    public final float dpToPx(int dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getContext().getResources().getDisplayMetrics()
        );
    }

    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedFrameLayout);

        // Colors.
        this.clippedBackgroundColor = attributesArray.getColor(R.styleable.RoundedFrameLayout_clippedBackgroundColor, Color.TRANSPARENT);
        this.borderColor = attributesArray.getColor(R.styleable.RoundedFrameLayout_borderColor, Color.TRANSPARENT);
        this.borderWidth = attributesArray.getDimension(R.styleable.RoundedFrameLayout_borderWidth, 0f);

        this.softBorderColor = attributesArray.getColor(R.styleable.RoundedFrameLayout_softBorderColor, Color.TRANSPARENT);

        // Corners.
        this.cornerRadius = attributesArray.getDimension(R.styleable.RoundedFrameLayout_cornerRadius, -1f);
        // Per-corner radii default to 0, while cornerRadius defaults to -1, meaning unset; any
        // general value of 0 or more overwrites all four below, so 8px with a top-left of 4px
        // gives 8px on every corner.
        this.cornerRadiusTopLeft = attributesArray.getDimension(R.styleable.RoundedFrameLayout_cornerRadiusTopLeft, 0f);
        this.cornerRadiusTopRight = attributesArray.getDimension(R.styleable.RoundedFrameLayout_cornerRadiusTopRight, 0f);
        this.cornerRadiusBottomRight = attributesArray.getDimension(R.styleable.RoundedFrameLayout_cornerRadiusBottomRight, 0f);
        this.cornerRadiusBottomLeft = attributesArray.getDimension(R.styleable.RoundedFrameLayout_cornerRadiusBottomLeft, 0f);

        // Border width cannot be negative.
        this.borderWidth = Math.max(0f, this.borderWidth);

        // If the general corner radius is enabled, set each corner radius to the general value.
        if (this.cornerRadius >= 0f && this.cornerRadius >= 0f && this.cornerRadius >= 0f && this.cornerRadius >= 0f) {
            this.cornerRadiusTopLeft = this.cornerRadius;
            this.cornerRadiusTopRight = this.cornerRadius;
            this.cornerRadiusBottomRight = this.cornerRadius;
            this.cornerRadiusBottomLeft = this.cornerRadius;
        }

        // Every attribute is read before this point, since the TypedArray must not be used after
        // recycle.
        attributesArray.recycle();

        // Initialize our member variables.
        this.clipPath = new Path();
        RectF rectF = new RectF();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        // With outline clipping on, the outline from this provider also bounds what the view
        // shows; dispatchDraw depends on it alone when a general radius is set.
        this.setOutlineProvider(new RoundedOutlineProvider2(this));
        setClipToOutline(true);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int width  = this.getWidth();
        int height = this.getHeight();

        // rewind clears the previous frame's contour but reuses the same Path object, so no Path
        // is allocated per draw.
        clipPath.rewind();
        // Top-left, top-right, bottom-right, bottom-left.
        float[] cornerRadii = new float[] {
                cornerRadiusTopLeft,     // Top-left corners must be x/y.
                cornerRadiusTopLeft,
                cornerRadiusTopRight,    // Top-right corners must be x/y.
                cornerRadiusTopRight,
                cornerRadiusBottomRight, // Bottom-right corners must be x/y.
                cornerRadiusBottomRight,
                cornerRadiusBottomLeft,  // Bottom-left corners must be x/y.
                cornerRadiusBottomLeft
        };
        // addRoundRect takes eight values, an x and a y radius for each corner clockwise from
        // top-left, which is why each radius appears twice.
        this.clipPath.addRoundRect(new RectF(0, 0, width, height), cornerRadii, Path.Direction.CW);

        // Without a general corner radius, clip the canvas to the rounded path.
        if (!(this.cornerRadius >= 0f)) {
            // Skipped when cornerRadius is 0 or more; drawing is then bounded only by the outline
            // clip set in the constructor.
            canvas.clipPath(this.clipPath);
        }

        // Draw the background if we have one.
        if (this.clippedBackgroundColor != DEFAULT_FLAG) {
            // Filled after any clip and before the children, so the color lies under them.
            canvas.drawColor(this.clippedBackgroundColor);
        }

        // Draw our children.
        super.dispatchDraw(canvas);

        // Draw the stroke border.
        this.paint.setColor(this.borderColor);
        // Drawn after the children so the border covers their edges; the stroke is centered on the
        // path, so where the canvas was clipped only the inner half of borderWidth shows.
        this.paint.setStrokeWidth(this.borderWidth);
        canvas.drawPath(this.clipPath, this.paint);

        // Draw the soft border if it has a valid color.
        if (this.softBorderColor != DEFAULT_FLAG) {
            // The shared paint's color and width are overwritten here, which is why the main
            // border sets both again on every draw.
            this.paint.setColor(this.softBorderColor);
            this.paint.setStrokeWidth(this.softBorderWidth);
            canvas.drawPath(this.clipPath, this.paint);
        }
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        // A layout request may change the size, so the outline is invalidated and its provider is
        // consulted again.
        invalidateOutline();
    }

}
