/*
 * Clips this frame layout's children to a rounded path built by ViewExtensions.createRoundedPath
 * from the view size, cornerRadius and the corners list. The constructors read the radius and
 * per-corner flags from XML once. onSizeChanged and setCornerRadius rebuild clipPath, and
 * dispatchDraw clips the children's drawing to whichever path was built last.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralviza.houseparty.R;

import java.util.ArrayList;

import unnamed.ViewExtensions;

/**
 * Subclass of {@link FrameLayout} that uses a clip path to create rounded corners
 */
public class RoundedCornersClipFrameLayout extends FrameLayout {

    /**
     * Corners to round, in the order readAttributes adds them, with ALL used when no corner flag
     * is set. readAttributes only appends, so entries accumulate if it runs more than once.
     */
    public ArrayList<Corner> corners = new ArrayList<>();
    /**
     * Radius in pixels as resolved by getDimension. It stays 0 until an XML value or
     * setCornerRadius sets it.
     */
    public float cornerRadius;
    public Path clipPath;

    public RoundedCornersClipFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public RoundedCornersClipFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * When attrs is null nothing is read, so corners stays empty rather than holding ALL, and
     * cornerRadius stays 0.
     */
    public final void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.RoundedCornersClipFrameLayout, 0, 0);

            // Index 0: corner radius
            if (typedArray.hasValue(0)) {
                cornerRadius = typedArray.getDimension(0, 0f);
            }

            // Indices 1-4: bottom left, bottom right, top left and top right corner flags
            if (typedArray.hasValue(3) &&
                    typedArray.getBoolean(3, false)) {
                // Flags are checked clockwise from the top left, so a layout with only the two top
                // flags set ends with [TOP_LEFT, TOP_RIGHT].
                corners.add(Corner.TOP_LEFT);
            }

            if (typedArray.hasValue(4) &&
                    typedArray.getBoolean(4, false)) {
                corners.add(Corner.TOP_RIGHT);
            }

            if (typedArray.hasValue(2) &&
                    typedArray.getBoolean(2, false)) {
                corners.add(Corner.BOTTOM_RIGHT);
            }

            if (typedArray.hasValue(1) &&
                    typedArray.getBoolean(1, false)) {
                corners.add(Corner.BOTTOM_LEFT);
            }

            // When no flag is present, or every flag is false, all corners are rounded.
            if (corners.isEmpty()) {
                corners.add(Corner.ALL);
            }

            typedArray.recycle();
        }
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // This uses the measured size, so a call before the first measure builds the path for a 0
        // by 0 view. onSizeChanged rebuilds it once the real size is known.
        clipPath = ViewExtensions.createRoundedPath(getMeasuredWidth(), getMeasuredHeight(), cornerRadius, corners);
        // Requests a redraw so dispatchDraw picks up the new path.
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // save and restore bracket the clip, so it affects only the children drawn by super and
        // not anything drawn after dispatchDraw returns.
        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int currentWidth, int currentHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(currentWidth, currentHeight, oldWidth, oldHeight);
        // Rebuilt on every size change because the path's geometry depends on the width and
        // height.
        clipPath = ViewExtensions.createRoundedPath(currentWidth, currentHeight, cornerRadius, corners);
    }

    /**
     * readAttributes adds ALL only when no individual corner is flagged.
     */
    public enum Corner {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_RIGHT,
        BOTTOM_LEFT
    }
}
