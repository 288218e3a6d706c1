package unnamed;

/**
 * The games of the current room, as HousePartyApi hands them out: InRoomGamesController, or
 * StubGameController where games are not available.
 */
public interface GamesController {
    Observable<CurrentGame> getGameState();

    String newGameId();

    GameHandle getGame(String gameId);

    String startGame(NamedTypedItem params);

    void stop();
}
