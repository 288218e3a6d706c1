/*
 * ConstraintLayout that forwards each layout pass and each background color change to a
 * SelectionHelper built from the same attributes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

public class HelperConstraintLayout extends ConstraintLayout {
    public final SelectionHelper helper;

    public HelperConstraintLayout(Context context, AttributeSet attrs) {
        // The two-argument constructor passes 0 as the default style attribute.
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.helper = new SelectionHelper(this, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The helper is told about the layout before super positions the children.
        this.helper.onLayoutChanged();
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        super.setBackgroundColor(color);
        // Read after super.setBackgroundColor, so the helper gets the drawable that holds the new
        // color.
        this.helper.setBackgroundDrawable(getBackground());
    }

    public HelperConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.helper = new SelectionHelper(this, attrs);
    }
}
