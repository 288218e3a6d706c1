package unnamed;

/** Sends the invite to the number picked for the contact shown in the profile sheet. */
public final class FriendRemoveHandler implements ContactInviteDialog.Listener {
    public final ProfileSheetFragment fragment;

    public FriendRemoveHandler(ProfileSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPhoneNumberSelected(String phoneNumber) {
        InviteFriendsHelper.sendInvite(fragment.getActivity(), phoneNumber, !fragment.openedFromActivityList, fragment.session, "user_sheet");
    }
}
