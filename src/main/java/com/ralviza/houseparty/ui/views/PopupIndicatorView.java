/*
 * Draws a filled triangle whose tip points toward the center of an anchor view, placed just above
 * or below it. updateAnchor records the anchor's center in screen space and requests layout when
 * the anchor moves, or when this view's width or screen x changes. onLayout converts these screen
 * positions into local corner coordinates and a tip x, clamped to the view's width. onDraw builds
 * a path from those fields. onMeasure fixes the height to indicatorHeight.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;

import unnamed.UiUtils;
import unnamed.WindowUtils;

public class PopupIndicatorView extends View
{
    /**
     * Triangle size in pixels; defaults are 6dp high and 12dp wide.
     */
    public float indicatorHeight;
    public float indicatorWidth;
    /**
     * Anchor center in screen coordinates, with the window's visible top added to y; before any
     * anchor is set, x is seeded from arrowCenterX in the constructor.
     */
    public int anchorCenterX;
    public int anchorCenterY;

    @ColorRes public int colorRes = R.color.black;
    /**
     * -1 means no color attribute was given, in which case the paint keeps colorRes.
     */
    @ColorInt public int color = -1;
    public float offset;
    public Paint paint;
    public Path path;

    /**
     * The tip's x in this view's local coordinates.
     */
    public float arrowCenterX;

    /**
     * Width and screen x from the previous updateAnchor call, used to detect a move or resize of
     * this view when the anchor itself has not moved.
     */
    public int lastWidth = 0;
    public int lastScreenX = 0;
    /**
     * Reused buffer, so onLayout does not allocate on every pass.
     */
    public int[] locationOnScreen;

    /**
     * This view's vertical center in the same screen space as anchorCenterY; the triangle points
     * down when this value is less than anchorCenterY.
     */
    public float centerY;
    public int bottomY;
    public int topY;
    public int rightX;
    public int leftX;

    public PopupIndicatorView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PopupIndicatorView, 0, 0);
        try {
            indicatorWidth = typedArray.getDimensionPixelSize(2, (int)UiUtils.dpToPx(getContext(), 12));
            indicatorHeight = typedArray.getDimensionPixelSize(1, (int)UiUtils.dpToPx(getContext(), 6));
            color = typedArray.getColor(0, -1);
        } finally {
            if (typedArray != null) typedArray.recycle();
        }

        path = new Path();
        locationOnScreen = new int[2];
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(colorRes));
        paint.setStyle(Paint.Style.FILL);

        offset = UiUtils.dpToPx(getContext(), 5);
        // Example: at density 2, a 12dp width is 24px and the 5dp offset is 10px, so 12 + 10
        // rounds to 22 for both the tip and the anchor x.
        anchorCenterX = (int)(arrowCenterX = Math.round((indicatorWidth / 2) + offset));

        // With the example values, the minimum width is 24 + 22 = 46px, which is enough to draw
        // the triangle before any anchor is known.
        setMinimumWidth((int)(indicatorWidth + arrowCenterX));
        setMinimumHeight((int)indicatorHeight);

        // An explicit color attribute overrides the color taken from colorRes.
        if (color != -1) {
            paint.setColor(color);
        }
    }

    public void updateAnchor(final View anchor)
    {
        final int oldAnchorX = anchorCenterX;
        final int oldAnchorY = anchorCenterY;

        final int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        anchorCenterX = location[0] + (anchor.getWidth() / 2);
        // getWindowVisibleTop is added here and to centerY in onLayout, so both y values share one
        // coordinate space.
        anchorCenterY = location[1] + WindowUtils.getWindowVisibleTop(getContext()) + (anchor.getHeight() / 2);

        if (oldAnchorX != anchorCenterX || oldAnchorY != anchorCenterY) {
            // The anchor moved, so a layout pass recomputes the triangle and invalidate redraws
            // it.
            requestLayout();
            invalidate();
        } else {
            // The anchor is unchanged, but this view may have moved or resized, which also shifts
            // the tip's local x; lastScreenX is refreshed on every such call.
            final int oldScreenX = lastScreenX;
            final int[] screenLocation = new int[2];
            getLocationOnScreen(screenLocation);
            lastScreenX = screenLocation[0];
            if (getWidth() != lastWidth || oldScreenX != lastScreenX) {
                lastWidth = getWidth();
                requestLayout();
            }
        }
    }

    /**
     * Changes only the paint and does not invalidate, so the new color shows on the next draw.
     */
    public void setIndicatorColor(@ColorRes int resId) {
        int color = ContextCompat.getColor(getContext(), resId);
        paint.setColor(color);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Requesting layout on attach makes onLayout run with the real screen position.
        requestLayout();
    }

    @Override
    public void onDraw(final Canvas canvas)
    {
        // rewind clears the path while reusing its storage. Pointing down puts the base at topY
        // and the tip at bottomY; pointing up reverses them.
        path.rewind();
        if (centerY < anchorCenterY) {
            path.moveTo(leftX, topY);
            path.lineTo(rightX, topY);
            path.lineTo(arrowCenterX, bottomY);
        } else {
            path.moveTo(leftX, bottomY);
            path.lineTo(rightX, bottomY);
            path.lineTo(arrowCenterX, topY);
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void onLayout(final boolean changed, final int l, final int t, final int r, final int b)
    {
        super.onLayout(changed, l, t, r, b);
        final int oldLeft = leftX, oldRight = rightX, oldTop = topY, oldBottom = bottomY;
        final float oldArrowCenterX = arrowCenterX;
        final boolean oldPointsDown = centerY < anchorCenterY;
        final int width = r - l, height = b - t;
        final int roundedIndicatorOffset = Math.round((indicatorWidth / 2));
        getLocationOnScreen(locationOnScreen);
        // parentX is the distance from the anchor to this view's right edge. Example: a view at
        // screen x 100 that is 300px wide, with the anchor at 250, gives parentX = 150 and a tip
        // at local 150. An anchor at 450 gives -50 and the right clamp; an anchor at 50 gives 350
        // > 300 and the left clamp.
        final int parentX = locationOnScreen[0] + width - anchorCenterX;
        if (parentX < 0) {
            // Align arrow with right side of container.
            arrowCenterX = width - indicatorWidth;
        } else if (parentX > width) {
            // Align arrow with left side of container.
            arrowCenterX = indicatorWidth;
        } else {
            arrowCenterX = width - parentX;
        }
        centerY = locationOnScreen[1] + WindowUtils.getWindowVisibleTop(getContext()) + (height / 2);
        // The base starts half a width left of the tip but never before half a width. For example,
        // a tip at 150 with a 24px width gives leftX = 138 and rightX = 162.
        leftX = (int)(0 + Math.max(roundedIndicatorOffset, arrowCenterX - roundedIndicatorOffset));
        rightX = (int)(leftX + indicatorWidth);
        arrowCenterX = 0 + arrowCenterX;
        // The triangle fills the bottom indicatorHeight pixels; since onMeasure makes the height
        // exactly indicatorHeight, topY is normally 0.
        topY = (int)(height - indicatorHeight);
        bottomY = height;

        // The view is redrawn only when the triangle's corners, tip or direction actually changed.
        if (oldLeft != leftX || oldRight != rightX || oldTop != topY || oldBottom != bottomY
                || oldArrowCenterX != arrowCenterX || oldPointsDown != (centerY < anchorCenterY)) {
            // The view is redrawn only when a corner, the tip or the direction has changed.
            invalidate();
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        // The height is forced to exactly indicatorHeight, while the width follows the parent's
        // spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int)indicatorHeight, MeasureSpec.EXACTLY));
    }
}
