/*
 * Click listener that first dismisses the given alert dialog and then calls the confirm callback,
 * so the confirm action runs after the dialog is dismissed.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ConfirmCallback callback;

    public DismissDialogListener(AlertDialog alertDialog, ConfirmCallback confirmCallback) {
        dialog = alertDialog;
        callback = confirmCallback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.onConfirm();
    }
}
