package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.Realm;

import io.realm.RealmResults;

import io.realm.RealmChangeListener;

import io.realm.BaseRealm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmActiveState;

import io.realm.RealmQuery;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class ActiveStateFeature extends Observable {
    public RealmResults<RealmActiveState> state;

    public ActiveStateFeature(FeatureDispatcher featureDispatcher) {
        super(featureDispatcher);
        initializeOnUiThread();
    }

    @Override
    public void stopListening() {
        this.state.removeChangeListener(stateCallback);
    }

    @Override
    public Object queryConfiguration(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        realm = new RealmQueries(realm).realm;

        realm.checkIfValid();
        DescriptorOrdering aggregatedQuery = new DescriptorOrdering();

        TableQuery query;
        if (!RealmQuery.isClassForRealmModel(RealmActiveState.class)) {
            query = null;
        } else {
            Table table = realm.schema.getSchemaForClass(RealmActiveState.class).table;
            long nativeQueryPtr = table.nativeWhere(table.nativeTableRefPtr);
            query = new TableQuery(table.context, table, nativeQueryPtr);
        }
        realm.checkIfValid();
        realm.checkAllowQueriesOnUiThread();
        OsResults results = OsResults.createFromQuery(realm.sharedRealm, query, aggregatedQuery);

        RealmResults<RealmActiveState> local = new RealmResults<>(realm, results, RealmActiveState.class);

        // load the results right away
        local.realm.checkIfValid();
        OsResults osResults = local.osResults;
        if (!osResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
            LoadChangeSet changeSet = new LoadChangeSet();
            if (!osResults.loaded) {
                osResults.loaded = true;
                osResults.observerPairs.foreach(new ObservableCollection.Callback(changeSet));
            }
        }

        return this.toModel(local);
    }

    @Override
    public void loadConfiguration(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        realm = new RealmQueries(realm).realm;

        realm.checkIfValid();
        DescriptorOrdering aggregatedQuery = new DescriptorOrdering();

        TableQuery query;
        if (!RealmQuery.isClassForRealmModel(RealmActiveState.class)) {
            query = null;
        } else {
            Table table = realm.schema.getSchemaForClass(RealmActiveState.class).table;
            long nativeQueryPtr = table.nativeWhere(table.nativeTableRefPtr);
            query = new TableQuery(table.context, table, nativeQueryPtr);
        }
        realm.checkIfValid();
        realm.checkAllowQueriesOnUiThread();
        OsResults results = OsResults.createFromQuery(realm.sharedRealm, query, aggregatedQuery);

        RealmResults<RealmActiveState> local = new RealmResults<>(realm, results, RealmActiveState.class);

        // load the results right away
        local.realm.checkIfValid();
        OsResults osResults = local.osResults;
        if (!osResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
            LoadChangeSet changeSet = new LoadChangeSet();
            if (!osResults.loaded) {
                osResults.loaded = true;
                osResults.observerPairs.foreach(new ObservableCollection.Callback(changeSet));
            }
        }

        this.state = local;
        this.state.addChangeListener(stateCallback);
        this.setData(this.toModel(this.state));
    }

    public final RealmChangeListener<RealmResults<RealmActiveState>> stateCallback = new RealmChangeListener<RealmResults<RealmActiveState>>() {
        @Override
        public void onChange(RealmResults<RealmActiveState> objects) {
            setData(toModel(state));
        }
    };

    public final ActiveStateModel toModel(RealmResults<RealmActiveState> state) {
        if (!state.isValid() || state.isEmpty()) {
            return new ActiveStateModel(false);
        }
        return new ActiveStateModel(state.get(0));
    }

    public ActiveStateModel getState() {
        return (ActiveStateModel) this.getData();
    }
}
