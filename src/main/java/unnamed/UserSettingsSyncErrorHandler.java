/*
 * Stateless callback shared through INSTANCE that logs a failed user-settings sync and its
 * exception at level 6.
 */
package unnamed;

public final class UserSettingsSyncErrorHandler implements RealmTransaction.TransactionCallback {
    public static final UserSettingsSyncErrorHandler INSTANCE = new UserSettingsSyncErrorHandler();

    @Override
    public final void onError(Exception exc) {
        Logger3.log(6, "Unable to sync user settings for current user.", exc);
    }
}
