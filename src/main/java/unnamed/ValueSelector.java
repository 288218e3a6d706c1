/*
 * Stateless one-argument Kotlin function, shared through INSTANCE, that maps an InRoomGamePlayer
 * to its publicUser. A null argument fails the Kotlin null check, and any other type fails the
 * cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueSelector extends Lambda implements Function1 {
    public static final ValueSelector INSTANCE = new ValueSelector();

    public ValueSelector() {
        super(1);
    }

    public Object invoke(Object obj) {
        InRoomGamePlayer inRoomGamePlayer = (InRoomGamePlayer) obj;
        Intrinsics.checkNotNullParameter(inRoomGamePlayer, "");
        return inRoomGamePlayer.publicUser;
    }
}
