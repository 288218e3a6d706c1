/*
 * A shared DataStore.ResultConverter that turns a RealmResults into its element count.
 */
package unnamed;

import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.DataStore;

public final class SizeConverter<T, R> implements DataStore.ResultConverter {
    public static final SizeConverter INSTANCE = new SizeConverter();

    @Override
    public Object convert(Object obj) {
        ResultCollection liveResults = (RealmResults) obj;
        // A null result passes the cast and then throws here.
        Intrinsics.checkNotNullParameter(liveResults, "obj");
        // The int size is boxed to an Integer for the Object return type.
        return liveResults.size();
    }
}
