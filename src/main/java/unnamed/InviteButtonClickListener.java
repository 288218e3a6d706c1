package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.invite.GameInviteView;

/**
 * The invitation button shown when there is nobody to list: asks the listener to invite everyone.
 */
public final class InviteButtonClickListener implements View.OnClickListener {
    public final GameInviteView view;

    public InviteButtonClickListener(GameInviteView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.listener != null) {
            view.listener.onInviteAll();
        }
    }
}
