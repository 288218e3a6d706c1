package unnamed;

import android.content.DialogInterface;

/**
 * Reads the fragment's positive listener at click time, so a listener set after creation is used and a null
 * one is skipped.
 */
public final class DialogClickForwarder implements DialogInterface.OnClickListener {
    public final AlertDialogFragment host;

    public DialogClickForwarder(AlertDialogFragment alertDialogFragment) {
        host = alertDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogInterface.OnClickListener clickListener = host.positiveListener;
        if (clickListener != null) clickListener.onClick(dialogInterface, which);
    }
}
