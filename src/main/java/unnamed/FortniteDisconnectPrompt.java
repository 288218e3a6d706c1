/*
 * Builds the confirmation dialog for unlinking the Epic account but does not show it; the caller
 * shows the returned builder. Confirming records a settings event with the given method and then
 * unlinks.
 */
package unnamed;

import com.herzick.houseparty.R;

/** Asks before the Fortnite (Epic) account is unlinked; Disconnect unlinks it, errors are shown by the callback. */
public final class FortniteDisconnectPrompt {
    public static AlertDialogFragment.Builder build(BaseActivity activity, SyncManager session, String method, SyncCallback3<Void> callback) {
        return new AlertDialogFragment.Builder(activity)
                .setTitle(R.string.fortnite_mode_disconnect_fortnite)
                .setMessage(R.string.fortnite_mode_disconnect_message)
                .setPositiveButton(R.string.fortnite_mode_disconnect_confirm, (dialog, which) -> {
                    ((HPAnalytics) session.getAnalytics()).trackSettings("disconnect_fortnite", method, "confirmed", null);
                    // A null callback is replaced by GenericErrorCallback, so the unlink result
                    // always has a handler.
                    session.unlinkEpicAccount(callback != null ? callback : new GenericErrorCallback(activity, session));
                })
                .setNegativeButton(R.string.cancel, null);
    }
}
