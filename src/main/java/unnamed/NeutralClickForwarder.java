package unnamed;

import android.content.DialogInterface;

/**
 * Forwards the neutral button's clicks to the fragment's neutral listener, read at click time.
 */
public final class NeutralClickForwarder implements DialogInterface.OnClickListener {
    public final AlertDialogFragment fragment;

    public NeutralClickForwarder(AlertDialogFragment alertDialogFragment) {
        this.fragment = alertDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogInterface.OnClickListener listener = fragment.neutralListener;
        if (listener != null) {
            listener.onClick(dialogInterface, which);
        }
    }
}
