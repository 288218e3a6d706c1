/*
 * A Realm transaction that deletes friend relationships whose user id is not in a given list. It
 * first loads the RealmAuthenticationInfo rows and appends the id of the first one's user, or
 * null, to the list, so that user's relationship is also kept. It then queries
 * RealmRelationshipInfo for status IS_FRIENDS with user id not in the list, and deletes all
 * matches inside the transaction. The caller's list is changed, so it must be mutable.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;
import com.ralviza.houseparty.core.sync.realm.RealmUser;

import io.realm.RealmQuery;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.List;

public final class FetchedFriendsTransaction extends RealmTransaction {
    public final List<String> fetchedUserIds;

    public FetchedFriendsTransaction(List<String> fetchedUserIds) {
        Intrinsics.checkNotNullParameter(fetchedUserIds, "fetchedUserIds");
        this.fetchedUserIds = fetchedUserIds;
    }

    @Override
    public Object execute(Realm realm) {
        // execute needs an open realm. Both queries below are built on it.
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        List<String> fetchedUserIds = this.fetchedUserIds;

        // Query all authentication info and load the results right away
        Realm authRealm = new RealmQueries(realm).realm;
        authRealm.checkIfValid();
        // An empty ordering, so the authentication rows come back unsorted, and "first" below
        // means the first row the query returns.
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery authQuery;
        // The table query is built only when RealmQuery.x accepts the class; otherwise a null
        // query is passed to OsResults.a.
        if (!RealmQuery.x(RealmAuthenticationInfo.class)) {
            authQuery = null;
        } else {
            Table table = authRealm.schema.getObjectSchema(RealmAuthenticationInfo.class).table;
            long nativeWhere = table.nativeWhere(table.e);
            authQuery = new TableQuery(table.f, table, nativeWhere);
        }
        authRealm.checkIfValid();
        authRealm.checkQueryAllowed();
        OsResults osResults = OsResults.a(authRealm.sharedRealm, authQuery, ordering);
        RealmResults authResults = new RealmResults<>(authRealm, osResults, RealmAuthenticationInfo.class);
        authResults.realm.checkIfValid();
        OsResults loadedResults = authResults.osResults;
        if (!loadedResults.i) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.e, false);
            EmptyChangeSet changeSet = new EmptyChangeSet();
            if (!loadedResults.i) {
                loadedResults.i = true;
                loadedResults.k.c(new ObservableCollection.a(changeSet));
            }
        }

        RealmAuthenticationInfo realmAuthenticationInfo;
        RealmUser user;
        // If the results are invalid or empty, or the first row has no user, user stays null.
        if (authResults.isValid() && !authResults.isEmpty()
                && (realmAuthenticationInfo = (RealmAuthenticationInfo) authResults.get(0)) != null
                && realmAuthenticationInfo.getUser() != null) {
            user = realmAuthenticationInfo.getUser();
        } else {
            user = null;
        }
        // Example: ["u1","u2"] with user "me" becomes ["u1","u2","me"]. With no user, null is
        // appended instead. An unmodifiable list throws UnsupportedOperationException here.
        fetchedUserIds.add(user != null ? user.getId() : null);

        // Friend relationships whose user was not fetched
        Realm relationshipRealm = new RealmQueries(realm).realm;
        RealmQuery query = GeneralUtils.newRealmQuery(relationshipRealm, relationshipRealm, RealmRelationshipInfo.class);
        RealmField<RealmRelationshipInfo> statusValueField = RealmRelationshipFields.statusValueField;
        SharedHelpers.equalTo(RelationshipStatus2.IS_FRIENDS, statusValueField, query);
        query.realm.checkIfValid();
        TableQuery tableQuery = query.c;
        // Realm's not() negates the next condition, which is the in() on userId below, giving
        // status IS_FRIENDS AND userId not in the list.
        tableQuery.nativeNot(tableQuery.f);
        tableQuery.g = false;
        RealmRelationshipFields.userIdField.in(query, fetchedUserIds);
        // Example: friends u1, u3 and me, with the list [u1, me], match only u3's relationship,
        // which is then deleted.
        RealmResults results = query.findAll();
        Intrinsics.checkNotNullExpressionValue(results, "deletedFriendIds");
        if (!results.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append("Deleting ");
            sb.append(results.size());
            sb.append(" unfetched friend relationships");
            Logger3.info(sb.toString());
            results.deleteAllFromRealm();
        }
        // The transaction returns no data, only Unit.
        return Unit.INSTANCE;
    }
}
