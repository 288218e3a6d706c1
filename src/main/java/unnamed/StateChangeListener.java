/*
 * Reacts to intended-room updates by closing analytics for the previous room and starting tracking
 * for the new one. When the room differs from the current session, an exit not yet tracked is
 * reported with the old session's counts, per-session state is reset, and a join request is
 * reported unless the room is the alone placeholder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

public final class StateChangeListener implements Observable.Observer2 {

    public final HPAnalytics owner;

    public StateChangeListener(HPAnalytics owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object obj) {
        HPAnalytics owner = this.owner;
        IntendedRoomModel intendedRoom = (IntendedRoomModel) obj;
        Objects.requireNonNull(owner);
        RoomInfo roomInfo = intendedRoom.roomInfo;
        String roomId = intendedRoom.roomId;
        RoomMode mode = roomInfo != null ? roomInfo.mode : RoomMode.UNKNOWN;
        RoomSession session = owner.currentSession;
        // An update for the room already in session changes nothing.
        if (session == null || !session.roomId.equals(roomId)) {
            RoomSession previous = owner.currentSession;
            if (previous != null) {
                if (!previous.exitTracked) {
                    owner.trackRoomEvent("exit", previous.roomId, previous.getDuration(), owner.roomModeName, null,
                            owner.joinCount, owner.leaveCount, ((ArrayList) owner.currentSession.getMembers()).size(),
                            ((ArrayList) owner.currentSession.getInvitees()).size());
                }
                owner.pendingRoom = null;
                owner.seenUserIds = new HashSet<>();
                owner.metUserIds = new HashSet<>();
                owner.sessionProperties = GeneralUtils.newMap();
            }
            owner.joinCount = 0;
            owner.leaveCount = 0;
            owner.queuedEvents.clear();
            // The alone-room placeholder is not reported as a join.
            if (!roomId.equals("ALONE_ROOM_STUB")) {
                // The stored mode name is reused by later exit reports: an unknown room mode falls
                // back to the settings' current mode, then only MADNESS maps to madness, anything
                // else to unknown.
                owner.trackRoomEvent("join_request", roomId, 0,
                        owner.roomModeName = (mode == RoomMode.UNKNOWN ? RoomModeSettings.getInstance().currentMode : mode)
                                == RoomMode.MADNESS ? "madness" : "unknown", null, null,
                        null, null, null);
            } else {
                // For the placeholder the session is cleared, so the next real room is treated as
                // new.
                owner.currentSession = null;
            }
        }
    }
}
