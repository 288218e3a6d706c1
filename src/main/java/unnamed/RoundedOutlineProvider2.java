/*
 * Outline provider that gives a view the rounded-rectangle outline of the RoundedFrameLayout it
 * was built with.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.lorvera.roundedframelayout.RoundedFrameLayout;

public class RoundedOutlineProvider2 extends ViewOutlineProvider {

    public final RoundedFrameLayout roundedLayout;

    public RoundedOutlineProvider2(final RoundedFrameLayout roundedLayout) {
        this.roundedLayout = roundedLayout;
    }

    @Override
    public void getOutline(final View view, final Outline outline) {
        // Negative radii are clamped to 0, which gives square corners. The size comes from
        // roundedLayout, not from the view passed in.
        final float cornerRadius = Math.max(0.0F, roundedLayout.cornerRadius);
        outline.setRoundRect(0, 0, roundedLayout.getWidth(), roundedLayout.getHeight(), cornerRadius);
    }
}
