package unnamed;

import com.ralviza.houseparty.core.sync.features.HPAroundFriends;

public final class FriendsAroundListener implements ResultCallback7 {
    public final HPAroundFriends aroundFriends;

    @Override // unnamed.ResultCallback7
    public final void onChanged(Object t) {
        this.aroundFriends.rebuildList();
    }

    public FriendsAroundListener(HPAroundFriends hPAroundFriends) {
        this.aroundFriends = hPAroundFriends;
    }
}
