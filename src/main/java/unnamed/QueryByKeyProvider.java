/*
 * DataStore query provider that runs queryHouseItem with the key given at construction and returns
 * whatever that query returns.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;

public final class QueryByKeyProvider implements DataStore.RealmQueryProvider {
    public final String key;

    @Override // com.ralviza.houseparty.core.sync.realm.DataStore.RealmQueryProvider
    public final Object query(RealmQueries realmQueries) {
        return realmQueries.queryHouseItem(this.key);
    }

    public QueryByKeyProvider(String str) {
        this.key = str;
    }
}
