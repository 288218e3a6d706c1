/*
 * Runs as a realm transaction that finds the first stored authentication-info row, clears the
 * avatar id on its user, then looks up the public user with that user's id and clears its avatar
 * id too. Nothing is returned, and with no rows or no linked user the transaction changes nothing.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmUser;

import io.realm.RealmQuery;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.RealmResults;

public class AuthInfoDeleter extends RealmTransaction {
    @Override
    public Object execute(Realm realm) {
        // A null realm is rejected before any query object is built.
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        // Query all stored authentication info rows and load the results.
        Realm db = new RealmQueries(realm).realm;
        db.checkIfValid();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery tableQuery;
        // When RealmQuery.x rejects the class, the results are built with a null table query.
        if (!RealmQuery.x(RealmAuthenticationInfo.class)) {
            tableQuery = null;
        } else {
            Table table = db.schema.f(RealmAuthenticationInfo.class).c;
            long nativeWhere = table.nativeWhere(table.e);
            tableQuery = new TableQuery(table.f, table, nativeWhere);
        }
        db.checkIfValid();
        db.a();
        OsResults osResults = OsResults.a(db.sharedRealm, tableQuery, ordering);
        RealmResults results = new RealmResults<>(db, osResults, RealmAuthenticationInfo.class);
        results.e.b();
        OsResults loadedResults = results.h;
        // Only results not yet flagged are evaluated and get an oA1 listener; setting the flag
        // before registering keeps the listener from being added twice.
        if (!loadedResults.i) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.e, false);
            oA1 listener = new oA1();
            if (!loadedResults.i) {
                loadedResults.i = true;
                loadedResults.k.c(new ObservableCollection.a(listener));
            }
        }
        // Only the first row is used, even when several rows exist.
        if (results.i() && !results.isEmpty()) {
            RealmUser user = ((RealmAuthenticationInfo) results.get(0)).getUser();
            if (user != null) {
                user.setAvatarId((String) null);
                String id = user.getId();
                Realm userDb = new RealmQueries(realm).realm;
                RealmQuery newRealmQuery = GeneralUtils.newRealmQuery(userDb, userDb, RealmPublicUser.class);
                PublicUserFields.INSTANCE.whereId(newRealmQuery, id);
                // findFirst yields null when no public user has that id, leaving only the private
                // user changed.
                RealmPublicUser realmPublicUser = (RealmPublicUser) newRealmQuery.findFirst();
                if (realmPublicUser != null) {
                    realmPublicUser.setAvatarId((String) null);
                }
            }
        }
        return null;
    }
}
