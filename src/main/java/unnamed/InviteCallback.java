package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.games.invite.GameInviteFriendsView;

/**
 * Hi tapped on a friend row of a game invite list: the view's listener invites that friend.
 */
public final class InviteCallback implements GameInviteFriendCell.OnHiClickListener {
    public final GameInviteFriendsView view;

    public InviteCallback(GameInviteFriendsView view) {
        this.view = view;
    }

    @Override
    public void onUserSelected(PublicUserModel user) {
        if (view.listener != null) {
            view.listener.onFriendSelected(user);
        }
    }
}
