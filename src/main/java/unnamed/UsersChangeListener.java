/*
 * Rebuilds the active-friends list each time Realm reports a change.
 */
package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPActiveFriends;

public final class UsersChangeListener implements RealmChangeListener {
        public final HPActiveFriends friends;

        public UsersChangeListener(HPActiveFriends hPActiveFriends) {
            this.friends = hPActiveFriends;
        }

        @Override
        public final void onChange(Object liveResults) {
            // The changed results are not read; every notification triggers a full rebuild.
            this.friends.rebuildList();
        }
    }
