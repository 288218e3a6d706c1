/*
 * Animates a text label inside a View between an expanded and a collapsed layout, driven by a
 * fraction from 0 (expanded) to 1 (collapsed) that sets position, size, color and shadow. Callers
 * fill in the bounds, sizes, gravities, typefaces and colors, then call recalculate. recalculate
 * works out both end positions and restores the current fraction. setExpansionFraction then calls
 * updateForFraction, which moves the current values and rebuilds the ellipsized display text
 * through calculateTextParams. drawPaint holds the state for the current frame, and measurePaint
 * serves width and ascent queries so they leave it untouched; each update posts an invalidation
 * for the view's next animation frame.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.core.math.MathUtils;
import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CollapsingTextHelper {
    public final View view;
    public boolean isBoundsValid;

    /**
     * Clamped to 0..1 by setExpansionFraction; 0 selects the expanded end values and 1 the
     * collapsed ones.
     */
    public float expandedFraction;

    public int expandedTextGravity = Gravity.CENTER_VERTICAL;
    public int collapsedTextGravity = Gravity.CENTER_VERTICAL;
    public float expandedTextSize = 15.0f;
    public float collapsedTextSize = 15.0f;
    public ColorStateList expandedTextColor;
    public ColorStateList collapsedTextColor;

    public CharSequence text;
    /**
     * Ellipsized copy of text fitted to the available width; while null, calculateTextParams
     * always rebuilds it.
     */
    public CharSequence displayText;
    /**
     * Direction of displayText, also used by recalculate to resolve start and end gravity.
     */
    public boolean isRtl;
    // Text bounds and positions
    public final Rect collapsedBounds;
    public final Rect expandedBounds;
    public final RectF currentBounds;
    public float expandedX;
    public float collapsedX;
    public float expandedBaselineY;
    public float collapsedBaselineY;
    public float currentX;
    public float currentY;
    public Typeface collapsedTypeface;
    public Typeface expandedTypeface;
    public Typeface currentTypeface;
    public Bitmap textTexture;
    // Text rendering, and animation
    public final TextPaint drawPaint;
    public final TextPaint measurePaint;

    /**
     * Ratio of the current size to the expanded size between the ends, e.g. 20 / 30 ≈ 0.667;
     * exactly 1 at either end.
     */
    public float scale;
    public float currentTextSize;
    /**
     * When null, colors come from each ColorStateList's default color instead of a state lookup.
     */
    public int[] stateSet;

    /**
     * Forces calculateTextParams to rebuild displayText on its next run with a positive width,
     * even if the size did not change.
     */
    public boolean textSizeDirty;

    public TimeInterpolator positionInterpolator;
    public TimeInterpolator sizeInterpolator;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;

    public CollapsingTextHelper(View view) {
        this.view = view;

        drawPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        // A separate paint for measuring, so the collapsed-size queries below never change the
        // size or typeface used for drawing.
        measurePaint = new TextPaint(drawPaint);

        collapsedBounds = new Rect();
        expandedBounds = new Rect();
        currentBounds = new RectF();

    }

    /**
     * Moves every current value toward its collapsed end by fraction: bounds and x/y through
     * positionInterpolator, text size through sizeInterpolator, and color and shadow with no
     * interpolator.
     */
    public final void updateForFraction(float fraction) {
        currentBounds.left =
            lerp(expandedBounds.left, collapsedBounds.left,
                fraction, positionInterpolator);
        // The top edge follows the baseline values rather than the bounds' top.
        currentBounds.top =
            lerp(expandedBaselineY, collapsedBaselineY,
                fraction, positionInterpolator);
        currentBounds.right =
            lerp(expandedBounds.right, collapsedBounds.right,
                fraction, positionInterpolator);
        currentBounds.bottom =
            lerp(expandedBounds.bottom, collapsedBounds.bottom,
                fraction, positionInterpolator);

        currentX = lerp(
            expandedX, collapsedX, fraction, positionInterpolator);
        currentY = lerp(
            expandedBaselineY, collapsedBaselineY, fraction, positionInterpolator);

        // This also refreshes displayText and the paint's size and typeface through
        // calculateTextParams.
        setCurrentTextSize(lerp(
            expandedTextSize, collapsedTextSize, fraction, sizeInterpolator));

        // A reference comparison, so two distinct ColorStateList objects are blended even if their
        // colors match; collapsedTextColor must be non-null in both branches.
        if (collapsedTextColor != expandedTextColor) {
            // If the collapsed and expanded text colors are different, blend them based on the
            // fraction
            int expandedColor = stateSet != null
                ? expandedTextColor.getColorForState(stateSet, 0)
                : expandedTextColor.getDefaultColor();
            drawPaint.setColor(blendColors(expandedColor, getCurrentCollapsedTextColor(), fraction));
        } else {
            drawPaint.setColor(getCurrentCollapsedTextColor());
        }

        // The shadow grows from nothing at fraction 0, blending from transparent 0 toward
        // shadowColor, to its full radius and offset at 1.
        drawPaint.setShadowLayer(
            lerp(0, shadowRadius, fraction, null),
            lerp(0, shadowDx, fraction, null),
            lerp(0, shadowDy, fraction, null),
            blendColors(0, shadowColor, fraction));

        ViewCompat.postInvalidateOnAnimation(view);
    }

    /**
     * Returns 0 for null text; otherwise the width of the whole unellipsized text at the collapsed
     * size and typeface.
     */
    public float measureCollapsedTextWidth() {
        if (text != null) {
            measurePaint.setTextSize(collapsedTextSize);
            measurePaint.setTypeface(collapsedTypeface);
            return measurePaint.measureText(text, 0, text.length());
        } else {
            return 0;
        }
    }

    public float measureCollapsedAscent() {
        measurePaint.setTextSize(collapsedTextSize);
        measurePaint.setTypeface(collapsedTypeface);
        // ascent is negative above the baseline, so negating it gives a positive height.
        return -measurePaint.ascent();
    }

    /**
     * Picks the paint size, typeface and scale for a requested size and ellipsizes text into
     * displayText; returns at once when text is null.
     */
    public final void calculateTextParams(float currentSize) {

        float availableWidth;
        float newTextSize = 0;
        boolean updateDrawText = false;

        if (text == null) {
            return;
        }

        availableWidth = collapsedBounds.width();

        final float expandedTextWidth = expandedBounds.width();

        // Within 0.001 of the collapsed size, the text is drawn natively at that size within the
        // collapsed bounds' width.
        if (Math.abs(currentSize - collapsedTextSize) < 0.001f) {
            newTextSize = collapsedTextSize;
            scale = 1f;

            if (currentTypeface != collapsedTypeface) {
                currentTypeface = collapsedTypeface;
                updateDrawText = true;
            }
        } else {
            // Any other size draws at the expanded size with the expanded typeface, and scale
            // carries the difference.
            newTextSize = expandedTextSize;

            if (currentTypeface != expandedTypeface) {
                currentTypeface = expandedTypeface;
                updateDrawText = true;
            }

            if (Math.abs(currentSize - expandedTextSize) < 0.001f) {
                scale = 1f;
            } else {
                scale = currentSize / expandedTextSize;
            }

            // Caps the width so the text, shrunk to the collapsed size, still fits the collapsed
            // bounds. Example: collapsed 15 and expanded 30 give a ratio of 0.5; an expanded width
            // of 400 times 0.5 is 200, which exceeds a collapsed width of 150, so the width
            // becomes min(150 / 0.5, 400) = 300.
            final float textSizeRatio = collapsedTextSize / expandedTextSize;

            availableWidth = expandedTextWidth * textSizeRatio > availableWidth
                ? Math.min(availableWidth / textSizeRatio, expandedTextWidth)
                : expandedTextWidth;

        }

        // With no positive width the size is not committed and the dirty flag stays set, so a
        // later call tries again.
        if (availableWidth > 0) {
            updateDrawText = currentTextSize != newTextSize || textSizeDirty || updateDrawText;
            currentTextSize = newTextSize;
            textSizeDirty = false;
        }

        if (displayText == null || updateDrawText) {
            drawPaint.setTextSize(currentTextSize);
            drawPaint.setTypeface(currentTypeface);
            // Linear text is on only while the text is scaled.
            drawPaint.setLinearText(scale != 1f);
            // Ellipsize the text to fit the available width
            final CharSequence textToDraw = TextUtils.ellipsize(text, drawPaint,
                availableWidth, TextUtils.TruncateAt.END);
            // displayText and isRtl change only when the ellipsized result differs from the
            // current text.
            if (!TextUtils.equals(textToDraw, displayText)) {
                displayText = textToDraw;
                isRtl = isRtlText(displayText);
            }
        }

    }

    /**
     * Color of collapsedTextColor for stateSet, falling back to 0 when no state matches; without a
     * state set, its default color.
     */
    @ColorInt
    @VisibleForTesting
    public int getCurrentCollapsedTextColor() {
        if (stateSet != null) {
            return collapsedTextColor.getColorForState(stateSet, 0);
        } else {
            return collapsedTextColor.getDefaultColor();
        }
    }

    /**
     * Judges by the first strongly directional character; text with none falls back to the view's
     * layout direction.
     */
    public final boolean isRtlText(CharSequence text) {
        int layoutDirection = ViewCompat.getLayoutDirection(view);

        boolean isRtl = layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL;

        TextDirectionHeuristicCompat textDirectionHeuristic = isRtl
            ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL :
            TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;

        return textDirectionHeuristic.isRtl(text, 0, text.length());

    }

    public final void setCurrentTextSize(float textSize) {
        calculateTextParams(textSize);
        ViewCompat.postInvalidateOnAnimation(view);
    }

    /**
     * Takes a weighted average of each channel and truncates it to int. Example: alpha 0 and 255
     * at ratio 0.25 give 0 * 0.75 + 255 * 0.25 = 63.75, stored as 63.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        float a = (Color.alpha(color1) * inverseRatio) + (Color.alpha(color2) * ratio);
        float r = (Color.red(color1) * inverseRatio) + (Color.red(color2) * ratio);
        float g = (Color.green(color1) * inverseRatio) + (Color.green(color2) * ratio);
        float b = (Color.blue(color1) * inverseRatio) + (Color.blue(color2) * ratio);
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    /**
     * When an interpolator is given, the fraction passes through it before scaleFloatOffset
     * combines the two end values.
     */
    public static float lerp(float startValue, float endValue, float fraction,
                              TimeInterpolator interpolator) {
        if (interpolator != null) {
            fraction = interpolator.getInterpolation(fraction);
        }
        return GeneralUtils.scaleFloatOffset(endValue, startValue, fraction, startValue);
    }

    public static boolean rectEquals(Rect r, int left, int top, int right, int bottom) {
        return r.left == left && r.top == top && r.right == right && r.bottom == bottom;
    }

    /**
     * Valid only when both rectangles have positive width and height.
     */
    public void updateBounds() {
        isBoundsValid = collapsedBounds.width() > 0
            && collapsedBounds.height() > 0
            && expandedBounds.width() > 0
            && expandedBounds.height() > 0;
    }

    /**
     * Recomputes both end positions; skipped while the view has no size, which leaves the earlier
     * end values in place.
     */
    public void recalculate() {
        if (view.getHeight() > 0 && view.getWidth() > 0) {
            // Remember the current size, the offsets below are measured at both end sizes
            final float currentSize = currentTextSize;

            // Leaves drawPaint at the collapsed size, so the width, ascent and descent read next
            // belong to that end.
            calculateTextParams(collapsedTextSize);
            float width = displayText != null
                ? drawPaint.measureText(displayText, 0, displayText.length()) : 0f;
            final int collapsedAbsGravity = GravityCompat.getAbsoluteGravity(collapsedTextGravity,
                isRtl ? ViewCompat.LAYOUT_DIRECTION_RTL : ViewCompat.LAYOUT_DIRECTION_LTR);
            switch (collapsedAbsGravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.BOTTOM:
                    collapsedBaselineY = collapsedBounds.bottom;
                    break;
                case Gravity.TOP:
                    // Subtracting a negative ascent puts the glyph tops at the bounds' top, e.g.
                    // an ascent of -12 gives top + 12.
                    collapsedBaselineY = collapsedBounds.top - drawPaint.ascent();
                    break;
                default:
                    // Centers the box from ascent to descent. Example: ascent -12 and descent 4
                    // give (4 + 12) / 2 - 4 = 4, so the baseline sits 4 below the center.
                    float textOffset = (drawPaint.descent() - drawPaint.ascent()) / 2 - drawPaint.descent();
                    collapsedBaselineY = collapsedBounds.centerY() + textOffset;
                    break;
            }
            switch (collapsedAbsGravity & GravityCompat.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    // Example: bounds from 0 to 300 and a width of 100 give 150 - 50 = 100.
                    collapsedX = collapsedBounds.centerX() - width / 2;
                    break;
                case Gravity.RIGHT:
                    collapsedX = collapsedBounds.right - width;
                    break;
                // Left gravity, and any other horizontal gravity, starts at the left edge.
                default:
                    collapsedX = collapsedBounds.left;
                    break;
            }

            calculateTextParams(expandedTextSize);
            width = displayText != null
                ? drawPaint.measureText(displayText, 0, displayText.length()) : 0f;
            final int expandedAbsGravity = GravityCompat.getAbsoluteGravity(expandedTextGravity,
                isRtl ? ViewCompat.LAYOUT_DIRECTION_RTL : ViewCompat.LAYOUT_DIRECTION_LTR);
            switch (expandedAbsGravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.BOTTOM:
                    expandedBaselineY = expandedBounds.bottom;
                    break;
                case Gravity.TOP:
                    expandedBaselineY = expandedBounds.top - drawPaint.ascent();
                    break;
                default:
                    float textOffset = (drawPaint.descent() - drawPaint.ascent()) / 2 - drawPaint.descent();
                    expandedBaselineY = expandedBounds.centerY() + textOffset;
                    break;
            }
            switch (expandedAbsGravity & GravityCompat.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    expandedX = expandedBounds.centerX() - width / 2;
                    break;
                case Gravity.RIGHT:
                    expandedX = expandedBounds.right - width;
                    break;
                default:
                    expandedX = expandedBounds.left;
                    break;
            }

            // A cached bitmap belongs to the old layout, so it is recycled and dropped.
            if (textTexture != null) {
                textTexture.recycle();
                textTexture = null;
            }

            // Restores the saved size and reapplies the stored fraction so the current values
            // match the new end points.
            setCurrentTextSize(currentSize);
            updateForFraction(expandedFraction);
        }
    }

    public void setCollapsedTextColor(ColorStateList textColor) {
        // Recalculates only when a different object is set.
        if (collapsedTextColor != textColor) {
            collapsedTextColor = textColor;
            recalculate();
        }
    }

    public void setExpansionFraction(float fraction) {
        // Example: 1.3 becomes 1; an unchanged value skips the update.
        fraction = MathUtils.clamp(fraction, 0f, 1f);
        if (fraction != expandedFraction) {
            expandedFraction = fraction;
            updateForFraction(fraction);
        }
    }
}
