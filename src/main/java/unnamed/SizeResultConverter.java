/*
 * Stateless converter, shared through INSTANCE, that turns a RealmResults query result into its
 * element count as a boxed Integer. The Kotlin null check throws if the result is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.realm.DataStore;

public final class SizeResultConverter<T, R> implements DataStore.ResultConverter {
    public static final SizeResultConverter INSTANCE = new SizeResultConverter<>();

    @Override // com.ralviza.houseparty.core.sync.realm.DataStore.ResultConverter
    public Object convert(Object obj) {
        RealmResults liveResults = (RealmResults) obj;
        Intrinsics.checkNotNullParameter(liveResults, "obj");
        return Integer.valueOf(liveResults.size());
    }
}
