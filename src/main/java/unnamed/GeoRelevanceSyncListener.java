/*
 * A transaction callback for the user's geo-relevance sync: failures are logged with the
 * exception, and success uses the shared default handling.
 */
package unnamed;

public final class GeoRelevanceSyncListener implements RealmTransaction.TransactionCallback {
    public static final GeoRelevanceSyncListener INSTANCE = new GeoRelevanceSyncListener();

    @Override
    public final void onFailure(Exception exc) {
        Logger3.log(6, "Failed to sync user GeoRelevance", exc);
    }

    @Override
    public void onSuccess(Object result) {
        TransactionCallbackDefaults.onSuccess(this, result);
    }
}
