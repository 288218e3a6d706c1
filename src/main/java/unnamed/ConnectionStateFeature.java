/*
 * Keeps the single connection-state row with id "0" in Realm in sync with this observable.
 * loadConfiguration queries the row, registers stateListener and publishes the built model through
 * setData. queryConfiguration runs the same query once, with no listener and no publish.
 * buildState turns the results into a ConnectionStateModel and logs its fields. stopListening
 * depends on loadConfiguration having run first, because only that call sets connectionState.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.RealmResults;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmConnectionState;

import io.realm.RealmChangeListener;
import io.realm.RealmQuery;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConnectionStateFeature extends Observable {
    public static final String TAG = "";
    public RealmResults<RealmConnectionState> connectionState;
    /**
     * The same listener instance must be used to add and to remove, so it is created once per
     * feature.
     */
    public final RealmChangeListener<RealmResults<RealmConnectionState>> stateListener = new BillingResultHandler(this);

    @Override
    public void stopListening() {
        this.connectionState.removeChangeListener(this.stateListener);
    }

    public ConnectionStateFeature(FeatureDispatcher featureDispatcher) {
        super(featureDispatcher);
        initializeOnUiThread();
    }

    @Override
    public void loadConfiguration(Realm realm) {
        // Fails fast on a null realm, before any query object is built.
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        // The query runs on the realm held by the RealmQueries wrapper.
        Realm scopedRealm = new RealmQueries(realm).realm;
        scopedRealm.checkIfValid();
        RealmQuery query = new RealmQuery<>(scopedRealm, RealmConnectionState.class);
        query.equalTo("id", "0");
        RealmResults results = query.findAll();
        this.connectionState = results;
        // The results are stored before the listener is attached, so stopListening later detaches
        // from these same results.
        results.addChangeListener(this.stateListener);
        setData(buildState(this.connectionState));
    }

    @Override
    public Object queryConfiguration(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm scopedRealm = new RealmQueries(realm).realm;
        scopedRealm.checkIfValid();
        RealmQuery query = new RealmQuery<>(scopedRealm, RealmConnectionState.class);
        query.equalTo("id", "0");
        RealmResults results = query.findAll();
        // Returns a one-shot snapshot: nothing is registered and nothing is published.
        return buildState(results);
    }

    public ConnectionStateModel getState() {
        return (ConnectionStateModel) getData();
    }

    public final ConnectionStateModel buildState(RealmResults<RealmConnectionState> liveResults) {
        // Results that are not yet loaded, or that are empty, give a default model. Otherwise the
        // first row fills the model.
        ConnectionStateModel stateChangeEvent = (!liveResults.isLoaded() || liveResults.isEmpty()) ? new ConnectionStateModel() : new ConnectionStateModel(liveResults.get(0));
        String str = TAG;
        // Insertion order is kept, so the log lists the fields in the order they are added below.
        // The map starts empty and every key differs, so each put runs.
        Map<String, Object> fields = new LinkedHashMap<>();
        String id = stateChangeEvent.sessionId;
        if (!fields.containsKey("")) {
            fields.put("", id);
        }
        int clientSession = stateChangeEvent.clientSession;
        if (!fields.containsKey("clientSession")) {
            fields.put("clientSession", clientSession);
        }
        int websocketSession = stateChangeEvent.websocketSession;
        if (!fields.containsKey("websocketSession")) {
            fields.put("websocketSession", websocketSession);
        }
        ConnectionState3 websocketSessionState = ConnectionState3.from(stateChangeEvent.websocketSessionState);
        if (!fields.containsKey("websocketSessionState")) {
            fields.put("websocketSessionState", websocketSessionState);
        }
        ConnectionState3 connectionStatus = stateChangeEvent.connectionState;
        if (!fields.containsKey("connectionState")) {
            fields.put("connectionState", connectionStatus);
        }
        Logger3.logProperties(str, "Connection state", fields);
        return stateChangeEvent;
    }
}
