/*
 * Derives a touch tint from a mutable base colour. getColorForEvent returns the pressed variant
 * for down and move events, and the base colour for every other action.
 */
package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;

/** Picks a tint for a touch: half-transparent while pressed, the base colour otherwise. */
public final class TintColorHelper {
    public int baseColor;

    public TintColorHelper(int baseColor) {
        this.baseColor = baseColor;
    }

    public void setBaseColor(int color) {
        baseColor = color;
    }

    public int getPressedColor() {
        // Only alpha is halved, by integer division, and RGB is kept: an alpha of 255 becomes 127.
        return Color.argb(Color.alpha(baseColor) / 2, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
    }

    public int getColorForEvent(MotionEvent event) {
        int action = event.getActionMasked();
        return action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE ? getPressedColor() : baseColor;
    }
}
