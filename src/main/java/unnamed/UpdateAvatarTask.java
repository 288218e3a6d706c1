package unnamed;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmUser;

import io.realm.RealmQuery;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import party.stella.proto.api.UploadAvatarResponse;

/**
 * Stores the uploaded avatar id on the authenticated user and on the matching public user.
 */
public class UpdateAvatarTask extends RealmTransaction {
    public UploadAvatarResponse response;

    public UpdateAvatarTask(UploadAvatarResponse response) {
        this.response = response;
    }

    @Override
    public Object execute(Realm realm) {
        boolean empty = TextUtils.isEmpty(this.response.getAvatarId());
        String avatarId = null;
        if (!empty) {
            // The null check runs only when an avatar id exists, so a null realm with an empty id
            // returns null without throwing.
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            RealmResults results;
            try {
                Realm queryRealm = realm;
                queryRealm.b();
                DescriptorOrdering ordering = new DescriptorOrdering();
                TableQuery query;
                if (!RealmQuery.x(RealmAuthenticationInfo.class)) {
                    query = null;
                } else {
                    Table table = queryRealm.n.f(RealmAuthenticationInfo.class).c;
                    long nativeWhere = table.nativeWhere(table.e);
                    query = new TableQuery(table.f, table, nativeWhere);
                }
                queryRealm.b();
                queryRealm.a();
                OsResults osResults = OsResults.a(queryRealm.i, query, ordering);
                results = new RealmResults<>(queryRealm, osResults, RealmAuthenticationInfo.class);
                results.e.b();
                OsResults loadedResults = results.h;
                // The query is evaluated and marked loaded just once; the second check keeps the
                // loaded notice from firing twice.
                if (!loadedResults.i) {
                    OsResults.nativeEvaluateQueryIfNeeded(loadedResults.e, false);
                    EmptyChangeSet changeSet = new EmptyChangeSet();
                    if (!loadedResults.i) {
                        loadedResults.i = true;
                        loadedResults.k.c(new ObservableCollection.a(changeSet));
                    }
                }
            } catch (Throwable e) {
                throw e;
            }
            // Only the first authentication record is used; if none exists nothing is written and
            // null is returned.
            if (results.i() && !results.isEmpty()) {
                RealmUser realmUser = ((RealmAuthenticationInfo) results.get(0)).getUser();
                if (realmUser != null) {
                    String newAvatarId = this.response.getAvatarId();
                    realmUser.setAvatarId(newAvatarId);
                    String id = realmUser.getId();
                    Realm publicUserRealm = realm;
                    RealmQuery publicUserQuery = GeneralUtils.newRealmQuery(publicUserRealm, publicUserRealm, RealmPublicUser.class);
                    PublicUserFields.idField.equalTo(publicUserQuery, id);
                    RealmPublicUser realmPublicUser = (RealmPublicUser) (RealmObject) publicUserQuery.v();
                    // The public user copy is optional, so a missing row still leaves the
                    // authenticated user updated.
                    if (realmPublicUser != null) {
                        realmPublicUser.setAvatarId(newAvatarId);
                    }
                }
                // The id is returned whenever an auth record exists, even if it has no user.
                avatarId = this.response.getAvatarId();
            }
        }
        return avatarId;
    }
}
