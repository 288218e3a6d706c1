/*
 * Layout listener that starts three animations, one on each of the three views of a SurveyViews
 * holder, whenever a global layout pass happens.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.view.animation.Animation;

public class SurveyAnimationStarter implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SurveyViews holder;
    public final Animation firstAnimation;
    public final Animation secondAnimation;
    public final Animation thirdAnimation;

    public SurveyAnimationStarter(SurveyViews holder,
                                  Animation firstAnimation,
                                  Animation secondAnimation,
                                  Animation thirdAnimation) {
        this.holder = holder;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.thirdAnimation = thirdAnimation;
    }

    @Override
    public void onGlobalLayout() {
        // Only the third view is checked for null; the first two are used directly.
        if (holder.thirdView == null) {
            return;
        }
        // The listener is not removed here, so each later layout pass starts the three animations
        // again.
        holder.firstView.startAnimation(firstAnimation);
        holder.secondView.startAnimation(secondAnimation);
        holder.thirdView.startAnimation(thirdAnimation);
    }

}
