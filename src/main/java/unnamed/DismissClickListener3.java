/*
 * Click listener that closes its dialog first and then calls the confirm callback, so the callback
 * runs after dismissal.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener3 implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ConfirmCallback callback;

    public DismissClickListener3(AlertDialog dialog, ConfirmCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onConfirm();
    }
}
