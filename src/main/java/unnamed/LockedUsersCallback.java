package unnamed;

import com.ralviza.houseparty.core.sync.features.HPLockedUsers;

public final class LockedUsersCallback implements ResultCallback7 {

	public final HPLockedUsers lockedUsers;
	@Override
	public final void onResult(Object obj) {
		lockedUsers.rebuildList();
	}

	public LockedUsersCallback(HPLockedUsers lockedUsers){
		this.lockedUsers=lockedUsers;
	}
}
