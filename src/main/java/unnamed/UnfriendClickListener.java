/*
 * A dialog button handler that asks the notifications presenter to unfriend, then calls the
 * presenter's completion callback if one is set. The button index is ignored, so any button wired
 * to it unfriends.
 */
package unnamed;

import android.content.DialogInterface;

public final class UnfriendClickListener implements DialogInterface.OnClickListener {
    public final NotificationsPresenter presenter;

    public UnfriendClickListener(NotificationsPresenter notificationsPresenter) {
        this.presenter = notificationsPresenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NotificationsPresenter notificationsPresenter = this.presenter;
        notificationsPresenter.performAction(RelationshipAction.UNFRIEND);
        if (notificationsPresenter.callback != null) {
            notificationsPresenter.callback.onComplete();
        }
    }
}
