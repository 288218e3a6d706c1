package unnamed;

import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.features.HPConnectedUsers;

public final class ConnectedUsersListener implements Callback2 {
    public final HPConnectedUsers connectedUsers;

    public ConnectedUsersListener(HPConnectedUsers connectedUsers) {
        this.connectedUsers = connectedUsers;
    }

    public final void onEvent(Object result) {
        RealmResults results = (RealmResults) result;
        this.connectedUsers.rebuildList();
    }
}
