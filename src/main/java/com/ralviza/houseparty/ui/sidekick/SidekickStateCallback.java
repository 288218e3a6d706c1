/*
 * Routes one of two controller reactions through a single-argument callback, picked by the mode
 * given at construction, with target always cast to SidekickModeController. One mode may join the
 * room through tryJoinRoom; the other refreshes the status and, when availability turns on, may
 * auto-toggle sidekick and fetches content control.
 */
package com.ralviza.houseparty.ui.sidekick;

import unnamed.AppPreferences;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger3;
import unnamed.Observable;
import unnamed.RoomModel;
import unnamed.RoomState;
import kotlin.Unit;

// Mode 0 reacts to sidekick availability changes, mode 1 to sidekick enabled changes
public final class SidekickStateCallback extends Lambda implements Function1 {
    public final int mode;
    public final Object target;

    @Override
    public final Object invoke(final Object value) {
        Unit result = Unit.INSTANCE;
        int mode = this.mode;
        if (mode != 0) {
            // Any mode other than 0 or 1 throws.
            if (mode != 1) {
                throw null;
            }
            Boolean enabled = (Boolean) value;
            SidekickModeController controller = (SidekickModeController) this.target;
            // Joins only on a true-to-false change of the enabled flag, when no sidekick join has
            // happened and the current room has a sidekick user; wasCastEnabled is then updated
            // whatever the outcome.
            if (!controller.roomJoinedViaSidekick && controller.wasCastEnabled && !enabled) {
                Observable currentRoom = ((SidekickModeController) this.target).currentRoom;
                RoomState roomState = (RoomState) currentRoom.getValue();
                RoomModel room = roomState.room;
                if (room.hasSidekickUser()) {
                    ((SidekickModeController) this.target).tryJoinRoom("enable_video", roomState);
                }
            }
            ((SidekickModeController) this.target).wasCastEnabled = enabled;
            return result;
        }
        Boolean available = (Boolean) value;
        ((SidekickModeController) this.target).refreshStatus();
        // refreshStatus has already run for every change; the rest acts only on a false-to-true
        // change, and lastAvailable is updated afterwards either way.
        if (!((SidekickModeController) this.target).lastAvailable) {
            if (available) {
                Logger3.debug(((SidekickModeController) this.target).tag, "[Sidekick] Fetch content control state since the sidekick becomes available from unavailable");
                // With the auto-start preference set, sidekick is switched on first; if that path
                // starts a fetch, the explicit fetch after it returns early.
                if (((AppPreferences) ((SidekickModeController) this.target).syncManager.getUserData()).getShouldAutoStartSidekickMode()) {
                    ((SidekickModeController) this.target).toggleSidekick(true, "fn_mode_auto_start");
                }
                ((SidekickModeController) this.target).fetchContentControl();
            }
        }
        ((SidekickModeController) this.target).lastAvailable = available;
        return result;
    }

    public SidekickStateCallback(int mode, Object target) {
        super(1);
        this.mode = mode;
        this.target = target;
    }
}
