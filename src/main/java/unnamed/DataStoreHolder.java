/*
 * Holds one DataStore, fixed at construction, and exposes it to code that takes a
 * DataStoreProvider.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;

public class DataStoreHolder implements DataStoreProvider
{
    public static final String EMPTY_VALUE = "";

    public final DataStore dataStore;

    public DataStoreHolder(DataStore dataStore)
    {
        this.dataStore = dataStore;
    }

}
