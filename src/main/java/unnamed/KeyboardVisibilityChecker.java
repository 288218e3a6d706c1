/*
 * Detects the soft keyboard opening or closing from changes in the bottom edge of the view's
 * visible window frame. Each run compares the new bottom with the one stored on the listener by
 * the previous run. The listener's flag is updated and notified only on a change beyond 10%.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Objects;

public final class KeyboardVisibilityChecker implements Runnable {
    public final KeyboardLayoutListener owner;

    @Override // java.lang.Runnable
    public final void run() {
        Objects.requireNonNull(this.owner);
        Rect rect = new Rect();
        this.owner.view.getWindowVisibleDisplayFrame(rect);
        int bottom = rect.bottom;
        int right = rect.right;
        int lastBottom = this.owner.lastKeyboardHeight;
        // On the first run the stored value is -1, so the bottom is only recorded.
        if (lastBottom != -1) {
            // With a previous bottom of 2000 the tolerance is 200: a bottom of 1900 is ignored,
            // and 1200 counts as opening.
            float tolerance = lastBottom * 0.1f;
            float bottomValue = bottom;
            // Changes within 10% of the previous bottom edge are ignored
            if (!(bottomValue < lastBottom + tolerance) || !(bottomValue > lastBottom - tolerance)) {
                if (bottom < lastBottom) {
                    this.owner.isKeyboardOpen = true;
                    this.owner.dispatchKeyboardChange(true);
                } else if (bottom > lastBottom) {
                    this.owner.isKeyboardOpen = false;
                    this.owner.dispatchKeyboardChange(false);
                }
            }
        }
        // The stored bottom is updated on every run, even inside the tolerance, so the next
        // comparison is against this run.
        this.owner.lastKeyboardHeight = bottom;
        this.owner.keyboardHeight = right;
    }

    public KeyboardVisibilityChecker(KeyboardLayoutListener keyboardLayoutListener) {
        this.owner = keyboardLayoutListener;
    }
}
