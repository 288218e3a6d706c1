package unnamed;

/** Logs a failed nested write; the outer transaction goes on. */
public final class InviteMapper implements RealmTransaction.TransactionCallback {
    public static final InviteMapper INSTANCE = new InviteMapper();

    @Override
    public void onError(Exception exc) {
        Logger3.log(6, "Error syncing joining user membership in houseAdd transaction.", exc);
    }
}
