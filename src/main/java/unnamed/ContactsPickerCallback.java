/*
 * Forwards the contact-sharing method picked in a contacts picker to the invite helper, with the
 * profile sheet's activity, its analytics provider and a fixed source label.
 */
package unnamed;

public final class ContactsPickerCallback implements ContactsPicker.Callback {
    public final ProfileSheetFragment fragment;

    public ContactsPickerCallback(ProfileSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(String method) {
        ProfileSheetFragment fragment = this.fragment;
        InviteFriendsHelper.inviteFromContacts(fragment.getActivity(), method, !fragment.openedFromActivityList, fragment.analyticsProvider, "friend_settings_contacts");
    }
}
