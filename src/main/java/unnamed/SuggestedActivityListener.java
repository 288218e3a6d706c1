package unnamed;

/**
 * Invites the phone number picked for a contact of the activity search list by SMS.
 */
public final class SuggestedActivityListener implements ContactInviteDialog.Listener {
    public final ActivitySearchFragment fragment;

    public SuggestedActivityListener(ActivitySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPhoneNumberSelected(String phoneNumber) {
        InviteFriendsHelper.sendInvite(fragment.getActivity(), phoneNumber, false, fragment.session, "activity_suggested");
    }
}
