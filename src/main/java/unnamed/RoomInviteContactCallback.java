package unnamed;

import com.ralviza.houseparty.ui.house.room_invite.RoomInviteFragment;

/**
 * Invites the phone number picked for a contact of the room invite list by SMS.
 */
public final class RoomInviteContactCallback implements ContactInviteDialog.Listener {
    public final RoomInviteFragment fragment;

    public RoomInviteContactCallback(RoomInviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPhoneNumberSelected(String phoneNumber) {
        InviteFriendsHelper.sendInvite(fragment.getActivity(), phoneNumber, false, fragment.session, "plus_button_contact");
    }
}
