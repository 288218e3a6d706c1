package unnamed;

/**
 * Callback that reads the sync state from the owner's session when invoked; it fails if the
 * session was already nulled in onDestroy.
 */
public final class SessionProvider2 implements Thunk {
    public final NotesCardFragment owner;

    public SessionProvider2(NotesCardFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.session.getSyncState();
    }
}
