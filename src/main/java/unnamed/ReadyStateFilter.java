/*
 * A stateless one-argument Kotlin predicate, shared through its single INSTANCE, that yields true
 * only for players whose availability is READY.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ReadyStateFilter extends Lambda implements Function1 {

    public static final ReadyStateFilter INSTANCE = new ReadyStateFilter();

    public ReadyStateFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        InRoomGamePlayer p1 = (InRoomGamePlayer) obj;
        // A null argument fails here with an exception, before availability is read.
        Intrinsics.checkNotNullParameter(p1, "it");
        return p1.availability == InRoomGamePlayer.Availability.READY;
    }
}
