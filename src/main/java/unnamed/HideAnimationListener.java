package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class HideAnimationListener extends AnimationListenerAdapter {
    public final HouseToolbarAnimator owner;

    public HideAnimationListener(HouseToolbarAnimator houseToolbarAnimator) {
        this.owner = houseToolbarAnimator;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The toolbar becomes GONE only once the hide animation ends, and only then is the
        // state marked NOT_SHOWING.
        this.owner.toolbarContainer.setVisibility(View.GONE);
        this.owner.animationState = HouseToolbarAnimator.ToolbarState.NOT_SHOWING;
    }
}
