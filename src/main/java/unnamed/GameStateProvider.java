package unnamed;

/**
 * Gives access to the games UI controller and its decoration host.
 */
public interface GameStateProvider {
    GamesUiController getGameState();

    GamesUiController.DecorationHost getGameStateUpdate();
}
