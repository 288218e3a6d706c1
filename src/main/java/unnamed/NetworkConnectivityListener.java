package unnamed;

/** Recomputes the connection display state when the system's connectivity changes. */
public final class NetworkConnectivityListener implements ConnectivityObserver.ConnectivityListener {
    public final ConnectionState5 owner;

    public NetworkConnectivityListener(ConnectionState5 owner) {
        this.owner = owner;
    }

    @Override
    public void onConnectivityChanged(boolean connected) {
        // Recomputed on the feature thread, where the other connection listeners run.
        owner.handler.post(owner::updateState);
    }
}
