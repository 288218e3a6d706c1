/*
 * Scrolls a tab layout horizontally as an animator runs: on each frame it moves to the animated x
 * offset and keeps y at 0.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.tabs.TabLayout;

public class TabScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabLayout tabLayout;
    
    public TabScrollAnimatorListener(final TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
    
    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // The cast needs the animator to produce Integer values; any other type throws
        // ClassCastException.
        this.tabLayout.scrollTo((Integer)valueAnimator.getAnimatedValue(), 0);
    }
}
