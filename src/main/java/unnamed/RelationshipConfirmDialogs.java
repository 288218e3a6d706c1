/*
 * Builds two confirmation dialogs, one to unblock a user and one to cancel a friend request. In
 * both, the positive button runs the given Runnable and the cancel button has no listener.
 */
package unnamed;

import android.content.Context;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/** The confirmations the user sheets ask before undoing a relationship; OK runs onConfirm. */
public final class RelationshipConfirmDialogs {
    public static AlertDialogFragment.Builder unblockDialog(Context context, PublicUserModel user, String source, Runnable onConfirm) {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(context)
                .setPositiveButton(R.string.unblock, (dialog, which) -> onConfirm.run())
                .setNegativeButton(R.string.cancel, null);
        // The message is a string formatted with the user's full name, so it is assigned directly
        // instead of through a resource id as cancelRequestDialog does.
        builder.message = context.getString(R.string.unblock_confirm_message, user.fullName);
        return builder;
    }

    /**
     * Unlike unblockDialog, the positive label is a generic OK and the message takes no arguments.
     */
    public static AlertDialogFragment.Builder cancelRequestDialog(Context context, Runnable onConfirm) {
        return new AlertDialogFragment.Builder(context)
                .setMessage(R.string.cancel_friend_request_message)
                .setPositiveButton(R.string.alert_dialog_ok, (dialog, which) -> onConfirm.run())
                .setNegativeButton(R.string.cancel, null);
    }
}
