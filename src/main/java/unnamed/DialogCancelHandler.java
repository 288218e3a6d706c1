/*
 * Forwards a dialog cancel to an optional Runnable and ignores the dialog argument itself.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Runs the optional action when the dialog is cancelled.
 */
public final class DialogCancelHandler implements DialogInterface.OnCancelListener {
    public final Runnable onCancelAction;

    public DialogCancelHandler(Runnable onCancelAction) {
        this.onCancelAction = onCancelAction;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A null action makes the cancel a no-op instead of a null dereference.
        if (onCancelAction != null) {
            onCancelAction.run();
        }
    }
}
