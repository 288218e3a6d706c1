/*
 * Click listener for the discard dialog's button that runs the shared DiscardConfirmListener, so a
 * click discards exactly as a direct run does.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The discard button of the discard-facemail dialog.
 */
public final class DiscardDialogListener implements DialogInterface.OnClickListener {
    public final DiscardConfirmListener discardListener;

    public DiscardDialogListener(DiscardConfirmListener discardListener) {
        this.discardListener = discardListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and which button was pressed are ignored.
        discardListener.run();
    }
}
