package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.realm.RealmRotatedToken;
import com.ralviza.houseparty.core.sync.realm.RealmToken;

import io.realm.RealmQuery;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class RotateTokenTask extends RealmTransaction {
    @Override
    public Object execute(Realm realm) {
        realm.checkIfValid();
        RealmRotatedToken token = (RealmRotatedToken) new RealmQuery<>(realm, RealmRotatedToken.class).v();
        Boolean rotated;
        if (token != null && token.getToken() != null) {
            String newToken = token.getToken();
            Realm queryRealm = this.queryRealm;
            if (queryRealm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            ResultsCollection results;
            try {
                Realm wrappedRealm = queryRealm;
                wrappedRealm.checkIfValid();
                DescriptorOrdering ordering = new DescriptorOrdering();
                TableQuery query;
                if (!RealmQuery.x(RealmAuthenticationInfo.class)) {
                    query = null;
                } else {
                    Table table = wrappedRealm.schema.getTableInfo(RealmAuthenticationInfo.class).table;
                    long nativeWhere = table.nativeWhere(table.e);
                    query = new TableQuery(table.f, table, nativeWhere);
                }
                wrappedRealm.checkIfValid();
                wrappedRealm.checkThread();
                OsResults osResults = OsResults.a(wrappedRealm.sharedRealm, query, ordering);
                results = new QueryResults<>(wrappedRealm, osResults, RealmAuthenticationInfo.class);
                results.realm.checkIfValid();
                OsResults loaded = results.osResults;
                // Evaluates the query once and marks the results as loaded
                if (!loaded.i) {
                    OsResults.nativeEvaluateQueryIfNeeded(loaded.e, false);
                    NoOpResultsListener listener = new NoOpResultsListener();
                    if (!loaded.i) {
                        loaded.i = true;
                        loaded.k.c(new ObservableCollection.a(listener));
                    }
                }
            } catch (Throwable e) {
                throw e;
            }
            RealmAuthenticationInfo info = (RealmAuthenticationInfo) results.firstOrDefault(true, null);
            if (info != null) {
                info.setAccessToken(newToken);
                RealmToken realmToken = createObject(RealmToken.TYPE, info.getUserId());
                realmToken.setValue(newToken);
                info.setToken(realmToken);
            }
            realm.delete(RealmRotatedToken.class);
            rotated = Boolean.TRUE;
        } else {
            rotated = Boolean.FALSE;
        }
        return rotated;
    }
}
