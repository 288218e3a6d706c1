package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import io.realm.Realm;

/**
 * A feature whose value is set by the app rather than read from Realm: it starts at the given
 * value and each setState reaches the observers on both threads.
 */
public class GameStateHolder<T> extends Observable<T> {

    public GameStateHolder(FeatureDispatcher dispatcher, T initialState) {
        super(dispatcher);
        this.mainData = initialState;
        this.featureData = initialState;
    }

    public T getState() {
        return getData();
    }

    public void setState(T state) {
        setData(state);
    }

    /** Back to the starting value, for holders that have one. */
    public void reset() {
    }

    /** Ends what the holder listens to, on the feature thread. */
    public void onStop() {
    }

    @Override
    public void stopListening() {
        onStop();
    }

    @Override
    public void loadConfiguration(Realm realm) {
    }
}
