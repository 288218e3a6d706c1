/*
 * Sets the phone number on the user linked to the first stored authentication-info record. execute
 * builds an unsorted query over that table and evaluates it at once. It updates the user only when
 * the results are valid and non-empty. It always returns null and does nothing when there is no
 * record or the record has no user.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.realm.RealmUser;

import io.realm.RealmQuery;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.RealmResults;

public class UpdateAuthTokenTransaction extends RealmTransaction {
    public final String phone;

    public UpdateAuthTokenTransaction(String num) {
        phone = num;
    }

    @Override
    public Object execute(Realm realm) {
        // A null realm fails with IllegalStateException before any query is built.
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm queryRealm = realm;
        queryRealm.checkIfValid();
        // No sort or distinct descriptors are added to this ordering, so "first" below is the
        // first row in result order, not by any field.
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery query;
        if (!RealmQuery.x(RealmAuthenticationInfo.class)) {
            query = null;
        } else {
            Table table = queryRealm.schema.f(RealmAuthenticationInfo.class).c;
            long nativeWhere = table.nativeWhere(table.e);
            // No conditions are added to this query, so it matches every row in the table.
            query = new TableQuery(table.f, table, nativeWhere);
        }
        queryRealm.checkIfValid();
        queryRealm.a();
        OsResults osResults = OsResults.a(queryRealm.sharedRealm, query, ordering);
        RealmResults result = new RealmResults<>(queryRealm, osResults, RealmAuthenticationInfo.class);

        // Evaluate the query right away instead of lazily
        result.e.b();
        OsResults backing = result.h;
        if (!backing.i) {
            OsResults.nativeEvaluateQueryIfNeeded(backing.e, false);
            oA1 changeSet = new oA1();
            if (!backing.i) {
                backing.i = true;
                backing.k.c(new ObservableCollection.a(changeSet));
            }
        }

        // Only the record at index 0 is read; any further records are left unchanged, and a record
        // whose user is null is skipped without error.
        if (result.i() && !result.isEmpty()) {
            RealmUser user = ((RealmAuthenticationInfo) result.get(0)).getUser();
            if (user != null) {
                user.setPhone(phone);
            }
        }

        return null;
    }
}
