/*
 * Click listener bound to an onboarding activity; a click only reads the popup container's
 * visibility and discards the result.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;

public final class OnboardingClickListener implements View.OnClickListener {
    public final OnboardingActivity activity;

    public OnboardingClickListener(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.popupContainer.getVisibility();
    }
}
