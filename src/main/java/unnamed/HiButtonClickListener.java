package unnamed;

import android.view.View;

/**
 * The hi button of a game invite friend row: hands the row's user to the cell's listener.
 */
public final class HiButtonClickListener implements View.OnClickListener {
    public final GameInviteFriendCell cell;

    public HiButtonClickListener(GameInviteFriendCell cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View v) {
        if (cell.listener != null && cell.user != null) {
            cell.listener.onUserSelected(cell.user);
        }
    }
}
