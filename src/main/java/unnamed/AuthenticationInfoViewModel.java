/*
 * Keeps an AccountModel state built from the first stored RealmAuthenticationInfo row and updates
 * it through a live Realm query. The constructor queries every such row, seeds the state from that
 * result, then keeps a second query result and attaches realmListener to it. onStop detaches that
 * listener, and refresh rebuilds the state from the held results on request. Construction needs
 * the dispatcher's initial Realm to be set.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.RealmResults;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;

import io.realm.RealmQuery;
import io.realm.Realm;

public class AuthenticationInfoViewModel extends GameStateHolder<AccountModel> {
    public RealmResults<RealmAuthenticationInfo> realmResults;
    public final RealmChangeListener<RealmResults<RealmAuthenticationInfo>> realmListener = new StateResetConsumer(this);

    public AuthenticationInfoViewModel(FeatureDispatcher featureDispatcher) {
        // The query runs twice because super must come first: one result seeds the initial state,
        // and the other is kept and listened to.
        super(featureDispatcher, fromResults(queryAuthenticationInfo(featureDispatcher)));
        RealmResults<RealmAuthenticationInfo> queryAuthenticationInfo = queryAuthenticationInfo(featureDispatcher);
        this.realmResults = queryAuthenticationInfo;
        queryAuthenticationInfo.addChangeListener(this.realmListener);
    }

    private static RealmResults<RealmAuthenticationInfo> queryAuthenticationInfo(FeatureDispatcher dispatcher) {
        Realm realm = dispatcher.initialRealm;
        // A dispatcher whose Realm has not been set fails here, so construct this only after the
        // Realm exists.
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm boundRealm = new RealmQueries(realm).realm;
        boundRealm.checkIfValid();
        return new RealmQuery<>(boundRealm, RealmAuthenticationInfo.class).findAll();
    }

    public static AccountModel fromResults(RealmResults<RealmAuthenticationInfo> realmResults) {
        // A result that is not loaded yet or is empty gives an empty AccountModel; otherwise only
        // row 0 is used and any further rows are ignored.
        return (!realmResults.isLoaded() || realmResults.isEmpty()) ? new AccountModel() : new AccountModel(realmResults.get(0));
    }

    @Override // unnamed.GameStateHolder
    public void onStop() {
        // Removal needs the same listener instance that was added, which is why it is kept in a
        // final field.
        this.realmResults.removeChangeListener(this.realmListener);
    }

    /** Reads the stored account again (after a change that the listener may not have seen yet). */
    public void refresh() {
        setState(fromResults(this.realmResults));
    }

    public AccountModel getDeck() {
        return getState();
    }
}
