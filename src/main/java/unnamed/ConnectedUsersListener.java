/*
 * Realm change listener that, on any change to the watched results, has the held connected-users
 * feature rebuild its list; the results themselves are cast but never read.
 */
package unnamed;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.features.HPConnectedUsers;

public final class ConnectedUsersListener implements RealmChangeListener {
    public final HPConnectedUsers connectedUsers;

    public ConnectedUsersListener(HPConnectedUsers connectedUsers) {
        this.connectedUsers = connectedUsers;
    }

    @Override
    public final void onChange(Object result) {
        RealmResults results = (RealmResults) result;
        this.connectedUsers.rebuildList();
    }
}
