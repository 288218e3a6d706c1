/*
 * GamesController used when no real games backend is present. It reports itself as not connected,
 * not enabled and with no active game, and its lifecycle calls do nothing. getGame and startGame
 * report an illegal-state error but still return a usable value.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

public final class StubGameController implements GamesController {
    /**
     * Created once in the constructor around GameHandle.Empty, so getGameState always returns this
     * same holder.
     */
    public final GameStateHolder<CurrentGame> gameState;

    public boolean isConnected() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    @Override
    public void stop() {
    }

    public void prepare() {
    }

    @Override
    public GameStateHolder<CurrentGame> getGameState() {
        return this.gameState;
    }

    @Override
    public String newGameId() {
        return GeneralUtils.randomUuidChecked("UUID.randomUUID().toString()");
    }

    @Override
    public GameHandle getGame(String gameId) {
        KotlinChecks.checkNotNullParam(gameId, "gameId");
        // The error is reported but no exception is thrown. The empty handle lets callers carry
        // on.
        GeneralUtils.reportIllegalState("Called getGame -- only stubbed controller available.", GamesController.class.getSimpleName());
        return GameHandle.Empty.INSTANCE;
    }

    public boolean isGameActive() {
        return false;
    }

    @Override
    public String startGame(NamedTypedItem params) {
        KotlinChecks.checkNotNullParam(params, "params");
        // After the error is reported, a fresh id from newGameId is returned, though no game was
        // started under it.
        ViewExtensions.reportError(GamesController.class.getSimpleName(), new IllegalStateException("Called startGame -- only stubbed controller available."));
        return newGameId();
    }

    public StubGameController(FeatureDispatcher featureDispatcher) {
        this.gameState = new GameStateHolder2(featureDispatcher, GameHandle.Empty.INSTANCE);
    }
}
