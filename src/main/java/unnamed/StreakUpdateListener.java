/*
 * Reacts to each room change by checking whether the profile sheet's user is a participant, then
 * drives both the streak clock and the countdown view from that answer. It reads and writes the
 * host fragment's fields directly. Whenever userModel has an active streak, streakClock and
 * streakCountdown must already be set.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.StreakCountdownView;

/*
 * Starts or stops the streak countdown of the shown user when the observed room changes,
 * depending on whether that user is in the room.
 */
public final class StreakUpdateListener implements Observable.Observer2 {

    public final ProfileSheetFragment host;

    public StreakUpdateListener(final ProfileSheetFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(final Object it) {
        // The observed value must be a RoomState; any other type fails this cast.
        final RoomState currentRoom = (RoomState) it;
        if (this.host.userModel != null && this.host.userModel.isStreakActive()) {
            boolean inRoom;
            if (currentRoom.participants.containsUserId(this.host.userModel.id)) {
                inRoom = true;
            } else {
                inRoom = false;
            }

            if (inRoom) {
                final StreakCountdownClock streakCountdownClock = this.host.streakClock;
                streakCountdownClock.start();
            } else {
                final StreakCountdownClock streakCountdownClock2 = this.host.streakClock;
                streakCountdownClock2.stop();
            }

            StreakCountdownView streakCountdownView = this.host.streakCountdown;
            // The view receives the model and the room flag before refresh, so it redraws with the
            // current values.
            PublicUserModel userModel = streakCountdownView.userModel = this.host.userModel;
            streakCountdownView.inRoom = inRoom;
            streakCountdownView.avatar.setUser(userModel);
            streakCountdownView.refresh();
        }
    }

}
