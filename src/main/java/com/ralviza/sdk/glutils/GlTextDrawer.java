/*
 * Draws a string into an OpenGL texture through an Android Canvas, then draws that texture into a
 * screen rectangle with alpha blending. Each setter changes the text or paint state and marks the
 * texture dirty, most of them only when the value actually differs. getTexture rebuilds the bitmap
 * and uploads it only when the texture is dirty or missing, reusing the same texture id. Call
 * draw, getTexture and release with a GL context current; after release, the next draw creates the
 * texture and drawer again.
 */
package com.ralviza.sdk.glutils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.text.TextPaint;
import android.text.TextUtils;

import com.ralviza.sdk.recorder.RendererCommon;

public class GlTextDrawer {
    private String text;
    private GlRectDrawer drawer;
    /**
     * -1 means no GL texture exists yet; getTexture and release both test for it.
     */
    private int texture = -1;
    private int maxWidth = 0;
    /**
     * Starts true so the first getTexture renders the text.
     */
    private boolean dirty = true;
    private float[] drawMatrix;

    private TextPaint paint = new TextPaint();

    public GlTextDrawer(String text, int maxTextWidth) {
        this.text = text;
        this.maxWidth = maxTextWidth;
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setLinearText(true);

        // Flip vertically around the texture center
        Matrix matrix = new Matrix();
        // The pre-calls apply in reverse order: shift by -0.5, mirror y, then shift back, so
        // texture y=0 maps to 1 and y=1 maps to 0 while x is unchanged.
        matrix.preTranslate(0.5f, 0.5f);
        matrix.preScale(1f, -1f);
        matrix.preTranslate(-0.5f, -0.5f);
        drawMatrix = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(matrix);
    }

    private void renderToTexture() {
        Size textDimension = getTextDimension();
        CharSequence displayText = text;
        // Cuts the text to the bitmap width and ends it with an ellipsis, for example when
        // maxWidth is 100 but the text measures 180 pixels.
        displayText = TextUtils.ellipsize(displayText, paint, textDimension.width, TextUtils.TruncateAt.END);
        Bitmap textBitmap = Bitmap.createBitmap(textDimension.width, textDimension.height, Bitmap.Config.ARGB_8888);
        textBitmap.setHasAlpha(true);
        textBitmap.eraseColor(Color.TRANSPARENT);
        Canvas textCanvas = new Canvas(textBitmap);
        // Ascent is negative, so an ascent of -20 puts the baseline at y=20 and the tallest glyphs
        // start at row 0.
        textCanvas.drawText(displayText, 0, displayText.length(), 0, -paint.ascent(), paint);
        if (texture == -1) {
            texture = GlUtil.generateTexture(GLES20.GL_TEXTURE_2D);
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GlUtil.checkGlError("glBindTexture");
        // Uploads the bitmap as level 0; GL keeps its own copy, so the bitmap can be recycled
        // right after.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, textBitmap, 0);
        textBitmap.recycle();
        GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
        GlUtil.checkGlError("glGenerateMipmap");
        // Unbinding keeps later texture calls from changing this texture.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public void draw(Rect rect) {
        GLES20.glEnable(GLES20.GL_BLEND);
        // The source color is taken as already multiplied by alpha, which is how Android bitmaps
        // store it.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GlUtil.checkGlError("Set blend mode");
        if (drawer == null) {
            drawer = new GlRectDrawer();
        }
        // The viewport is the rect's size, and the whole texture is stretched to fill the rect;
        // getTexture may render the text again here.
        drawer.drawRgb(getTexture(), drawMatrix, rect.width(), rect.height(), rect.left, rect.top,
                rect.width(), rect.height());
        GlUtil.checkGlError("draw text");
    }

    public Size getTextDimension() {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int width = Math.min(bounds.width(), maxWidth);
        // Height is at least the font's ascent-to-descent height, rounded; ascent -20.3 and
        // descent 5.1 give 25.4 + 0.5, which truncates to 25.
        int height = Math.max(bounds.height(), (int) (-paint.ascent() + paint.descent() + 0.5f));
        // Bitmap.createBitmap rejects zero sizes, so empty text or a maxWidth of 0 still gives a
        // 1x1 bitmap.
        return new Size(Math.max(1, width), Math.max(1, height));
    }

    public int getTexture() {
        if (texture < 0 || dirty) {
            renderToTexture();
            dirty = false;
        }
        return texture;
    }

    public void release() {
        if (texture >= 0) {
            GLES20.glDeleteTextures(1, new int[] { texture }, 0);
            texture = -1;
            // Setting dirty here makes the next getTexture render into a newly generated texture.
            dirty = true;
        }
        if (drawer != null) {
            drawer.release();
            drawer = null;
        }
    }

    public void setAntiAlias(boolean antiAlias) {
        if (paint.isAntiAlias() != antiAlias) {
            paint.setAntiAlias(antiAlias);
            dirty = true;
        }
    }

    public void setColor(int color) {
        if (paint.getColor() != color) {
            paint.setColor(color);
            dirty = true;
        }
    }

    public void setMaxTextWidth(int widthInPixels) {
        if (maxWidth != widthInPixels) {
            maxWidth = widthInPixels;
            dirty = true;
        }
    }

    public void setStyle(Paint.Style style) {
        if (paint.getStyle() != style) {
            paint.setStyle(style);
            dirty = true;
        }
    }

    public void setText(String text) {
        // Unlike the other setters, this marks the texture dirty even when the text is unchanged.
        this.text = text;
        dirty = true;
    }

    public void setTextSize(float textSize) {
        if (paint.getTextSize() != textSize) {
            paint.setTextSize(textSize);
            dirty = true;
        }
    }

    public void setTypeface(Typeface typeface) {
        Typeface oldTypeface = paint.getTypeface();
        // Compares without calling equals on null; passing null when the typeface is already null
        // leaves dirty as it is.
        if ((oldTypeface != null && !oldTypeface.equals(typeface)) || (oldTypeface == null && typeface != null)) {
            paint.setTypeface(typeface);
            dirty = true;
        }
    }
}
