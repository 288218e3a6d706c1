/*
 * Draws styled text with an optional background and edge effect, or instead draws a bitmap. The
 * constructor reads line spacing from the theme and derives one edge size in pixels from the
 * screen density, which serves as outline width, shadow radius and shadow offset. Callers set the
 * public layout, position, color and effect fields before draw; draw then paints the background
 * rectangle if its color isn't transparent, an edge effect chosen by effectType, and the text, and
 * restores the canvas afterward.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Renders text styles.
 */
public final class TextStyleRenderer {
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    public final float textStrokeWidthCorrection;
    public final float textShadowRadius;
    public final float textShadowOffset;
    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public CharSequence text;
    public Layout.Alignment alignment;
    public float textSize;
    public int textGravity;
    public int lineIndex;
    public float offsetX;
    public int windowPadding;
    public float offsetY;
    public float textY;
    public boolean typefaceBold;
    public boolean typefaceItalic;
    public int textColor;
    public int windowColor;
    public int backgroundColor;
    public int outlineColor;
    public int effectType;
    public float shadowDx;
    public float shadowDy;
    public float textScale;
    public int windowX;
    public int windowY;
    public int windowWidth;
    public int windowHeight;
    public StaticLayout staticLayout;
    public int x;
    public int y;
    public int backgroundPadding;
    public Rect bitmapRect;
    public Bitmap bitmap;

    /**
     * Creates a renderer that reads the line spacing attributes from {@code context}.
     */
    public TextStyleRenderer(Context context) {
        TypedArray a =
                context.obtainStyledAttributes(null, new int[]{android.R.attr.lineSpacingExtra,
                        android.R.attr.lineSpacingMultiplier}, 0, 0);
        // Indexes 0 and 1 follow the order of the attribute array; defaults are 0 pixels of extra
        // spacing and a multiplier of 1.
        lineSpacingExtra = a.getDimensionPixelSize(0, 0);
        lineSpacingMultiplier = a.getFloat(1, 1.0F);
        a.recycle();
        // Calculate the stroke width and shadow sizes in pixels.
        float outlineEdgeThickness = 2.0F;
        float outlineEdgeThicknessPixels = outlineEdgeThickness * (float) context.getResources()
                .getDisplayMetrics().densityDpi / 160.0F;
        // The 2 dp edge becomes whole pixels: at densityDpi 480, 2 × 480 / 160 = 6.0, rounded to
        // 6, used for stroke width, shadow radius and shadow offset alike.
        int pixelToMillimeterScale = Math.round(outlineEdgeThicknessPixels);
        this.textStrokeWidthCorrection = (float) pixelToMillimeterScale;
        this.textShadowRadius = this.textStrokeWidthCorrection;
        this.textShadowOffset = this.textShadowRadius;
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Draws either the styled text with its background or the bitmap.
     *
     * @param canvas   represents a total directed area.
     * @param drawText whether to draw the text layout instead of the bitmap.
     */
    public final void draw(Canvas canvas, boolean drawText) {
        if (drawText) {
            if (staticLayout != null) {
                // The translate is undone by restoreToCount at the end, so the canvas comes out of
                // draw as it went in.
                int saveCount = canvas.save();
                canvas.translate((float) x, (float) y);
                // A fully transparent background color skips the rectangle, which spans the
                // layout's height and reaches backgroundPadding past each side.
                if (Color.alpha(backgroundColor) > 0) {
                    backgroundPaint.setColor(backgroundColor);
                    canvas.drawRect(
                            (float) -backgroundPadding,
                            (float) 0,
                            (float) (staticLayout.getWidth() + backgroundPadding),
                            (float) staticLayout.getHeight(),
                            backgroundPaint
                    );
                }
                // Effect 1 first draws the text as a round-joined stroke in outlineColor; the
                // plain text pass below then paints over it, leaving an outline.
                if (effectType == 1) {
                    textPaint.setStrokeJoin(Paint.Join.ROUND);
                    textPaint.setStrokeWidth(textStrokeWidthCorrection);
                    textPaint.setColor(outlineColor);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    staticLayout.draw(canvas);
                } else if (effectType == 2) {
                    // Effect 2 only sets a drop shadow offset down and right; the final text pass
                    // draws it.
                    textPaint.setShadowLayer(textShadowRadius, textShadowOffset, textShadowOffset,
                            outlineColor);
                } else if (effectType == 3 || effectType == 4) {
                    // Effects 3 and 4 draw twice with opposite shadows offset by half the shadow
                    // radius: white up-left and outline color down-right for 3, swapped for 4; the
                    // second shadow is drawn by the final pass.
                    boolean raised = effectType == 3;
                    int colorUp = raised ? Color.WHITE : outlineColor;
                    int colorDown = raised ? outlineColor : Color.WHITE;
                    float offset = textShadowRadius / 2.0F;
                    textPaint.setColor(textColor);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setShadowLayer(textShadowRadius, -offset, -offset, colorUp);
                    staticLayout.draw(canvas);
                    textPaint.setShadowLayer(textShadowRadius, offset, offset, colorDown);
                }
                // Color and fill style are set again because effect 1 left the paint in outline
                // color with a stroke.
                textPaint.setColor(textColor);
                textPaint.setStyle(Paint.Style.FILL);
                staticLayout.draw(canvas);
                // The shadow is cleared so the next draw starts without one.
                textPaint.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
                canvas.restoreToCount(saveCount);
            }
        } else {
            // A null source rectangle scales the whole bitmap into bitmapRect.
            canvas.drawBitmap(bitmap, null, bitmapRect, null);
        }
    }
}
