package unnamed;

import io.realm.RealmResults;

import io.realm.RealmChangeListener;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmVideoConnectionState;

import io.realm.RealmQuery;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class VideoConnectionObservable extends Observable {
    public RealmResults<RealmVideoConnectionState> results;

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
        if (results != null) {
            results.removeChangeListener(this.listener);
        }
    }

    @Override
    public void loadConfiguration(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        RealmResults liveResults;
        try {
            Realm database = realm;
            database.checkIfValid();
            DescriptorOrdering ordering = new DescriptorOrdering();
            TableQuery query;
            if (!RealmQuery.x(RealmVideoConnectionState.class)) {
                query = null;
            } else {
                Table table = database.schema.getSchemaForClass(RealmVideoConnectionState.class).table;
                long nativeWhere = table.nativeWhere(table.e);
                query = new TableQuery(table.f, table, nativeWhere);
            }
            database.checkIfValid();
            database.checkQueryAllowed();
            OsResults osResults = OsResults.a(database.sharedRealm, query, ordering);
            liveResults = new RealmResults<>(database, osResults, RealmVideoConnectionState.class);
            liveResults.realm.checkIfValid();
            OsResults loaded = liveResults.osResults;
            if (!loaded.i) {
                OsResults.nativeEvaluateQueryIfNeeded(loaded.e, false);
                QueryLoadedCallback callback = new QueryLoadedCallback();
                if (!loaded.i) {
                    loaded.i = true;
                    loaded.k.c(new ObservableCollection.a(callback));
                }
            }
        } catch (Throwable e) {
            throw e;
        }
        this.results = liveResults;
        liveResults.addChangeListener(this.listener);
        this.setData(this.toConnectionState(this.results));
    }

    @Override
    public Object queryConfiguration(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        RealmResults liveResults;
        try {
            Realm database = realm;
            database.checkIfValid();
            DescriptorOrdering ordering = new DescriptorOrdering();
            TableQuery query;
            if (!RealmQuery.x(RealmVideoConnectionState.class)) {
                query = null;
            } else {
                Table table = database.schema.getSchemaForClass(RealmVideoConnectionState.class).table;
                long nativeWhere = table.nativeWhere(table.e);
                query = new TableQuery(table.f, table, nativeWhere);
            }
            database.checkIfValid();
            database.checkQueryAllowed();
            OsResults osResults = OsResults.a(database.sharedRealm, query, ordering);
            liveResults = new RealmResults<>(database, osResults, RealmVideoConnectionState.class);
            liveResults.realm.checkIfValid();
            OsResults loaded = liveResults.osResults;
            if (!loaded.i) {
                OsResults.nativeEvaluateQueryIfNeeded(loaded.e, false);
                QueryLoadedCallback callback = new QueryLoadedCallback();
                if (!loaded.i) {
                    loaded.i = true;
                    loaded.k.c(new ObservableCollection.a(callback));
                }
            }
        } catch (Throwable e) {
            throw e;
        }
        return this.toConnectionState(liveResults);
    }

    public final VideoConnectionModel toConnectionState(RealmResults<RealmVideoConnectionState> results) {
        if ((results.isValid()) && (!results.isEmpty())) {
            RealmVideoConnectionState state = results.get(0);
            return new VideoConnectionModel(state);
        }
        return new VideoConnectionModel(VideoConnectionState.DISCONNECTED);
    }
}
