package unnamed;

import android.content.Context;

import com.ralviza.houseparty.ui.games.invite.GameInviteFriendsView;

/**
 * An in-room player row of the game invite list was dismissed: the view's listener filters that
 * player out.
 */
public final class InRoomPlayerClickListener implements InRoomPlayerCell.InRoomPlayerListener {
    public final GameInviteFriendsView view;
    public final Context context;

    public InRoomPlayerClickListener(GameInviteFriendsView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onDismiss(InRoomGamePlayer player) {
        if (view.listener != null) {
            view.listener.onFilterSelected(player);
        }
    }
}
