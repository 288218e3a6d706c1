/*
 * Holds a confirmed flag per created dialog, so a tap on OK and the dismissal that follows it
 * report only once, as onConfirmed.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.herzick.houseparty.R;

/** Asks before private mode is turned on: OK tells listener.onConfirmed, any other way out tells listener.dismiss. */
public class PrivateModeConfirmationDialog extends DialogFragment {
    public interface Listener {
        void onConfirmed();

        void dismiss();
    }

    public Listener listener;
    /**
     * This is true only between a tap on OK and the next onCreateDialog.
     */
    public boolean confirmed;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The flag is reset on each creation, so a recreated dialog starts out unconfirmed.
        confirmed = false;
        // Cancel has no handler, so it only closes the dialog, which reaches onDismiss with
        // confirmed still false.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.private_mode_confirmation_title)
                .setMessage(R.string.private_mode_confirmation_message)
                .setPositiveButton(R.string.alert_dialog_ok, (dialog, which) -> {
                    // The flag is set before the dialog closes, which is what stops onDismiss from
                    // also calling listener.dismiss.
                    confirmed = true;
                    if (listener != null) {
                        listener.onConfirmed();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // With no listener set, neither outcome is reported to anyone.
        if (!confirmed && listener != null) {
            listener.dismiss();
        }
    }
}
