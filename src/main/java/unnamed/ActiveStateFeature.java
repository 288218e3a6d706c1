/*
 * Publishes the stored RealmActiveState rows as an ActiveStateModel through the Observable base,
 * starting with a call to initializeOnUiThread from the constructor. loadConfiguration queries all
 * rows, keeps the results in state and attaches stateCallback, so each Realm change republishes a
 * model built from the first row. queryConfiguration runs the same query but only returns a model,
 * without storing results or listening. stopListening detaches the callback and needs
 * loadConfiguration to have set state first.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.Realm;

import io.realm.RealmResults;

import io.realm.RealmChangeListener;

import io.realm.BaseRealm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmActiveState;

import io.realm.RealmQuery;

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

        // Queries go against the realm held by the RealmQueries wrapper rather than the argument
        // itself.
        realm = new RealmQueries(realm).realm;

        RealmResults<RealmActiveState> local = new RealmQuery<>(realm, RealmActiveState.class).findAll();
        // load the results right away
        local.load();

        return this.toModel(local);
    }

    @Override
    public void loadConfiguration(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        realm = new RealmQueries(realm).realm;

        RealmResults<RealmActiveState> local = new RealmQuery<>(realm, RealmActiveState.class).findAll();
        // load the results right away
        local.load();

        // The results are kept in a field because the listener stays attached to this object, and
        // stopListening must remove it from the same one.
        this.state = local;
        this.state.addChangeListener(stateCallback);
        this.setData(this.toModel(this.state));
    }

    public final RealmChangeListener<RealmResults<RealmActiveState>> stateCallback = new RealmChangeListener<RealmResults<RealmActiveState>>() {
        @Override
        public void onChange(RealmResults<RealmActiveState> objects) {
            // Rebuilds from the state field, which holds the same results the listener was added
            // to, so the argument is not needed.
            setData(toModel(state));
        }
    };

    public final ActiveStateModel toModel(RealmResults<RealmActiveState> state) {
        // Results that are no longer valid, or that are empty, map to ActiveStateModel(false);
        // otherwise only the first row is used and any further rows are ignored.
        if (!state.isValid() || state.isEmpty()) {
            return new ActiveStateModel(false);
        }
        return new ActiveStateModel(state.get(0));
    }

    public ActiveStateModel getState() {
        // Returns whatever setData last received; the cast holds because this class only publishes
        // toModel results.
        return (ActiveStateModel) this.getData();
    }
}
