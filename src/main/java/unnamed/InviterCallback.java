package unnamed;

/** Logs a failed nested write; the outer transaction goes on. */
public final class InviterCallback implements RealmTransaction.TransactionCallback {
    public static final InviterCallback INSTANCE = new InviterCallback();

    @Override
    public void onError(Exception exc) {
        Logger3.log(6, "Error syncing inviter in houseAccept transaction.", exc);
    }
}
