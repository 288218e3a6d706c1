/*
 * Forwards a dialog dismiss to an optional Runnable and ignores the dialog argument itself.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Runs the optional action when the dialog is dismissed.
 */
public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    public final Runnable onDismissAction;

    public DialogDismissHandler(Runnable onDismissAction) {
        this.onDismissAction = onDismissAction;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A null action makes the dismiss a no-op instead of a null dereference.
        if (onDismissAction != null) {
            onDismissAction.run();
        }
    }
}
