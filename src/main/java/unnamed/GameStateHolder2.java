/*
 * Holds the current game together with its latest view state, following whichever game the
 * observed CurrentGame names. Its own observer, gameListener, moves the subscription from the old
 * game's session state stream to the new game's stream whenever the game changes.
 * GameStateCallback then turns each state pushed on that stream into a new CurrentGame state.
 * onStop drops the subscription of whatever game is held at that moment. The holder itself is the
 * subscription key, so subscribe and unsubscribe must both be given this instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import java.util.LinkedHashSet;
import java.util.Set;

public final class GameStateHolder2 extends GameStateHolder<CurrentGame> implements BoundItemsProvider {
    /**
     * The game whose session stream is subscribed; it stays null until gameListener first sees a
     * differing game, because the constructor does not set it.
     */
    public GameHandle game;
    public final Observable.Observer2<CurrentGame> gameListener = new Observable.Observer2<CurrentGame>() {
        @Override
        public void onChanged(CurrentGame currentGame) {
            // Reacting only when the game differs keeps repeated states of the same game from
            // causing a resubscription.
            if (!Intrinsics.areEqual(currentGame.game, GameStateHolder2.this.game)) {
                GameHandle gameHandle = GameStateHolder2.this.game;
                // Any link of this chain may be null, in which case there is nothing to
                // unsubscribe from.
                if (gameHandle != null) {
                    GameSessionHost session = gameHandle.gameInfo;
                    if (session != null) {
                        SignalDispatcher stateStream = session.stateStream();
                        if (stateStream != null) {
                            stateStream.unsubscribe(GameStateHolder2.this);
                        }
                    }
                }
                // Updated before subscribing, so GameStateCallback pairs incoming states with the
                // new game.
                GameStateHolder2.this.game = currentGame.game;
                GameSessionHost session2 = GameStateHolder2.this.game.gameInfo;
                if (session2 != null) {
                    NamedObservableValue stateStream2 = session2.stateStream();
                    if (stateStream2 != null) {
                        stateStream2.subscribe(GameStateHolder2.this, new GameStateCallback());
                    }
                }
            }
        }
    };
    /**
     * Returned as the bound items; nothing in this class adds to it.
     */
    public final Set<Object> observers = new LinkedHashSet<>();

    /** Each new state of the current game's session becomes this holder's state. */
    public final class GameStateCallback implements kotlin.jvm.functions.Function1<GameViewState, kotlin.Unit> {
        @Override
        public kotlin.Unit invoke(GameViewState state) {
            setState(new CurrentGame(GameStateHolder2.this.game, state));
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public Set<Object> getBoundItems() {
        return this.observers;
    }

    public GameStateHolder2(FeatureDispatcher featureDispatcher, GameHandle game) {
        super(featureDispatcher, new CurrentGame(game, game.settings()));
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
        Intrinsics.checkNotNullParameter(game, "game");
        addObserver(this.gameListener, false);
    }

    @Override
    public void onStop() {
        // Unsubscribes from the stream of the game held now, skipping any null link along the way.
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
