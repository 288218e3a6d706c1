package unnamed;

/**
 * A game's state as the room view sees it: whether the game runs or is hidden, and what it keeps the
 * room from doing while it runs.
 */
public interface PlayerUpdate {
    boolean isHidden();

    boolean isGameInProgress();

    boolean shouldConfirmLeavingRoom();

    boolean shouldPreventSwiping();

    boolean disablesRoomViewVideo();

    boolean requiresForcedAudioRecording();

    boolean shouldDisableUserSheet();

    GameViewState toGameViewState();

    /** The flags of a state, as one GameViewState. */
    static GameViewState toGameViewState(PlayerUpdate state) {
        return new GameViewState(state.isHidden(), state.isGameInProgress(), state.shouldConfirmLeavingRoom(), state.shouldPreventSwiping(), state.disablesRoomViewVideo(), state.requiresForcedAudioRecording(), state.shouldDisableUserSheet());
    }
}
