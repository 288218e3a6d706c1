/*
 * Closes every popup on the onboarding screen when the backdrop is tapped, then hides the whole
 * popup container.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;
import com.ralviza.houseparty.ui.views.PopupContainer;

/**
 * A tap on the popup backdrop closes the popups shown over onboarding and hides the backdrop.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final OnboardingActivity activity;

    public PopupClickListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PopupContainer container = activity.popupContainer;
        // Walks the children from last to first because removePopup shrinks the child list, and a
        // forward walk would skip the child after each removal.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            if (child instanceof BasePopup) {
                container.removePopup((BasePopup) child);
            }
        }
        // Children that are not popups stay in place, and the container is hidden even if it held
        // no popups.
        container.setVisibility(View.GONE);
    }
}
