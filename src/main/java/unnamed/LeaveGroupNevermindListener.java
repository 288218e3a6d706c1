/*
 * When the user backs out of leaving a house, records a membership analytics event for the current
 * user and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

/** "Nevermind" on leaving the group: only the choice is tracked. */
public final class LeaveGroupNevermindListener implements DialogInterface.OnClickListener {
    public final HouseSettingsFragment fragment;

    public LeaveGroupNevermindListener(HouseSettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fixed strings give the action, screen, choice and whose membership. The session's
     * analytics is cast to HPAnalytics, so any other implementation would throw.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((HPAnalytics) fragment.session.getAnalytics()).trackHouseMembership(fragment.houseId, fragment.session.getCurrentUserId(), "leave", "house_settings", "nevermind", "myself");
    }
}
