/*
 * Dialog button listener that, whichever button is pressed, asks its NotificationsPresenter to
 * perform the NOTIFICATIONS_DISABLE relationship action.
 */
package unnamed;

import android.content.DialogInterface;

public final class NotificationsDisableClickListener implements DialogInterface.OnClickListener {
    public final NotificationsPresenter owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.performAction(RelationshipAction.NOTIFICATIONS_DISABLE);
    }

    public NotificationsDisableClickListener(NotificationsPresenter owner) {
        this.owner = owner;
    }
}
