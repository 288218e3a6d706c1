/*
 * A single shared query provider whose query rejects a null RealmQueries and returns that object's
 * heads-up deck query.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;

public final class IdentityQueryProvider<R> implements DataStore.RealmQueryProvider {
    public static final IdentityQueryProvider INSTANCE = new IdentityQueryProvider<>();

    @Override
    public Object query(RealmQueries realmQueries) {
        NullChecks.checkParameter(realmQueries, "obj");
        return realmQueries.queryHeadsUpDecks();
    }
}
