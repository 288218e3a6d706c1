/*
 * Moves the onboarding activity on to the next step when the user taps next on a permission
 * screen. If the activity is not active, it only logs and skips the fragment transaction.
 */
package unnamed;

import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;

public final class FacebookNextListener implements FacebookFragmentCallbacks.Listener {
  public final OnboardingActivity activity;

  public FacebookNextListener(OnboardingActivity onboardingActivity) {
    this.activity = onboardingActivity;
  }

  @Override
  public final void onNextClicked() {
    OnboardingActivity onboardingActivity = this.activity;
    if (!onboardingActivity.isActive) {
      Logger3.log(OnboardingActivity.TAG, "facebookFragmentListener.onNextClicked: fragmentCommitsDisallowed. Preventing fragment transaction.");
    } else {
      if (CheckPermissionsHelper.hasValidSession(onboardingActivity.getStateManager().account.getState())) {
        // Only with a valid session. Flag 1 is FragmentManager's inclusive pop, so the named entry
        // is removed along with everything above it.
        onboardingActivity.getSupportFragmentManager().popBackStack(FacebookPermissionFragment.class.getName(), 1);
      }
      onboardingActivity.goToStep(PermissionType2.PermissionKind.CONNECT_FORTNITE);
    }
  }
}
