/*
 * Logs the same membership event as the confirm listener, with nevermind as the choice and friend
 * or stranger taken from the user; no removal is requested.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/** "Nevermind" on removing a member from the group: only the choice is tracked. */
public final class RemoveGuestNevermindListener implements DialogInterface.OnClickListener {
    /**
     * The analytics and houseId are read from the fragment at click time.
     */
    public final HouseSettingsFragment fragment;
    public final PublicUserModel user;

    public RemoveGuestNevermindListener(HouseSettingsFragment fragment, PublicUserModel user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((HPAnalytics) fragment.session.getAnalytics()).trackHouseMembership(fragment.houseId, user.id, "remove", "house_settings", "nevermind", user.isFriend() ? "friend" : "stranger");
    }
}
