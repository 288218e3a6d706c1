package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.invite.GameInviteFriendsView;

/**
 * The invitation button shown when there is nobody to list: asks the listener to invite everyone.
 */
public final class InviteAllClickListener implements View.OnClickListener {
    public final GameInviteFriendsView view;

    public InviteAllClickListener(GameInviteFriendsView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.listener != null) {
            view.listener.onInviteAll();
        }
    }
}
