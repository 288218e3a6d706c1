/*
 * Handles the next action of an onboarding fragment. When the activity is active, it pops the back
 * stack down through the contacts permission entry; otherwise it logs the skipped transaction. In
 * both cases onboarding then moves to the friend permission step.
 */
package unnamed;

import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;

import java.util.Objects;

public final class AddressBookListener implements FacebookFragmentCallbacks.Listener {
    public final OnboardingActivity activity;

    @Override
    public final void onNextClicked() {
        OnboardingActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if (activity.isActive) {
            // Flag 1 is the inclusive pop, so the named entry is removed along with every entry
            // above it.
            activity.getSupportFragmentManager().popBackStack(ContactsPermissionFragment.class.getName(), 1);
        } else {
            Logger3.log(OnboardingActivity.TAG,
                    "addressBookFragmentListener.onNextClicked: fragmentCommitsDisallowed. Preventing fragment transaction.");
        }
        // The flow moves on even when the activity is inactive; only the pop is skipped.
        activity.goToStep(PermissionType2.PermissionKind.FRIEND_PERMISSSIONS_FACEBOOK);
    }

    public AddressBookListener(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }
}
