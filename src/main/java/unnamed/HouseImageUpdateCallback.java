/*
 * Shared stateless transaction callback, reached through INSTANCE, that logs failures of the house
 * image update sync through Logger3 and leaves success to the interface default.
 */
package unnamed;

public final class HouseImageUpdateCallback implements RealmTransaction.TransactionCallback {
    @Override
    public final void onError(Exception error) {
        Logger3.log(6, "Unable to sync updating user for house image update transaction.", error);
    }

    @Override
    public void onSuccess(Object result) {
        RealmTransaction.TransactionCallback.super.onSuccess(result);
    }

    public static final HouseImageUpdateCallback INSTANCE = new HouseImageUpdateCallback();
}
