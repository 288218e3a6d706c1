/*
 * A query provider fixed to one key: query runs queryNote with that key on whatever RealmQueries
 * it is given.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;

public final class RealmKeyQuery implements DataStore.RealmQueryProvider {
    public final String key;

    @Override
    public final Object query(RealmQueries realmQueries) {
        return realmQueries.queryNote(this.key);
    }

    public RealmKeyQuery(String str) {
        this.key = str;
    }
}
