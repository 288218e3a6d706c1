package unnamed;

import io.realm.Realm;
import io.realm.RealmObject;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * Base class for features that take part in the dispatcher's Realm transactions.
 */
public abstract class RealmFeature<R extends RealmObject, M extends IdentifiedBase> {
    public final String simpleName = getClass().getSimpleName();
    public final FeatureDispatcher dispatcher;

    public RealmFeature(FeatureDispatcher featureDispatcher) {
        this.dispatcher = featureDispatcher;
    }

    public abstract void handle(Realm realm);

    /**
     * Builds the public user model of the given user as seen by the model factory's user.
     */
    public final M buildUserModel(R realmObjectUtils) {
        ModelFactory modelFactory = (ModelFactory) this;
        RealmPublicUser realmPublicUser = (RealmPublicUser) realmObjectUtils;
        String currentUserId = modelFactory.userId;
        String tag = PublicUserModel.TAG;
        PublicUserModel.Builder builder = new PublicUserModel.Builder();
        // The viewer id is set on the builder and also passed to fillFromRealm.
        builder.currentUserId = currentUserId;
        PublicUserModel.fillFromRealm(realmPublicUser, currentUserId, builder);
        return (M) builder.build();
    }
}
