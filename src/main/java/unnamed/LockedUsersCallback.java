/*
 * Realm change listener that ignores which object changed and makes HPLockedUsers rebuild its
 * whole list on every notification.
 */
package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPLockedUsers;

public final class LockedUsersCallback implements RealmChangeListener {

	public final HPLockedUsers lockedUsers;
	@Override
	public final void onChange(Object obj) {
		lockedUsers.rebuildList();
	}

	public LockedUsersCallback(HPLockedUsers lockedUsers){
		this.lockedUsers=lockedUsers;
	}
}
