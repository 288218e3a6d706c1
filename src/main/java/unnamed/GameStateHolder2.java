package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import java.util.LinkedHashSet;
import java.util.Set;

public final class GameStateHolder2 extends GameStateHolder<CurrentGame> implements BoundItemsProvider {
    public GameHandle game;
    public final ObservableItem.Observer2<CurrentGame> gameListener = new ObservableItem.Observer2<CurrentGame>() {
        @Override
        public void onUpdate(CurrentGame currentGame) {
            if (!Intrinsics.areEqual(currentGame.game, GameStateHolder2.this.game)) {
                GameHandle gameHandle = GameStateHolder2.this.game;
                if (gameHandle != null) {
                    GameSession session = gameHandle.session;
                    if (session != null) {
                        SignalDispatcher stateStream = session.stateStream();
                        if (stateStream != null) {
                            stateStream.unsubscribe(GameStateHolder2.this);
                        }
                    }
                }
                GameStateHolder2.this.game = currentGame.game;
                GameSession session2 = GameStateHolder2.this.game.session;
                if (session2 != null) {
                    NamedObservableValue stateStream2 = session2.stateStream();
                    if (stateStream2 != null) {
                        stateStream2.subscribe(GameStateHolder2.this, new GameStateCallback(this));
                    }
                }
            }
        }
    };
    public final Set<Object> observers = new LinkedHashSet<>();

    @Override
    public Set<Object> getObservers() {
        return this.observers;
    }

    public GameStateHolder2(FeatureDispatcher featureDispatcher, GameHandle game) {
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
        Intrinsics.checkNotNullParameter(game, "game");
        super(featureDispatcher, new CurrentGame(game, game.settings()));
        addListener(this.gameListener, false);
    }

    @Override
    public void detach() {
        GameHandle gameHandle = this.game;
        if (gameHandle != null) {
            GameSession session = gameHandle.session;
            if (session != null) {
                SignalDispatcher stateStream = session.stateStream();
                if (stateStream != null) {
                    stateStream.unsubscribe(this);
                }
            }
        }
    }
}
