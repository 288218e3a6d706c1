/*
 * Supplies one shared DataStore query provider whose query asks the given RealmQueries for its
 * quick-draw decks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;

public final class DefaultRealmQueryProvider<R> implements DataStore.RealmQueryProvider {
    public static final DefaultRealmQueryProvider INSTANCE;

    static {
        INSTANCE = new DefaultRealmQueryProvider<>();
    }

    @Override
    public Object query(RealmQueries realmQueries) {
        // A null argument throws here, reported under the name obj, before any query runs.
        Intrinsics.checkNotNullParameter(realmQueries, "obj");
        return realmQueries.queryQuickDrawDecks();
    }
}
