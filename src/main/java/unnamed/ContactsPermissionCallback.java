/*
 * Takes the phone number chosen in the contact invite dialog and sends an invite through
 * InviteFriendsHelper, using the contacts fragment's activity and tracker under the
 * "friend_settings_contacts" source.
 */
package unnamed;

public final class ContactsPermissionCallback implements ContactInviteDialog.Listener {
    public final ContactsFragment fragment;

    public ContactsPermissionCallback(ContactsFragment contactsFragment) {
        this.fragment = contactsFragment;
    }

    @Override
    public final void onResult(String phoneNumber) {
        ContactsFragment contactsFragment = this.fragment;
        String tag = ContactsFragment.TAG;
        InviteFriendsHelper.sendInvite(contactsFragment.getActivity(), phoneNumber, true, contactsFragment.tracker, "friend_settings_contacts");
    }
}
