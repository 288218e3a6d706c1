package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

/**
 * One user's model for the profile, user and chat sheets: it starts as the model it is given and
 * is rebuilt from that user's realm row each time the row changes.
 */
public final class BranchInviteSession extends Observable<PublicUserModel> {
    public final FeatureHost host;
    public final String userId;
    public RealmResults<RealmPublicUser> results;
    public final RealmChangeListener resultsListener = new CallbackForwarder(this);

    public BranchInviteSession(FeatureDispatcher dispatcher, FeatureHost host, PublicUserModel user, boolean errorStateHasChanged) {
        super(dispatcher);
        this.host = host;
        this.userId = user.id;
        this.mainData = user;
        this.featureData = user;
        dispatcher.postToFeatureThread(new FeatureInitRunnable(this));
    }

    @Override
    public void loadConfiguration(Realm realm) {
        results = realm.where(RealmPublicUser.class).equalTo("id", userId).findAll();
        results.addChangeListener(resultsListener);
        refresh();
    }

    /** Publishes the user's model as the realm row now holds it; a user not stored keeps the last model. */
    public void refresh() {
        if (results != null && results.isValid() && !results.isEmpty()) {
            setData(host.modelFactory.buildUserModel(results.first()));
        }
    }

    @Override
    public void stopListening() {
        if (results != null) {
            results.removeChangeListener(resultsListener);
        }
    }
}
