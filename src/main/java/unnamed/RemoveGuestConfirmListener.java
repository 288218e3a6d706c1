/*
 * On confirmation, logs a house-membership remove event marked as confirmed and as friend or
 * stranger, then asks the session's delegate to remove the user from the fragment's house, with
 * errors going to a listener built from the fragment's activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/** Confirmed removal of a member from the group. */
public final class RemoveGuestConfirmListener implements DialogInterface.OnClickListener {
    /**
     * The fragment's session and houseId are read when the button is clicked, not when the
     * listener is built.
     */
    public final HouseSettingsFragment fragment;
    public final PublicUserModel user;

    public RemoveGuestConfirmListener(HouseSettingsFragment fragment, PublicUserModel user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((HPAnalytics) fragment.session.getAnalytics()).trackHouseMembership(fragment.houseId, user.id, "remove", "house_settings", "confirm", user.isFriend() ? "friend" : "stranger");
        // The same session that logged the event carries out the removal.
        SyncManager session = fragment.session;
        session.delegate.removeHouseMember(fragment.houseId, user.id, session.track(new SyncErrorListener<>(fragment.getActivity(), session)));
    }
}
