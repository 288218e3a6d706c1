/*
 * Dialog click handler that logs a "cancel_invite" house-membership analytics event from house
 * settings, tagging the user as a friend or a stranger.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class CancelInviteClickListener implements DialogInterface.OnClickListener {
    public final HouseSettingsFragment owner;
    public final PublicUserModel user;

    public CancelInviteClickListener(HouseSettingsFragment houseSettingsFragment, PublicUserModel publicUserModel) {
        this.owner = houseSettingsFragment;
        this.user = publicUserModel;
    }

    /**
     * The dialog and the button index are ignored, so every click that reaches this listener logs
     * the same "nevermind" outcome.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((HPAnalytics) this.owner.session.getAnalytics()).trackHouseMembership(this.owner.houseId, this.user.id, "cancel_invite", "house_settings", "nevermind", this.user.isFriend() ? "friend" : "stranger");
    }
}
