/*
 * Singleton transaction callback that logs a failed unread-notes sync and leaves success to the
 * interface default.
 */
package unnamed;

public final class UnreadNotesSyncErrorHandler implements RealmTransaction.TransactionCallback {
    public static final UnreadNotesSyncErrorHandler INSTANCE = new UnreadNotesSyncErrorHandler();

    @Override
    public final void onError(Exception exc) {
        Logger3.log(6, "Unable to sync UnreadNotesTransaction", exc);
    }

    @Override
    public void onSuccess(Object result) {
        RealmTransaction.TransactionCallback.super.onSuccess(result);
    }
}
