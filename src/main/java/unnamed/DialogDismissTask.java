/*
 * Dismisses a prepared dialog. The presenter's owner is told first, and the dialog is closed only
 * if it is still showing, so the owner is told even when the dialog is already closed.
 */
package unnamed;

import android.app.Dialog;

public final class DialogDismissTask extends DismissAction {

    public final DialogPresenter host;
    public final Dialog dialog;

    public DialogDismissTask(DialogPresenter dialogPresenter, Dialog preparedDialog) {
        host = dialogPresenter;
        dialog = preparedDialog;
    }

    @Override
    public final void dismiss() {
        host.owner.onDialogDismissed();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
