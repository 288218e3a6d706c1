package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

public final class StubGameController implements GamesController {
    public final ObservableState<CurrentGame> gameState;

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void stop() {
    }

    @Override
    public void prepare() {
    }

    @Override
    public ObservableState<CurrentGame> getGameState() {
        return this.gameState;
    }

    @Override
    public String newGameId() {
        return GeneralUtils.randomUuidChecked("UUID.randomUUID().toString()");
    }

    @Override
    public GameHandle getCurrentGame(String gameId) {
        KotlinChecks.checkNotNullParam(gameId, "gameId");
        GeneralUtils.reportIllegalState("Called getCurrentGame -- only stubbed controller available.", GamesController.class.getSimpleName());
        return GameHandle.Empty.INSTANCE;
    }

    @Override
    public boolean isGameActive() {
        return false;
    }

    @Override
    public String startGame(NamedTypedItem params) {
        KotlinChecks.checkNotNullParam(params, "params");
        CollectionUtils2.reportError(GamesController.class.getSimpleName(), new IllegalStateException("Called startGame -- only stubbed controller available."));
        return newGameId();
    }

    public StubGameController(FeatureDispatcher featureDispatcher) {
        this.gameState = new GameStateHolder2(featureDispatcher, GameHandle.Empty.INSTANCE);
    }
}
