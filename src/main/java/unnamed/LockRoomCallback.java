/*
 * Handles the result of a room lock or unlock sync request. Success does nothing. On error it logs
 * the failure. If the house activity is still active, it then shows a dialog for the failed action
 * and resets the lock button through the controls listener.
 */
package unnamed;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.house.ScreenControlsListener;
import com.ralviza.houseparty.ui.house.OnScreenConversationControls;

public class LockRoomCallback implements SyncCallback3<Void> {

    public final ScreenControlsListener activityLock;
    public final boolean locked;
    public final OnScreenConversationControls.ControlsListener controls;

    public LockRoomCallback(ScreenControlsListener activityLock, boolean locked, OnScreenConversationControls.ControlsListener controls) {
        this.activityLock = activityLock;
        this.locked = locked;
        this.controls = controls;
    }

    @Override
    public void onSuccess(Void ignored) { }

    @Override
    public void onError(SyncError error) {
        Logger3.log(6, "LockRoom error", error);
        final HouseActivity houseActivity = activityLock.houseActivity;
        // When the activity is no longer active, both the dialog and the button reset are skipped,
        // because both act on its UI.
        if (!houseActivity.isActive) return;
        // willLock is the inverse of locked and selects the wording: locked false selects the
        // lock-problem title and message, and locked true selects the unlock ones.
        boolean willLock = !locked;
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(houseActivity);
        builder.title = houseActivity.getString(willLock ? R.string.room_lock_problem : R.string.room_unlock_problem);
        builder.setMessage(willLock ? R.string.room_lock_problem_message : R.string.room_unlock_problem_message);
        builder.setPositiveButton(R.string.alert_dialog_ok, null);
        builder.show();
        if (controls != null) {
            // Restore the lock button to the state it had before the failed request
            ConversationControlsCallback listener = (ConversationControlsCallback) controls;
            listener.controls.lockRoomButton.setState(listener.enabled);
        }
    }

}
