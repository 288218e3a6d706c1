/*
 * Deletes every stored RealmUserPresence row inside a Realm transaction. It builds a
 * condition-free query over the RealmUserPresence table through Realm's internal API and wraps it
 * as results. The results are loaded and registered with their observers before everything they
 * contain is deleted. The method returns null.
 */
package unnamed;

import io.realm.RealmResults;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class UserPresenceQueryTask extends RealmTransaction {
    public UserPresenceQueryTask(DataStore dataStore) {
    }

    @Override
    public Object execute(Realm realm) {
        DescriptorOrdering newDescriptorOrdering = GeneralUtils.newDescriptorOrdering(realm);
        TableQuery query;
        // When RealmUserPresence is not a Realm model class, the query stays null and is passed as
        // null to createFromQuery.
        if (!RealmQuery.isClassForRealmModel(RealmUserPresence.class)) {
            query = null;
        } else {
            Table table = realm.schema.getSchemaForClass(RealmUserPresence.class).table;
            // A where clause with no conditions matches every row of the table.
            long nativeWhere = table.nativeWhere(table.nativeTableRefPtr);
            query = new TableQuery(table.context, table, nativeWhere);
        }
        // Checks that the realm is still usable and that queries are allowed on this thread before
        // native results are created.
        realm.checkIfValid();
        realm.checkAllowQueriesOnUiThread();
        OsResults osResults = OsResults.createFromQuery(realm.sharedRealm, query, newDescriptorOrdering);
        ResultsCollection results = new RealmResults<>(realm, osResults, RealmUserPresence.class);
        results.realm.checkIfValid();
        OsResults osResults2 = results.osResults;
        // Load the results once and notify the registered observers.
        if (!osResults2.loaded) {
            // Evaluates the query, then checks loaded again, so observers are registered only if
            // the results are still unloaded after evaluation.
            EmptyCollectionChangeSet changeSet = GeneralUtils.evaluateQueryIfNeeded(osResults2.nativePtr, false);
            if (!osResults2.loaded) {
                osResults2.loaded = true;
                GeneralUtils.registerObservableCollection(changeSet, osResults2.observerPairs);
            }
        }
        // Removes every row the results hold, which here is every RealmUserPresence row.
        results.deleteAllFromRealm();
        return null;
    }
}
