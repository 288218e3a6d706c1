/*
 * A one-argument Kotlin function for changes to active speaker mode: it builds a log message from
 * the new Boolean and asks the large room controller to refresh its participants.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.ralviza.houseparty.ui.house.video.LargeRoomController;

public final class ActiveSpeakerModeCallback extends Lambda implements Function1 {
    public final LargeRoomController controller;
    public ActiveSpeakerModeCallback(final LargeRoomController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public Object invoke(Object o) {
        Boolean enabled = (Boolean)o;
        String tag = controller.tag;
        String msg = "isActiveSpeakerModeEnabled: " + enabled;
        // The refresh runs for both true and false.
        controller.refreshParticipants();
        return Unit.INSTANCE;
    }
}
