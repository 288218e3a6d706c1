package unnamed;

import android.content.DialogInterface;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class CancelInviteListener implements DialogInterface.OnClickListener {
	public final HouseSettingsFragment fragment;
	public final PublicUserModel user;

	public CancelInviteListener(HouseSettingsFragment houseSettingsFragment, PublicUserModel publicUserModel) {
		this.fragment = houseSettingsFragment;
		this.user = publicUserModel;
	}

	/**
	 * The confirmation is tracked before the cancel request is sent. The user is tagged as
	 * "friend" or "stranger", and the callback is tracked by the session.
	 */
	@Override
	public final void onClick(DialogInterface dialogInterface, int n) {
		((HPAnalytics) this.fragment.session.getAnalytics()).trackHouseMembership(fragment.houseId, user.id, "cancel_invite", "house_settings", "confirm", user.isFriend() ? "friend" : "stranger");
		SyncManager session = this.fragment.session;
		// A failure shows as a sync error; the settings list follows the house's stored members.
		session.cancelInvite(fragment.houseId, user.id, session.wrapCallback(new SyncErrorListener<Void>(fragment.getActivity(), session)));
	}
}
