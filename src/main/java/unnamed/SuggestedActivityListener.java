package unnamed;

/**
 * Passes a suggested activity name on to the invite share flow of the owning search fragment.
 */
public final class SuggestedActivityListener implements ProfileDialogs.SuggestionListener {

    public final ActivitySearchFragment.Binding binding;

    public SuggestedActivityListener(ActivitySearchFragment.Binding binding) {
        this.binding = binding;
    }

    @Override
    public final void onSuggested(String suggestedName) {
        ActivitySearchFragment fragment = binding.this$0;
        // The false flag and the "activity_suggested" label are passed unchanged to the share
        // call.
        InviteFriendsHelper.shareInvite(fragment.getActivity(), suggestedName, false, fragment.housePartyHost, "activity_suggested");
    }
}
