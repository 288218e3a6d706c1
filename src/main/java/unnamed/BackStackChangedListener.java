package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;

/**
 * Shows the onboarding back button only while there is an earlier step on the back stack.
 */
public final class BackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
    public final OnboardingActivity activity;

    public BackStackChangedListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        int count = activity.getSupportFragmentManager().getBackStackEntryCount();
        activity.backButton.setVisibility(count > 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
