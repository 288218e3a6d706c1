/*
 * Builds a two-entry ColorStateList from an optional source list, taking colors the source gives
 * for given state sets and doubling their alpha. getDoubledAlphaColor does the lookup and the
 * alpha step, and createColorStateList calls it twice.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class ColorStateLists {
    // State-set arrays passed to ColorStateList lookups and entries below; each array is matched
    // as a whole set of states.
    public static final int[] STATE_PRESSED = {16842919};
    public static final int[] STATE_HOVERED_FOCUSED = {16843623, 16842908};
    public static final int[] STATE_FOCUSED = {16842908};
    public static final int[] STATE_HOVERED = {16843623};
    public static final int[] STATE_SELECTED_PRESSED = {16842913, 16842919};
    public static final int[] STATE_SELECTED_HOVERED_FOCUSED = {16842913, 16843623, 16842908};
    public static final int[] STATE_SELECTED_FOCUSED = {16842913, 16842908};
    public static final int[] STATE_SELECTED_HOVERED = {16842913, 16843623};
    public static final int[] STATE_SELECTED = {16842913};

    @ColorInt
    public static int getDoubledAlphaColor(@Nullable ColorStateList colorStateList, int[] iArr) {
        int i = 0;
        if (colorStateList != null) {
            i = colorStateList.getColorForState(iArr, colorStateList.getDefaultColor());
        }
        // Alpha is doubled and capped at 255: alpha 100 becomes 200, alpha 200 would be 400 and is
        // clamped to 255.
        return ColorUtils.setAlphaComponent(i, Math.min(Color.alpha(i) * 2, 255));
    }

    @NonNull
    public static ColorStateList createColorStateList(@Nullable ColorStateList colorStateList) {
        // ColorStateList takes the first entry whose state set matches, so the STATE_SELECTED
        // entry wins when selected; StateSet.NOTHING is empty and matches any state, so it serves
        // as the fallback.
        return new ColorStateList(new int[][]{STATE_SELECTED, StateSet.NOTHING}, new int[]{getDoubledAlphaColor(colorStateList, STATE_SELECTED_PRESSED), getDoubledAlphaColor(colorStateList, STATE_PRESSED)});
    }
}
