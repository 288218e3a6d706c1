package unnamed;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.Objects;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Realm;

public class CurrentUserDataSource extends Observable {
    public final ModelFactory modelMapper;
    public RealmResults<RealmAuthenticationInfo> authInfoResults;
    public RealmResults<RealmPublicUser> publicUserResults;
    public String userId = null;

    public CurrentUserDataSource(FeatureDispatcher dispatcher, FeatureHost host) {
        super(dispatcher);
        this.modelMapper = host.modelFactory;
        initialize();
    }

    public final RealmChangeListener<RealmResults<RealmPublicUser>> publicUserListener = new PublicUserListener(this);
    public final RealmChangeListener<RealmResults<RealmAuthenticationInfo>> authInfoListener = new AuthInfoListener(this);



    public final PublicUserModel toModel(RealmPublicUser realmPublicUser) {
        return (realmPublicUser == null) ? PublicUserModel.emptyPresenceUser() : (PublicUserModel) this.modelMapper.create(realmPublicUser);
    }

    public final void refreshPublicUser() {
        this.publish(this.toModel(this.publicUserResults != null ? this.publicUserResults.g(null) : null));
    }

    public final void onAuthInfoChanged(RealmAuthenticationInfo info) {
        String userId = info != null ? info.getUserId() : null;
        if (!Objects.equals(this.userId, userId)) {
            this.userId = userId;
            if (this.publicUserResults != null) {
                this.publicUserResults.o(this.publicUserListener);
            }
            Realm realm = this.realm;
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            Realm scoped = realm;
            RealmQuery query = GeneralUtils.newRealmQuery(scoped, scoped, RealmPublicUser.class);
            PublicUserQueries.INSTANCE.publicUser(query, this.userId);
            this.publicUserResults = query.u();
            this.refreshPublicUser();
        }
    }

    @Override
    public void reset() {
        this.userId = null;
    }

    @Override
    public void onAttach(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm scoped = realm;
        scoped.b();
        this.authInfoResults = new RealmQuery<>(scoped, RealmAuthenticationInfo.class).u();
        this.authInfoResults.addChangeListener(this.authInfoListener);
        this.onAuthInfoChanged(this.authInfoResults.g(null));
    }

    @Override
    public Object fetch(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        // Queries the authentication info and loads the results synchronously.
        Realm scoped = realm;
        scoped.b();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery tableQuery;
        if (!RealmQuery.x(RealmAuthenticationInfo.class)) {
            tableQuery = null;
        } else {
            Table table = scoped.n.f(RealmAuthenticationInfo.class).c;
            long nativeWhere = table.nativeWhere(table.e);
            tableQuery = new TableQuery(table.f, table, nativeWhere);
        }
        scoped.b();
        scoped.a();
        OsResults osResults = OsResults.a(scoped.i, tableQuery, ordering);
        nw1 authInfos = new RealmResults<>(scoped, osResults, RealmAuthenticationInfo.class);
        authInfos.e.b();
        OsResults loaded = authInfos.h;
        if (!loaded.i) {
            OsResults.nativeEvaluateQueryIfNeeded(loaded.e, false);
            oA1 changeSet = new oA1();
            if (!loaded.i) {
                loaded.i = true;
                loaded.k.c(new ObservableCollection.a(changeSet));
            }
        }
        RealmAuthenticationInfo realmAuthenticationInfo = (RealmAuthenticationInfo) authInfos.g(null);
        if (realmAuthenticationInfo != null) {
            this.userId = realmAuthenticationInfo.getUserId();
        }
        if (!TextUtils.isEmpty(this.userId)) {
            String userId = this.userId;
            Realm userRealm = realm;
            RealmQuery query = GeneralUtils.newRealmQuery(userRealm, userRealm, RealmPublicUser.class);
            PublicUserQueries.INSTANCE.publicUser(query, userId);
            return this.toModel((RealmPublicUser) query.u().g(null));
        }
        return this.toModel(null);
    }

    @Override
    public void onDetach() {
        this.authInfoResults.o(this.authInfoListener);
        this.userId = null;
    }
}
