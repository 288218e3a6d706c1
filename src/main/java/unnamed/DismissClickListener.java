/*
 * Dialog button listener that dismisses the dialog and then runs an optional action; with a null
 * action the click only dismisses.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final Runnable onDismissAction;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Runnable onDismissAction = this.onDismissAction;
        // The action runs only after dismiss() has been called.
        dialog.dismiss();
        if (onDismissAction != null) {
            onDismissAction.run();
        }
    }

    public DismissClickListener(Runnable onDismissAction) {
        super();
        this.onDismissAction = onDismissAction;
    }
}
