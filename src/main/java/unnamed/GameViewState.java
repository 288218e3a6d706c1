/*
 * Immutable value of seven flags describing how a game affects the room view: hidden, in progress,
 * leave confirmation, swipe blocking, room video, forced audio recording and user sheet. They are
 * exposed through the PlayerUpdate accessors. equals and hashCode compare all seven flags, so two
 * states with the same flags are equal and hash alike.
 */
package unnamed;

public final class GameViewState implements PlayerUpdate {
    public final boolean isHidden;
    public final boolean gameInProgress;
    public final boolean shouldConfirmLeavingRoom;
    public final boolean shouldPreventSwiping;
    public final boolean disablesRoomViewVideo;
    public final boolean requiresForcedAudioRecording;
    public final boolean shouldDisableUserSheet;


    @Override
    public boolean isHidden() {
        return isHidden;
    }

    @Override
    public boolean shouldDisableUserSheet() {
        return shouldDisableUserSheet;
    }

    @Override
    public boolean requiresForcedAudioRecording() {
        return requiresForcedAudioRecording;
    }

    @Override
    public GameViewState toGameViewState() {
        // The conversion is delegated to PlayerUpdate rather than returning this directly.
        return PlayerUpdate.toGameViewState(this);
    }

    @Override
    public boolean disablesRoomViewVideo() {
        return disablesRoomViewVideo;
    }

    @Override
    public boolean shouldConfirmLeavingRoom() {
        return shouldConfirmLeavingRoom;
    }

    /**
     * Default state with every flag false.
     */
    public GameViewState() {
        this(false, false, false, false, false, false, false);
    }

    @Override
    public boolean shouldPreventSwiping() {
        return shouldPreventSwiping;
    }

    /**
     * Arguments follow field order, the same order that equals, hashCode and toString use.
     */
    public GameViewState(boolean isHidden, boolean gameInProgress, boolean shouldConfirmLeavingRoom, boolean shouldPreventSwiping, boolean disablesRoomViewVideo, boolean requiresForcedAudioRecording, boolean shouldDisableUserSheet) {
        this.isHidden = isHidden;
        this.gameInProgress = gameInProgress;
        this.shouldConfirmLeavingRoom = shouldConfirmLeavingRoom;
        this.shouldPreventSwiping = shouldPreventSwiping;
        this.disablesRoomViewVideo = disablesRoomViewVideo;
        this.requiresForcedAudioRecording = requiresForcedAudioRecording;
        this.shouldDisableUserSheet = shouldDisableUserSheet;
    }

    @Override
    public boolean isGameInProgress() {
        return gameInProgress;
    }

    @Override
    public int hashCode() {
        // Hash built with multiplier 31 over the flags in field order, each counted as 1 or 0. For
        // example, only isHidden true gives 31^6 = 887503681, and only shouldDisableUserSheet true
        // gives 1. It stays within int range since the largest sum is below 2^31.
        return ((((((((((((this.isHidden ? 1 : 0) * 31) + (this.gameInProgress ? 1 : 0)) * 31) + (this.shouldConfirmLeavingRoom ? 1 : 0)) * 31) + (this.shouldPreventSwiping ? 1 : 0)) * 31) + (this.disablesRoomViewVideo ? 1 : 0)) * 31) + (this.requiresForcedAudioRecording ? 1 : 0)) * 31) + (this.shouldDisableUserSheet ? 1 : 0);
    }

    @Override
    public String toString() {
        // The text is labelled CurrentGameViewModel, not the class name. The last flag and the
        // closing parenthesis are passed to GeneralUtils.appendBooleanAndBuild to finish the
        // string.
        return GeneralUtils.appendBooleanAndBuild(GeneralUtils.newStringBuilderWithString("CurrentGameViewModel(isHidden=").append(this.isHidden).append(", gameInProgress=").append(this.gameInProgress).append(", shouldConfirmLeavingRoom=").append(this.shouldConfirmLeavingRoom).append(", shouldPreventSwiping=").append(this.shouldPreventSwiping).append(", disablesRoomViewVideo=").append(this.disablesRoomViewVideo).append(", requiresForcedAudioRecording=").append(this.requiresForcedAudioRecording).append(", shouldDisableUserSheet="), this.shouldDisableUserSheet, ")");
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise obj must be a GameViewState matching on
        // all seven flags, checked in field order. Any mismatch, a different type or null falls
        // through to false.
        if (this != obj) {
            if (obj instanceof GameViewState) {
                GameViewState other = (GameViewState) obj;
                if (this.isHidden == other.isHidden) {
                    if (this.gameInProgress == other.gameInProgress) {
                        if (this.shouldConfirmLeavingRoom == other.shouldConfirmLeavingRoom) {
                            if (this.shouldPreventSwiping == other.shouldPreventSwiping) {
                                if (this.disablesRoomViewVideo == other.disablesRoomViewVideo) {
                                    if (this.requiresForcedAudioRecording == other.requiresForcedAudioRecording) {
                                        if (this.shouldDisableUserSheet == other.shouldDisableUserSheet) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
}
