/*
 * Query provider that, given RealmQueries, runs the public-users-by-presence query with the key
 * passed to the constructor.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;

public final class RealmQueryProviderImpl implements DataStore.RealmQueryProvider {
    public final String $queryKey;

    @Override // com.ralviza.houseparty.core.sync.realm.DataStore.RealmQueryProvider
    public final Object query(RealmQueries realmQueries) {
        return realmQueries.queryPublicUsersByPresence(this.$queryKey);
    }

    public RealmQueryProviderImpl(String str) {
        this.$queryKey = str;
    }
}
