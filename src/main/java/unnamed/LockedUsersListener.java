package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPLockedUsers;

/** Rebuilds the locked users list when its results change. */
public final class LockedUsersListener implements RealmChangeListener {
    public final HPLockedUsers users;

    public LockedUsersListener(HPLockedUsers users) {
        this.users = users;
    }

    @Override
    public void onChange(Object results) {
        users.rebuildList();
    }
}
