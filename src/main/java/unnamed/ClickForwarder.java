package unnamed;

import android.content.DialogInterface;

/**
 * Dialog listener that forwards clicks to the fragment's current negative listener, read at click
 * time.
 */
public final class ClickForwarder implements DialogInterface.OnClickListener {
    public final AlertDialogFragment fragment;

    public ClickForwarder(AlertDialogFragment alertDialogFragment) {
        this.fragment = alertDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogInterface.OnClickListener onClickListener = this.fragment.negativeListener;
        // A fragment without a listener ignores the click.
        if (onClickListener != null) {
            onClickListener.onClick(dialog, which);
        }
    }
}
