package unnamed;

/** Logs a failed nested write; the outer transaction goes on. */
public final class PublicUserMapper implements RealmTransaction.TransactionCallback {
    public static final PublicUserMapper INSTANCE = new PublicUserMapper();

    @Override
    public void onError(Exception exc) {
        Logger3.log(6, "Error syncing joining user in houseAdd transaction.", exc);
    }
}
