/*
 * Static helpers that resolve drawable and colour resources through ContextCompat and tint
 * drawables through DrawableCompat. createBackground chains them: it loads the drawable, resolves
 * the colour, then tints.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Loads drawables and tints them.
 */
public final class DrawableUtils {
    /**
     * The private constructor means the class is only used through its static helpers.
     */
    private DrawableUtils() {
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /** A tinted copy of drawable (null stays null). */
    public static Drawable tint(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static Drawable tint(Context context, Drawable drawable, int colorRes) {
        // colorRes is a resource id, so it is resolved to a colour int before tinting.
        return tint(drawable, ContextCompat.getColor(context, colorRes));
    }

    /** The drawable backgroundRes tinted with the color colorRes. */
    public static Drawable createBackground(Context context, int backgroundRes, int colorRes) {
        return tint(context, getDrawable(context, backgroundRes), colorRes);
    }
}
