/*
 * Shared one-argument function that returns true only for an InRoomGamePlayer whose availability
 * is READY.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerActiveFilter extends Lambda implements Function1 {
    public static final PlayerActiveFilter INSTANCE = new PlayerActiveFilter();

    @Override
    public Object invoke(Object value) {
        InRoomGamePlayer player = (InRoomGamePlayer) value;
        // A null player throws here rather than giving false.
        Intrinsics.checkNotNullParameter(player, "");
        return player.availability == InRoomGamePlayer.Availability.READY;
    }

    public PlayerActiveFilter() {
        super(1);
    }
}
