package unnamed;

/** Recomputes the connection display state when the app goes to or comes from the background. */
public final class AppStateListener implements EventCallbacks.Listener {
    public final ConnectionState5 owner;

    public AppStateListener(ConnectionState5 owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(AppState state) {
        // Recomputed on the feature thread, where the other connection listeners run.
        owner.handler.post(owner::updateState);
    }
}
