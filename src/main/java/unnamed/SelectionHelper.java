package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Gives a view a pressed look: its background is shown darkened while the view is pressed.
 * The view tells it of each layout pass (to pick up a background set since) and of each
 * background it sets itself.
 */
public final class SelectionHelper {
    public static final int PRESSED_SHADE = 0x33000000;

    public final View view;
    public Drawable background;
    public StateListDrawable selector;

    public SelectionHelper(View view, AttributeSet attrs) {
        this.view = view;
        setBackgroundDrawable(view.getBackground());
    }

    /** Uses the given drawable as the view's normal background. */
    public void setBackgroundDrawable(Drawable drawable) {
        background = drawable;
        selector = null;
        if (drawable != null && !drawable.isStateful() && drawable.getConstantState() != null) {
            Drawable pressed = drawable.getConstantState().newDrawable().mutate();
            pressed.setColorFilter(PRESSED_SHADE, PorterDuff.Mode.SRC_ATOP);
            selector = new StateListDrawable();
            selector.addState(new int[]{android.R.attr.state_pressed}, pressed);
            selector.addState(new int[0], drawable);
        }
        view.setBackground(selector != null ? selector : drawable);
    }

    /** Takes up a background set on the view since, and shows the selector. */
    public void onLayoutChanged() {
        Drawable current = view.getBackground();
        if (current != selector && current != background) {
            setBackgroundDrawable(current);
        } else if (selector != null && current != selector) {
            view.setBackground(selector);
        }
    }
}
