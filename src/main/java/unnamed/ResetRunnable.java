/*
 * Clears the owner's session secretBaseAddress and then resets that session. owner.session is read
 * when run executes and must be non-null then.
 */
package unnamed;

public final class ResetRunnable implements Runnable {

    public final SessionController owner;
    public ResetRunnable(SessionController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Session session = owner.session;
        session.secretBaseAddress = null;
        session.reset();
    }

}
