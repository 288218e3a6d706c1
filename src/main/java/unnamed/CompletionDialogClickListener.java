/*
 * Dialog button handler that forwards a click from any button to the presenter's completion
 * callback, and does nothing when no callback is set.
 */
package unnamed;

import android.content.DialogInterface;

public final class CompletionDialogClickListener implements DialogInterface.OnClickListener {
    public final NotificationsPresenter presenter;

    public CompletionDialogClickListener(NotificationsPresenter notificationsPresenter) {
        this.presenter = notificationsPresenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The callback is read at click time, so one assigned after the dialog was shown is still
        // notified.
        NotificationsPresenter.Listener listener = this.presenter.callback;
        if (listener != null) {
            listener.onComplete();
        }
    }
}
