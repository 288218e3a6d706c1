package unnamed;

import com.ralviza.houseparty.ui.house.room_invite.RoomInviteFragment;

/**
 * Runs when the invite success page has been shown long enough: the invite card closes.
 */
public final class RoomInviteSuccessRunnable implements Runnable {
    public final RoomInviteFragment fragment;

    public RoomInviteSuccessRunnable(RoomInviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dismissInvite();
    }
}
