package unnamed;

public final class PresenterCallback implements ShareSheetFragment.ShareSheetListener {
    public final OnboardingSuggestionsFragment fragment;

    /**
     * Keeps the fragment for share sheet callbacks.
     */
    public PresenterCallback(OnboardingSuggestionsFragment fragment) {
        this.fragment = fragment;
    }
}
