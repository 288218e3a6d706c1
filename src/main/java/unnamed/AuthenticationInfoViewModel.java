package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;

import io.realm.RealmQuery;

public class AuthenticationInfoViewModel extends GameStateHolder<AccountModel> {
    public LiveResults<RealmAuthenticationInfo> realmResults;
    public final ResultCallback7<LiveResults<RealmAuthenticationInfo>> realmListener = new AuthenticationInfoListener(this);

    public AuthenticationInfoViewModel(FeatureDispatcher featureDispatcher) {
        super(featureDispatcher, fromResults(queryAuthenticationInfo(featureDispatcher)));
        LiveResults<RealmAuthenticationInfo> queryAuthenticationInfo = queryAuthenticationInfo(featureDispatcher);
        this.realmResults = queryAuthenticationInfo;
        queryAuthenticationInfo.addListener(this.realmListener);
    }

    private static LiveResults<RealmAuthenticationInfo> queryAuthenticationInfo(FeatureDispatcher dispatcher) {
        pw1 realm = dispatcher.initialRealm;
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        pw1 boundRealm = ModelBinder.builderFor(realm).realm;
        boundRealm.validate();
        return new RealmQuery<>(boundRealm, RealmAuthenticationInfo.class).u();
    }

    public static AccountModel fromResults(LiveResults<RealmAuthenticationInfo> realmResults) {
        return (!realmResults.isReady() || realmResults.isEmpty()) ? new AccountModel() : new AccountModel(realmResults.get(0));
    }

    @Override // unnamed.GameStateHolder
    public void onStop() {
        this.realmResults.removeListener(this.realmListener);
    }

    public AccountModel getDeck() {
        return getState();
    }
}
