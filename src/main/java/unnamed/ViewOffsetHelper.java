package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {
    public int initialTop;
    public int initialLeft;
    public int topOffset;
    public int leftOffset;
    public final View view;

    public ViewOffsetHelper(final View view) {
        this.view = view;
    }

    /**
     * Shifts by the gap between the wanted offset and the current offset. For example, topOffset
     * 10 with top already 4 below initialTop moves it 6. Calling it again adds nothing.
     */
    public final void applyOffsets() {
        ViewCompat.offsetTopAndBottom(this.view, this.topOffset - (this.view.getTop() - this.initialTop));
        ViewCompat.offsetLeftAndRight(this.view, this.leftOffset - (this.view.getLeft() - this.initialLeft));
    }

    /** Records the position the layout gave the view, then puts the current offsets back on it. */
    public final void onViewLayout() {
        this.initialTop = this.view.getTop();
        this.initialLeft = this.view.getLeft();
        applyOffsets();
    }

    /** Returns whether the offset changed. */
    public final boolean setTopAndBottomOffset(final int offset) {
        if (this.topOffset == offset) {
            return false;
        }
        this.topOffset = offset;
        applyOffsets();
        return true;
    }
}
