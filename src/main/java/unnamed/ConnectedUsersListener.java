package unnamed;

import com.ralviza.houseparty.core.sync.features.HPConnectedUsers;

public final class ConnectedUsersListener implements Callback2 {
    public final HPConnectedUsers connectedUsers;

    public ConnectedUsersListener(HPConnectedUsers connectedUsers) {
        this.connectedUsers = connectedUsers;
    }

    public final void onEvent(Object result) {
        LiveResults results = (LiveResults) result;
        this.connectedUsers.rebuildList();
    }
}
