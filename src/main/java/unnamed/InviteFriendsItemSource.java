package unnamed;

import com.ralviza.houseparty.ui.games.karaoke.picker.KaraokeInviteFriendsView;

/**
 * Gives the invite row's cells the row's current listener; the row may get its listener after the
 * cells are made, so cells read it at bind time.
 */
public final class InviteFriendsItemSource {
    public final KaraokeInviteFriendsView view;

    public InviteFriendsItemSource(KaraokeInviteFriendsView view) {
        this.view = view;
    }

    public KaraokeInviteFriendsView.Listener getListener() {
        return view.listener;
    }
}
