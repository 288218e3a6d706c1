package unnamed;

import com.ralviza.houseparty.core.sync.features.HPActiveFriends;

public final class UsersChangeListener implements ResultCallback7 {
        public final HPActiveFriends friends;

        public UsersChangeListener(HPActiveFriends hPActiveFriends) {
            this.friends = hPActiveFriends;
        }

        @Override
        public final void onActiveFriendsUpdate(Object liveResults) {
            this.friends.rebuildList();
        }
    }
