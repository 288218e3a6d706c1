package unnamed;

import io.realm.RealmResults;

import io.realm.Realm;

import android.os.Looper;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;

public class ModelFactory extends RealmFeature<RealmPublicUser, PublicUserModel> {
    public RealmResults<RealmAuthenticationInfo> authInfos;
    public String userName;
    public final ResultCallback<RealmResults<RealmAuthenticationInfo>> authInfoListener = new RealmAuthListener(this);

    public ModelFactory(FeatureDispatcher featureDispatcher) {
        super(featureDispatcher);
        Realm realmObject = featureDispatcher.initialRealm;
        if (realmObject == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm backingRealm = RealmModelPoolManager.getModelPool(realmObject).backingRealm;
        backingRealm.checkIfValid();
        RealmResults authInfoResults = new RealmQuery<>(backingRealm, RealmAuthenticationInfo.class).findAll();
        RealmAuthenticationInfo authInfo = (RealmAuthenticationInfo) authInfoResults.first(null);
        if (authInfo != null) {
            this.userName = authInfo.getUserId();
        }
        boolean isMainLooper;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            isMainLooper = true;
        } else {
            if (Looper.myLooper() != this.featureDispatcher.getFeatureLooper()) {
                ViewUtils.reportError(this.simpleName, new IllegalStateException(ModelBinder.newStringBuilderWithString("Not handled looper: ").append(Looper.myLooper()).toString()));
            }
            isMainLooper = false;
        }
        if (isMainLooper) {
            FeatureDispatcher dispatcher = this.featureDispatcher;
            Realm initialRealm = dispatcher.initialRealm;
            dispatcher.runOnFeatureThread(new AuthInfoQueryRunnable(this));
        } else {
            handle(this.featureDispatcher.realm);
            FeatureDispatcher dispatcher = this.featureDispatcher;
            DeferredSyncRunnable deferredSyncRunnable = new DeferredSyncRunnable(this);
            dispatcher.mainHandler.post(deferredSyncRunnable);
        }
    }

    @Override
    public void handle(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm backingRealm = RealmModelPoolManager.getModelPool(realm).backingRealm;
        backingRealm.checkIfValid();
        RealmResults<RealmAuthenticationInfo> results = new RealmQuery<>(backingRealm, RealmAuthenticationInfo.class).findAll();
        this.authInfos = results;
        results.addChangeListener(this.authInfoListener);
    }
}
