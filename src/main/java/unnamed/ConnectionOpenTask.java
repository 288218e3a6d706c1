/*
 * Opens a connection only when its state is CLOSED or unset. The state is set to OPENING before
 * open runs, so a second run skips it.
 */
package unnamed;

public class ConnectionOpenTask implements Runnable {
    public final Connection connection;

    public ConnectionOpenTask(Connection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        Connection connection = this.connection;
        Connection.State state = connection.state;
        if (state == Connection.State.CLOSED || state == null) {
            connection.state = Connection.State.OPENING;
            connection.open();
        }
    }
}
