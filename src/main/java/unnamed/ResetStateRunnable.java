package unnamed;

public final class ResetStateRunnable implements Runnable {
    public final ConnectionState5 owner;
    public final ConnectionState5.ConnectionState state;

    @Override
    public final void run() {
        ConnectionState5 connectionState5 = this.owner;
        ConnectionState5.ConnectionState connectionState = this.state;
        // lastState is cleared before the state is published. Logging comes last, with the same state.
        connectionState5.lastState = null;
        connectionState5.setData(connectionState);
        connectionState5.logState(connectionState);
    }

    public ResetStateRunnable(ConnectionState5 connectionState5, ConnectionState5.ConnectionState connectionState) {
        this.owner = connectionState5;
        this.state = connectionState;
    }
}
