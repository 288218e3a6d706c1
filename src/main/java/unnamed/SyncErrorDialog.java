/*
 * Builds an OK-only alert from a SyncError's user message and keeps that message across
 * recreation. The factory puts the error on a fresh instance, and onCreateDialog turns it into
 * text. onSaveInstanceState stores that text, so a recreated dialog, whose error field is null,
 * can show it again from the bundle.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/** Shows a failed request's message to the user, with an OK button. */
public final class SyncErrorDialog extends DialogFragment {
    public static final Factory Companion = new Factory();

    public static final class Factory {
        public SyncErrorDialog newInstance(SyncError error) {
            SyncErrorDialog dialog = new SyncErrorDialog();
            // The error sits in a plain field, not in the fragment arguments, so it is lost on
            // recreation; the saved message covers that case.
            dialog.error = error;
            return dialog;
        }
    }

    public SyncError error;

    private static final String KEY_MESSAGE = "message";

    private String message;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_MESSAGE, message);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A live error is used first, then the saved message, and an empty string when there is
        // neither.
        message = error != null ? error.getUserMessage(requireContext())
                : savedInstanceState != null ? savedInstanceState.getString(KEY_MESSAGE, "") : "";
        return new AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).create();
    }
}
