/*
 * Runnable that places the owner's label to the left of the anchor described by labelParams,
 * reserves the owner's width beyond the anchor's left edge as right margin, offsets it vertically,
 * then applies the params.
 */
package unnamed;

import android.widget.FrameLayout;

public class PositionUpdater implements Runnable {
    public final ScreenRecordingFab owner;
    public final FrameLayout.LayoutParams params;

    public PositionUpdater(ScreenRecordingFab owner, FrameLayout.LayoutParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void run() {
        // Nothing is changed unless both the label and labelParams exist.
        if (this.owner.label != null) {
            if (this.owner.labelParams != null) {
                FrameLayout.LayoutParams params = this.params;
                params.leftMargin = this.owner.labelParams.leftMargin - this.owner.label.getWidth();
                this.params.rightMargin = this.owner.width - this.owner.labelParams.leftMargin;
                FrameLayout.LayoutParams params2 = this.params;
                FrameLayout.LayoutParams layoutParams = this.owner.labelParams;
                // Integer math: with anchor top 100, owner height 60, anchor height 40 and label
                // height 20, this gives 100 + ((100/2 - 20)/2) = 115. The label's size reads zero
                // before it has been laid out.
                params2.topMargin = layoutParams.topMargin + ((((this.owner.height + layoutParams.height) / 2) - this.owner.label.getHeight()) / 2);
                this.owner.label.setLayoutParams(this.params);
            }
        }
    }
}
