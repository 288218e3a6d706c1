package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import java.util.LinkedHashSet;
import java.util.Set;

public final class GameStateHolder2 extends GameStateHolder<CurrentGame> implements BoundItemsProvider {
    public GameHandle game;
    public final Observable.Observer2<CurrentGame> gameListener = new Observable.Observer2<CurrentGame>() {
        @Override
        public void onChanged(CurrentGame currentGame) {
            if (!Intrinsics.areEqual(currentGame.game, GameStateHolder2.this.game)) {
                GameHandle gameHandle = GameStateHolder2.this.game;
                if (gameHandle != null) {
                    GameSessionHost session = gameHandle.gameInfo;
                    if (session != null) {
                        SignalDispatcher stateStream = session.stateStream();
                        if (stateStream != null) {
                            stateStream.unsubscribe(GameStateHolder2.this);
                        }
                    }
                }
                GameStateHolder2.this.game = currentGame.game;
                GameSessionHost session2 = GameStateHolder2.this.game.gameInfo;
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
    public Set<Object> getBoundItems() {
        return this.observers;
    }

    public GameStateHolder2(FeatureDispatcher featureDispatcher, GameHandle game) {
        super(featureDispatcher, new CurrentGame(game, game.settings()));
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
        Intrinsics.checkNotNullParameter(game, "game");
        addListener(this.gameListener, false);
    }

    @Override
    public void onStop() {
        GameHandle gameHandle = this.game;
        if (gameHandle != null) {
            GameSessionHost session = gameHandle.gameInfo;
            if (session != null) {
                SignalDispatcher stateStream = session.stateStream();
                if (stateStream != null) {
                    stateStream.unsubscribe(this);
                }
            }
        }
    }
}
