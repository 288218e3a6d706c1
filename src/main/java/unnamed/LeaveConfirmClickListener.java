/*
 * Handles confirmation of leaving a house from the house settings screen. It first logs a leave
 * event for the current user with the fragment's house id. Then it asks the session delegate to
 * leave that house, passing a ProfileSaveCallback for the fragment wrapped by session.track. The
 * event is logged before the request is sent, so it is recorded even if leaving fails.
 */
package unnamed;

import android.content.DialogInterface;

public final class LeaveConfirmClickListener implements DialogInterface.OnClickListener {
    public final HouseSettingsFragment fragment;

    public LeaveConfirmClickListener(HouseSettingsFragment houseSettingsFragment) {
        this.fragment = houseSettingsFragment;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        HouseSettingsFragment houseSettingsFragment = this.fragment;
        ((HPAnalytics) houseSettingsFragment.session.getAnalytics()).trackHouseMembership(houseSettingsFragment.houseId, houseSettingsFragment.session.getCurrentUserId(), "leave", "house_settings", "confirm", "myself");
        SyncManager callbackTrackingClient = houseSettingsFragment.session;
        callbackTrackingClient.delegate.leaveHouse(houseSettingsFragment.houseId, callbackTrackingClient.track(new ProfileSaveCallback(houseSettingsFragment)));
    }
}
