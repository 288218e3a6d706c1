/*
 * Handles a boolean toggle for MadnessService. It logs the value, and when the state is connected
 * and the secondary path is both active and wanted, it unpublishes the current stream. It then
 * sets local audio: true saves the current audio setting and follows the sidekick stream's muted
 * flag, while false keeps audio off when connected and otherwise restores the saved setting.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class VideoAudioToggleHandler implements Function1 {

    public final MadnessService owner;

    @Override
    public final Object invoke(Object object) {
        MadnessService owner = this.owner;
        // Unboxing means a null argument throws NullPointerException.
        boolean value = (Boolean) object;
        Log5.log(owner.logTag, "[Sidekick] updateUsingSecondaryAudio, value=" + value);
        MediaState state = owner.appState.getValue();
        Objects.requireNonNull(state);
        if (state instanceof MediaState.ConnectedState) {
            if (owner.secondaryActive && owner.shouldUseSecondary()) {
                owner.unpublishStream(owner.currentRoom, owner.currentRoomRequest);
            }
        }
        if (value) {
            // previousAudioEnabled is written only on this branch, so a later false restores
            // whatever the most recent true call saved.
            owner.previousAudioEnabled = owner.localParticipant.settings.audioEnabled;
            VideoStream videoStream = owner.sidekickStream;
            // With no sidekick stream the value is false, so audio is turned off.
            boolean bl = videoStream != null && videoStream.muted;
            owner.setAudioEnabled(bl);
        } else {
            // State is read again because the unpublish step above may have run in between.
            MediaState currentState = owner.appState.getValue();
            Objects.requireNonNull(currentState);
            if (currentState instanceof MediaState.ConnectedState) {
                owner.setAudioEnabled(false);
            } else {
                owner.setAudioEnabled(owner.previousAudioEnabled);
            }
        }
        return Unit.INSTANCE;
    }

    public VideoAudioToggleHandler(MadnessService owner) {
        this.owner = owner;
    }
}
