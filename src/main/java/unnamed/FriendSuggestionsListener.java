package unnamed;

import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;

/**
 * When the user is done with the friends-of suggestions, onboarding goes on to adding friends.
 */
public final class FriendSuggestionsListener implements FriendSuggestionsFragment.Listener {
    public final OnboardingActivity activity;

    public FriendSuggestionsListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.goToStep(PermissionType2.PermissionKind.ADD_FRIENDS);
    }
}
