/*
 * Shared transaction callback that logs a failed update of a house's latest item and keeps the
 * interface's default success handling.
 */
package unnamed;

public final class HouseItemUpdateCallback implements RealmTransaction.TransactionCallback {
    public static final HouseItemUpdateCallback INSTANCE = new HouseItemUpdateCallback();

    @Override
    public final void onError(Exception exc) {
        Logger3.log(6, "updating latest house item for house failed.", exc);
    }

    @Override
    public void onSuccess(Object success) {
        RealmTransaction.TransactionCallback.super.onSuccess(success);
    }
}
