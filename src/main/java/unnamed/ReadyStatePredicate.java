/*
 * Singleton Kotlin one-argument function that casts its argument to InRoomGamePlayer and rejects
 * null through checkNotNullParameter. It returns Boolean true exactly when the player's
 * availability is READY.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ReadyStatePredicate extends Lambda implements Function1 {
    public static final ReadyStatePredicate INSTANCE = new ReadyStatePredicate();

    public ReadyStatePredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        InRoomGamePlayer inRoomGamePlayer = (InRoomGamePlayer) obj;
        Intrinsics.checkNotNullParameter(inRoomGamePlayer, "it");
        return Boolean.valueOf(inRoomGamePlayer.availability == InRoomGamePlayer.Availability.READY);
    }
}
