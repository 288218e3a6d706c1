/*
 * Sets up the public user model feature and tracks authentication records in Realm. The
 * constructor reads the signed-in user id from the initial realm at once. It then arranges for
 * handle to run on the feature thread, where handle queries all authentication records and
 * attaches authInfoListener to the live results. When the constructor is called on the main
 * looper, it posts handle to the feature thread. Otherwise it runs handle directly and then posts
 * a DeferredSyncRunnable to the main handler.
 */
package unnamed;

import io.realm.RealmResults;

import io.realm.Realm;

import android.os.Looper;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmChangeListener;
import io.realm.RealmQuery;

public class ModelFactory extends RealmFeature<RealmPublicUser, PublicUserModel> {
    public RealmResults<RealmAuthenticationInfo> authInfos;
    public String userId;
    public final RealmChangeListener<RealmResults<RealmAuthenticationInfo>> authInfoListener = new RealmAuthListener(this);

    public ModelFactory(FeatureDispatcher featureDispatcher) {
        super(featureDispatcher);
        Realm realmObject = featureDispatcher.initialRealm;
        if (realmObject == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm backingRealm = realmObject;
        backingRealm.checkIfValid();
        RealmResults<RealmAuthenticationInfo> authInfoResults = new RealmQuery<>(backingRealm, RealmAuthenticationInfo.class).findAll();
        // first(null) gives null when there are no records, which leaves userId null.
        RealmAuthenticationInfo authInfo = authInfoResults.first(null);
        if (authInfo != null) {
            this.userId = authInfo.getUserId();
        }
        boolean isMainLooper;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            isMainLooper = true;
        } else {
            // A looper that is neither the main nor the feature looper is reported, yet it still
            // takes the direct path below.
            if (Looper.myLooper() != this.dispatcher.getFeatureLooper()) {
                ErrorReporter.reportException(this.simpleName, new IllegalStateException("Not handled looper: " + Looper.myLooper()));
            }
            isMainLooper = false;
        }
        if (isMainLooper) {
            FeatureDispatcher dispatcher = this.dispatcher;
            Realm initialRealm = dispatcher.initialRealm;
            dispatcher.postToFeatureThread(() -> handle(this.dispatcher.realm));
        } else {
            handle(this.dispatcher.realm);
            FeatureDispatcher dispatcher = this.dispatcher;
            DeferredSyncRunnable deferredSyncRunnable = new DeferredSyncRunnable(this);
            dispatcher.mainHandler.post(deferredSyncRunnable);
        }
    }

    @Override
    public void handle(Realm realm) {
        // Thrown when the dispatcher's realm has not been opened yet.
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm backingRealm = realm;
        backingRealm.checkIfValid();
        RealmResults<RealmAuthenticationInfo> results = new RealmQuery<>(backingRealm, RealmAuthenticationInfo.class).findAll();
        // Kept in a field so the results, and the listener attached to them, stay reachable after
        // handle returns.
        this.authInfos = results;
        results.addChangeListener(this.authInfoListener);
    }
}
