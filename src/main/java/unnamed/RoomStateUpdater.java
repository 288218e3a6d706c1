package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.ralviza.houseparty.ui.house.video.LargeRoomController;

/**
 * Handles a new room state. A null state is ignored.
 */
public final class RoomStateUpdater extends Lambda implements Function1 {
    public final LargeRoomController controller;

    public RoomStateUpdater(LargeRoomController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public Object invoke(Object obj) {
        RoomState roomState = (RoomState) obj;
        if (roomState != null) {
            LargeRoomController largeRoomController = this.controller;
            RoomState roomState2 = largeRoomController.currentRoom;
            // Switching to a different room, or staying in one whose state changed, turns
            // active speaker mode off and goes back to page 1. The first state received resets nothing.
            if (!(roomState2 == null || (Intrinsics.areEqual(roomState2.roomId, roomState.roomId) && roomState2.equals(roomState)))) {
                HpFeatureRegistry features = largeRoomController.syncManager.getFeatures();
                features.isActiveSpeakerModeEnabled.setValue(Boolean.FALSE);
                largeRoomController.currentPage = 1;
            }
            largeRoomController.currentRoom = roomState;
            largeRoomController.refreshParticipants();
        }
        return Unit.INSTANCE;
    }
}
