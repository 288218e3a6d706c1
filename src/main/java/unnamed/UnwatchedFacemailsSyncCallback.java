/*
 * A stateless singleton callback that logs a failed unwatched-facemails sync at level 6 and keeps
 * the interface's default success handling.
 */
package unnamed;

public final class UnwatchedFacemailsSyncCallback implements RealmTransaction.TransactionCallback {
    public static final UnwatchedFacemailsSyncCallback INSTANCE = new UnwatchedFacemailsSyncCallback();

    @Override
    public final void onError(Exception e) {
        Logger3.log(6, "Unable to sync userUnwatchedFacemails", e);
    }

    @Override
    public void onSuccess(Object result) {
        RealmTransaction.TransactionCallback.super.onSuccess(result);
    }
}
