/*
 * Query provider that captures a name at construction and, given RealmQueries, returns
 * queryPublicUser for that name.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;

public final class RealmQueryByName implements DataStore.RealmQueryProvider {
    public final String name;

    public RealmQueryByName(String name) {
        this.name = name;
    }

    @Override 
    public final Object query(RealmQueries rq) {
        return rq.queryPublicUser(this.name);
    }
}
