/*
 * Stateless query provider shared through INSTANCE. It rejects a null RealmQueries argument and
 * returns queryPickMeDecks().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;

public final class RealmQueryMapper2<R> implements DataStore.RealmQueryProvider {
    public static final RealmQueryMapper2 INSTANCE = new RealmQueryMapper2<>();

    @Override
    public Object query(RealmQueries queries) {
        Intrinsics.checkNotNullParameter(queries, "obj");
        return queries.queryPickMeDecks();
    }
}
