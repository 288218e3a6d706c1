/*
 * Publishes the public profile of the user named by the stored authentication info as a
 * PublicUserModel. loadConfiguration watches all auth-info rows and feeds the first one into
 * onAuthInfoChanged. Whenever the user id changes, that method swaps the public-user query and
 * listener for the new id and republishes; later public-user changes republish through
 * refreshPublicUser. queryConfiguration gives the same answer once, with no listeners.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Objects;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Realm;

public class CurrentUserDataSource extends Observable {
    public final ModelFactory modelMapper;
    public RealmResults<RealmAuthenticationInfo> authInfoResults;
    public RealmResults<RealmPublicUser> publicUserResults;
    /**
     * Last user id subscribed to; null means none, so the first non-null id always triggers a
     * query.
     */
    public String userId = null;

    public CurrentUserDataSource(FeatureDispatcher dispatcher, FeatureHost host) {
        super(dispatcher);
        this.modelMapper = host.modelFactory;
        initializeOnUiThread();
    }

    /**
     * Field initializers run before the constructor body, so both listeners already exist when
     * initializeOnUiThread is called.
     */
    public final RealmChangeListener<RealmResults<RealmPublicUser>> publicUserListener = results -> refreshPublicUser();
    public final RealmChangeListener<RealmResults<RealmAuthenticationInfo>> authInfoListener = new AuthenticationCallback(this);



    public final PublicUserModel toModel(RealmPublicUser realmPublicUser) {
        return (realmPublicUser == null) ? PublicUserModel.emptyPresenceUser() : this.modelMapper.buildUserModel(realmPublicUser);
    }

    public final void refreshPublicUser() {
        // first(null) yields null on empty results, which toModel turns into the empty presence
        // user.
        this.setData(this.toModel(this.publicUserResults != null ? this.publicUserResults.first(null) : null));
    }

    public final void onAuthInfoChanged(RealmAuthenticationInfo info) {
        String userId = info != null ? info.getUserId() : null;
        // Objects.equals treats two nulls as equal, so a repeated or still-absent id does nothing.
        if (!Objects.equals(this.userId, userId)) {
            this.userId = userId;
            if (this.publicUserResults != null) {
                // Detaches from the old query first so the previous user's changes stop
                // republishing.
                this.publicUserResults.removeChangeListener(this.publicUserListener);
            }
            Realm realm = this.featureExecutor;
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            this.publicUserResults = realm.where(RealmPublicUser.class).equalTo("id", this.userId).findAll();
            this.publicUserResults.addChangeListener(this.publicUserListener);
            // Publishes the new user's current row without waiting for a change notification.
            this.refreshPublicUser();
        }
    }

    public void reset() {
        // Forces the next onAuthInfoChanged to query again, even for an unchanged id;
        // stopListening clears it for the same reason.
        this.userId = null;
    }

    @Override
    public void loadConfiguration(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        this.authInfoResults = realm.where(RealmAuthenticationInfo.class).findAll();
        this.authInfoResults.addChangeListener(this.authInfoListener);
        this.onAuthInfoChanged(this.authInfoResults.first(null));
    }

    @Override
    public Object queryConfiguration(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        RealmAuthenticationInfo realmAuthenticationInfo = realm.where(RealmAuthenticationInfo.class).findAll().first(null);
        // Kept local: loadConfiguration subscribes to the user only when userId changes.
        String userId = realmAuthenticationInfo != null ? realmAuthenticationInfo.getUserId() : null;
        if (userId != null && !userId.isEmpty()) {
            return this.toModel(realm.where(RealmPublicUser.class).equalTo("id", userId).findAll().first(null));
        }
        return this.toModel(null);
    }

    @Override
    public void stopListening() {
        this.authInfoResults.removeChangeListener(this.authInfoListener);
        this.userId = null;
    }
}
