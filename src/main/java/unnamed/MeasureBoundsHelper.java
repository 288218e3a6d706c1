/*
 * Reads the two bounds once from the view's attributes, then rewrites any measure spec handed to
 * the width or height method through bound().
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.herzick.houseparty.R;

/**
 * Caps a view's measure specs at the boundMaxWidth / boundMaxHeight attributes. A bound that is
 * not set leaves the spec as it is.
 */
public final class MeasureBoundsHelper {
    /**
     * Integer.MAX_VALUE is both the default and the no-bound marker that bound() checks first.
     */
    public int maxWidth = Integer.MAX_VALUE;
    public int maxHeight = Integer.MAX_VALUE;

    public MeasureBoundsHelper(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MeasureBounds);
            maxWidth = a.getDimensionPixelSize(R.styleable.MeasureBounds_boundMaxWidth, Integer.MAX_VALUE);
            maxHeight = a.getDimensionPixelSize(R.styleable.MeasureBounds_boundMaxHeight, Integer.MAX_VALUE);
            a.recycle();
        }
    }

    public int boundWidthSpec(int measureSpec) {
        return bound(measureSpec, maxWidth);
    }

    public int boundHeightSpec(int measureSpec) {
        return bound(measureSpec, maxHeight);
    }

    public static int bound(int measureSpec, int max) {
        if (max == Integer.MAX_VALUE) return measureSpec;
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        // UNSPECIFIED carries no size to compare, so the bound becomes the limit: max 300 gives
        // AT_MOST 300.
        if (mode == View.MeasureSpec.UNSPECIFIED) return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
        // EXACTLY and AT_MOST keep their mode and take the smaller size: EXACTLY 500 with max 300
        // gives EXACTLY 300, while AT_MOST 200 stays 200.
        return View.MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }
}
