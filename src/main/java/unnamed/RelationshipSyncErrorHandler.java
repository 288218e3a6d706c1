package unnamed;

/**
 * Logs a failed relationship sync while syncing a user.
 */
public final class RelationshipSyncErrorHandler implements RealmTransaction.TransactionCallback {
    public static final RelationshipSyncErrorHandler INSTANCE = new RelationshipSyncErrorHandler();

    @Override
    public final void onError(Exception error) {
        String tag = UserPresenceMapper.TAG;
        Logger3.log(6, "Unable to sync relationship for user when syncing user.", error);
    }
}
