package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.invite.GameInviteFriendsView;

/**
 * Clears the friend search of a game invite view and drops its focus.
 */
public final class ClearSearchListener implements View.OnClickListener {
    public final GameInviteFriendsView view;

    public ClearSearchListener(GameInviteFriendsView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.searchView.setText("");
        view.searchView.clearFocus();
    }
}
