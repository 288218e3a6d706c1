package unnamed;

import android.content.DialogInterface;

/** The friend menu of the profile sheet: 0 unfriends, 1 opens report or block, 2 is nevermind. */
public final class UnfriendMenuHandler implements DialogInterface.OnClickListener {
    public final UserSheetPopup menu;

    public UnfriendMenuHandler(UserSheetPopup menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            menu.actionsMenu.performAction(RelationshipAction.UNFRIEND);
        } else if (which == 1) {
            menu.actionsMenu.open(null);
        }
    }
}
