/*
 * A singleton result converter that casts its input to RealmStream, checks it is non-null with
 * Kotlin's parameter check, and wraps the stream's results in a JoinRequest.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmStream;

public final class RealmStreamConverter<T, R> implements DataStore.ResultConverter {
    public static final RealmStreamConverter INSTANCE = new RealmStreamConverter<>();

    @Override
    public Object convert(Object obj) {
        RealmStream realmStream = (RealmStream) obj;
        Intrinsics.checkNotNullParameter(realmStream, "result");
        return new JoinRequest(realmStream.getResults());
    }
}
