/*
 * Realm query provider that looks up house items matching the stored value for the user who is
 * current when query runs, not when the provider is built.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;

public final class RealmFieldQuery implements DataStore.RealmQueryProvider {
    public final HousePartyClient client;
    public final String value;

    @Override
    public final Object query(RealmQueries realmQueries) {
        return realmQueries.queryHouseItemsByField(this.client.getCurrentUserId(), this.value);
    }

    public RealmFieldQuery(HousePartyClient sessionClient, String str) {
        this.client = sessionClient;
        this.value = str;
    }
}
