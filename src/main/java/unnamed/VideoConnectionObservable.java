/*
 * Publishes the video connection state stored in Realm. loadConfiguration runs a query over every
 * RealmVideoConnectionState row, keeps the results, attaches a RoomRefresher listener and sets the
 * converted data. queryConfiguration runs the same query once and returns the converted state
 * without listening. stopListening clears listeners and detaches the change listener from the kept
 * results.
 */
package unnamed;

import io.realm.RealmResults;

import io.realm.RealmChangeListener;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmVideoConnectionState;

import io.realm.RealmQuery;

public class VideoConnectionObservable extends Observable {
    public RealmResults<RealmVideoConnectionState> results;

    /**
     * One listener object per observable, so stopListening can detach the very instance that was
     * attached.
     */
    public final RealmChangeListener<RealmResults<RealmVideoConnectionState>> listener =
            new RoomRefresher(this);

    public VideoConnectionObservable(FeatureDispatcher dispatcher) {
        super(dispatcher);
        this.initializeOnUiThread();
    }

    @Override
    public void stopListening() {
        this.clearListeners();
        RealmResults<RealmVideoConnectionState> results = this.results;
        // results stays null until loadConfiguration has run, so stopping before any load only
        // clears listeners.
        if (results != null) {
            results.removeChangeListener(this.listener);
        }
    }

    @Override
    public void loadConfiguration(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm database = realm;
        database.checkIfValid();
        RealmResults liveResults = new RealmQuery<>(database, RealmVideoConnectionState.class).findAll();
        // load() fills the results synchronously, so the data set below already reflects the
        // current rows.
        liveResults.load();
        this.results = liveResults;
        liveResults.addChangeListener(this.listener);
        this.setData(this.toConnectionState(this.results));
    }

    @Override
    public Object queryConfiguration(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm database = realm;
        database.checkIfValid();
        RealmResults liveResults = new RealmQuery<>(database, RealmVideoConnectionState.class).findAll();
        liveResults.load();
        return this.toConnectionState(liveResults);
    }

    public final VideoConnectionModel toConnectionState(RealmResults<RealmVideoConnectionState> results) {
        // Invalid results or an empty table give DISCONNECTED; otherwise only the first row
        // counts, so three rows still yield the state at index 0.
        if ((results.isValid()) && (!results.isEmpty())) {
            RealmVideoConnectionState state = results.get(0);
            return new VideoConnectionModel(state);
        }
        return new VideoConnectionModel(VideoConnectionState.DISCONNECTED);
    }
}
