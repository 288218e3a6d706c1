package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.RealmResults;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmConnectionState;

import io.realm.RealmQuery;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConnectionStateFeature extends Observable {
    public static final String TAG = "";
    public RealmResults<RealmConnectionState> connectionState;
    public final ResultsListener<RealmResults<RealmConnectionState>> stateListener = liveResults -> publish(buildState(liveResults));

    @Override
    public void reset() {
    }

    public ConnectionStateFeature(FeatureDispatcher featureDispatcher) {
        super(featureDispatcher);
        initialize();
    }

    @Override
    public void subscribe(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm scopedRealm = new RealmQueries(realm).realm;
        scopedRealm.ensureValid();
        RealmQuery query = new RealmQuery<>(scopedRealm, RealmConnectionState.class);
        QueryFilters.INSTANCE.filterByKey(query, "0");
        RealmResults results = query.u();
        this.connectionState = results;
        results.addChangeListener(this.stateListener);
        publish(buildState(this.connectionState));
    }

    @Override
    public Object load(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm scopedRealm = new RealmQueries(realm).realm;
        scopedRealm.ensureValid();
        RealmQuery query = new RealmQuery<>(scopedRealm, RealmConnectionState.class);
        QueryFilters.INSTANCE.filterByKey(query, "0");
        RealmResults results = query.u();
        return buildState(results);
    }

    public StateChangeEvent getState() {
        return (StateChangeEvent) getValue();
    }

    public final StateChangeEvent buildState(RealmResults<RealmConnectionState> liveResults) {
        StateChangeEvent stateChangeEvent = (!liveResults.isLoaded() || liveResults.isEmpty()) ? new StateChangeEvent() : new StateChangeEvent(liveResults.get(0));
        String str = TAG;
        Map<String, Object> fields = new LinkedHashMap<>();
        String id = stateChangeEvent.id;
        if (!fields.containsKey("")) {
            fields.put("", id);
        }
        Integer clientSession = stateChangeEvent.clientSession;
        if (!fields.containsKey("clientSession")) {
            fields.put("clientSession", clientSession);
        }
        Integer websocketSession = stateChangeEvent.websocketSession;
        if (!fields.containsKey("websocketSession")) {
            fields.put("websocketSession", websocketSession);
        }
        ConnectionStatus websocketSessionState = ConnectionStatus.from(stateChangeEvent.websocketSessionState);
        if (!fields.containsKey("websocketSessionState")) {
            fields.put("websocketSessionState", websocketSessionState);
        }
        ConnectionStatus connectionStatus = stateChangeEvent.connectionState;
        if (!fields.containsKey("connectionState")) {
            fields.put("connectionState", connectionStatus);
        }
        AppLog.infoWithFields(str, "Connection state", fields);
        return stateChangeEvent;
    }
}
