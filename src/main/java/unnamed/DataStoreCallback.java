/*
 * Mirrors Realm readiness onto the shared DataStore flag: a success result becomes the flag and
 * any error clears it.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;

public class DataStoreCallback implements DataStore.Callback {
    public final DataStore store;
    public DataStoreCallback(DataStore store) { this.store = store; }

    @Override
    public void onSuccess(Object o) {
        // The result must be a Boolean, or the cast throws ClassCastException.
        Boolean isRealmReady = (Boolean) o;
        this.store.realmReady = isRealmReady;
    }

    @Override
    public void onError(Exception e) {
        this.store.realmReady = false;
    }
}
