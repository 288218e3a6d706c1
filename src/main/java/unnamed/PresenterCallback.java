package unnamed;

public final class PresenterCallback implements ShareSheetFragment.ShareSheetListener {
    public final OnboardingSuggestionsFragment fragment;

    /**
     * Keeps the fragment for share sheet callbacks.
     */
    public PresenterCallback(OnboardingSuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    /** The invite sheet closed: onboarding moves on to the permissions step. */
    @Override
    public void onShareSheetDismissed() {
        fragment.openPermissionsScreen();
    }
}
