package unnamed;

import android.widget.Toast;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import kotlin.Unit;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.games.invite.GameInviteFriendsView;

/**
 * Hi tapped on a friend row of a game invite list: invites that friend to the view's game, then
 * tells the view's listener.
 */
public final class InviteCallback implements GameInviteFriendCell.OnHiClickListener {
    public final GameInviteFriendsView view;

    public InviteCallback(GameInviteFriendsView view) {
        this.view = view;
    }

    @Override
    public void onUserSelected(final PublicUserModel user) {
        view.playersAdapter.inviteToGame(user, view.gameType, null, new SyncCallback3<Unit>() {
            @Override
            public void onSuccess(Unit result) {
                if (view.listener != null) {
                    view.listener.onFriendSelected(user);
                }
            }

            @Override
            public void onError(SyncError error) {
                Toast.makeText(view.getContext(), error.getUserMessage(view.getContext()), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
