package unnamed;

/** "Skip" on the no-friends-yet alert: onboarding moves on to the permissions step. */
public final class AddFriendAlertCallback implements Runnable {
    public final OnboardingSuggestionsFragment fragment;

    public AddFriendAlertCallback(OnboardingSuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.openPermissionsScreen();
    }
}
