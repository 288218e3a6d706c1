package unnamed;

/** Logs a failed nested write; the outer transaction goes on. */
public final class InviteeCallback implements RealmTransaction.TransactionCallback {
    public static final InviteeCallback INSTANCE = new InviteeCallback();

    @Override
    public void onError(Exception exc) {
        Logger3.log(6, "Error syncing invitee in houseAccept transaction.", exc);
    }
}
