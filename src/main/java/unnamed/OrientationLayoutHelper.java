/*
 * Reads orientation-specific size, margin and padding dimensions from a view's XML attributes and
 * applies the set that matches the current device orientation to that view. The constructor, or a
 * direct readAttributes call, fills the public fields. applyLayout later picks the portrait or
 * landscape set and passes the padding on to applyPadding. Integer.MAX_VALUE is the "not set"
 * marker in every field and array slot, so any value left unset keeps whatever the view already
 * has. Callers may also assign the public fields directly before applyLayout.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralviza.houseparty.R;

public class OrientationLayoutHelper {

    @NonNull public final Context context;

    /**
     * Portrait size in pixels; MAX_VALUE means the view's current layout width or height is kept.
     */
    public int width = Integer.MAX_VALUE;
    public int height = Integer.MAX_VALUE;

    /**
     * Landscape counterparts, used whenever the orientation is anything other than portrait.
     */
    public int landscapeWidth = Integer.MAX_VALUE;
    public int landscapeHeight = Integer.MAX_VALUE;

    // left, top, right, bottom
    public int[] portraitMargins = {Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE};
    /**
     * Landscape margins use the same slot order as portrait. Each slot is checked on its own, so
     * one side can be set while the others stay MAX_VALUE.
     */
    public int[] landscapeMargins = {Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE};

    // left, top, right, bottom
    public int[] portraitPadding = {Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE};
    public int[] landscapePadding = {Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE};

    /**
     * With a null attribute set nothing is read, so every field stays MAX_VALUE and applyLayout
     * leaves the view unchanged until fields are assigned by hand.
     */
    public OrientationLayoutHelper(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this.context = context;
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.OrientationView);
            readAttributes(typedArray);
        }
    }

    /**
     * The numeric indices are positions in the R.styleable.OrientationView array and must stay in
     * step with that declaration. Each read falls back to MAX_VALUE when the attribute is absent.
     * The array is recycled at the end, so the caller must not use it after this call.
     */
    public final void readAttributes(@NonNull TypedArray typedArray) {
        width = typedArray.getDimensionPixelSize(23, Integer.MAX_VALUE);
        height = typedArray.getDimensionPixelSize(1, Integer.MAX_VALUE);

        landscapeWidth = typedArray.getDimensionPixelSize(22, Integer.MAX_VALUE);
        landscapeHeight = typedArray.getDimensionPixelSize(0, Integer.MAX_VALUE);

        // margins
        {
            // A single all-sides value wins over the per-side values: when it is present, the
            // per-side attributes are not read at all. Example: an all-sides margin of 12px
            // together with a left margin of 4px gives {12, 12, 12, 12}.
            int allMargins = typedArray.getDimensionPixelSize(7, Integer.MAX_VALUE);

            if (allMargins != Integer.MAX_VALUE) {
                for (int i = 0; i < portraitMargins.length; i++) {
                    portraitMargins[i] = allMargins;
                }
            } else {
                // left
                portraitMargins[0] = typedArray.getDimensionPixelSize(6, Integer.MAX_VALUE);
                // top
                portraitMargins[1] = typedArray.getDimensionPixelSize(11, Integer.MAX_VALUE);
                // right
                portraitMargins[2] = typedArray.getDimensionPixelSize(9, Integer.MAX_VALUE);
                // bottom
                portraitMargins[3] = typedArray.getDimensionPixelSize(3, Integer.MAX_VALUE);
            }

            // The same variable is reused for the landscape all-sides value. Portrait and
            // landscape are resolved independently, so one may use the shorthand while the other
            // uses per-side values.
            allMargins = typedArray.getDimensionPixelSize(4, Integer.MAX_VALUE);

            // margins for landscape mode
            if (allMargins != Integer.MAX_VALUE) {
                for (int i = 0; i < landscapeMargins.length; i++) {
                    landscapeMargins[i] = allMargins;
                }
            } else {
                // left
                landscapeMargins[0] = typedArray.getDimensionPixelSize(5, Integer.MAX_VALUE);
                // top
                landscapeMargins[1] = typedArray.getDimensionPixelSize(10, Integer.MAX_VALUE);
                // right
                landscapeMargins[2] = typedArray.getDimensionPixelSize(8, Integer.MAX_VALUE);
                // bottom
                landscapeMargins[3] = typedArray.getDimensionPixelSize(2, Integer.MAX_VALUE);
            }
        }

        // padding
        {
            // Padding follows the same rule as margins: the all-sides value overrides the per-side
            // values, separately for each orientation.
            int allPadding = typedArray.getDimensionPixelSize(17, Integer.MAX_VALUE);
            if (allPadding != Integer.MAX_VALUE) {
                for (int i = 0; i < portraitPadding.length; i++) {
                    portraitPadding[i] = allPadding;
                }
            } else {
                // left
                portraitPadding[0] = typedArray.getDimensionPixelSize(16, Integer.MAX_VALUE);
                // top
                portraitPadding[1] = typedArray.getDimensionPixelSize(21, Integer.MAX_VALUE);
                // right
                portraitPadding[2] = typedArray.getDimensionPixelSize(19, Integer.MAX_VALUE);
                // bottom
                portraitPadding[3] = typedArray.getDimensionPixelSize(13, Integer.MAX_VALUE);
            }

            allPadding = typedArray.getDimensionPixelSize(14, Integer.MAX_VALUE);
            if (allPadding != Integer.MAX_VALUE) {
                for (int i = 0; i < landscapePadding.length; i++) {
                    landscapePadding[i] = allPadding;
                }
            } else {
                // left
                landscapePadding[0] = typedArray.getDimensionPixelSize(15, Integer.MAX_VALUE);
                // top
                landscapePadding[1] = typedArray.getDimensionPixelSize(20, Integer.MAX_VALUE);
                // right
                landscapePadding[2] = typedArray.getDimensionPixelSize(18, Integer.MAX_VALUE);
                // bottom
                landscapePadding[3] = typedArray.getDimensionPixelSize(12, Integer.MAX_VALUE);
            }
        }

        // After recycling, the TypedArray goes back to the resources system, and this class keeps
        // no reference to it.
        typedArray.recycle();
    }

    /**
     * Any orientation other than portrait, including an undefined one, counts as landscape for
     * applyLayout. The configuration is read on each call, so the result follows the current
     * resources rather than those at construction time.
     */
    public final boolean isPortrait() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Requires the view to already hold ViewGroup.MarginLayoutParams; other layout param types
     * fail the cast. Only slots not equal to MAX_VALUE overwrite the existing params. Example in
     * portrait, with width 200px and only the top margin set to 16px: width becomes 200 and
     * topMargin 16, while height and the other margins keep their values.
     */
    public void applyLayout(@NonNull View view) {
        if (isPortrait()) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            if (width != Integer.MAX_VALUE) {
                layoutParams.width = width;
            }

            if (height != Integer.MAX_VALUE) {
                layoutParams.height = height;
            }

            if (portraitMargins[0] != Integer.MAX_VALUE) {
                // left
                layoutParams.leftMargin = portraitMargins[0];
            }

            if (portraitMargins[1] != Integer.MAX_VALUE) {
                // top
                layoutParams.topMargin = portraitMargins[1];
            }

            if (portraitMargins[2] != Integer.MAX_VALUE) {
                // right
                layoutParams.rightMargin = portraitMargins[2];
            }

            if (portraitMargins[3] != Integer.MAX_VALUE) {
                // bottom
                layoutParams.bottomMargin = portraitMargins[3];
            }

            // The params object was changed in place. Passing it back through setLayoutParams is
            // what makes the view request a new layout.
            view.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            if (landscapeWidth != Integer.MAX_VALUE) {
                layoutParams.width = landscapeWidth;
            }

            if (landscapeHeight != Integer.MAX_VALUE) {
                layoutParams.height = landscapeHeight;
            }

            if (landscapeMargins[0] != Integer.MAX_VALUE) {
                // left
                layoutParams.leftMargin = landscapeMargins[0];
            }

            if (landscapeMargins[1] != Integer.MAX_VALUE) {
                // top
                layoutParams.topMargin = landscapeMargins[1];
            }

            if (landscapeMargins[2] != Integer.MAX_VALUE) {
                // right
                layoutParams.rightMargin = landscapeMargins[2];
            }

            if (landscapeMargins[3] != Integer.MAX_VALUE) {
                // bottom
                layoutParams.bottomMargin = landscapeMargins[3];
            }

            view.setLayoutParams(layoutParams);
        }

        // Orientation is queried again here, so padding gets the same portrait or landscape choice
        // as the margins unless the configuration changes between the two calls.
        if (isPortrait()) {
            applyPadding(view, portraitPadding);
        } else {
            applyPadding(view, landscapePadding);
        }
    }

    /**
     * Expects an array of at least four entries in left, top, right, bottom order. Each MAX_VALUE
     * slot keeps the view's current padding, and setPadding is always called with the merged
     * values. Example: current padding (8, 8, 8, 8) and padding {MAX_VALUE, 20, MAX_VALUE,
     * MAX_VALUE} give setPadding(8, 20, 8, 8).
     */
    public final void applyPadding(@NonNull View view, @NonNull int[] padding) {
        // left, top, right, bottom
        int[] origPadding = new int[]{
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                view.getPaddingBottom()
        };

        for (int i = 0; i < origPadding.length; i++) {
            // The inequality test only skips copying a value that is already equal, so it does not
            // change the result.
            if (padding[i] != Integer.MAX_VALUE && origPadding[i] != padding[i]) {
                origPadding[i] = padding[i];
            }
        }

        view.setPadding(origPadding[0], origPadding[1], origPadding[2], origPadding[3]);
    }
}
