/*
 * Used by PickMeGameModel.onPlayersLeft to render each departed (id, name) pair when joining the
 * list for the log; it returns the same comma string for every pair.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayersLeftSeparator extends Lambda implements Function1 {
    public static final PlayersLeftSeparator INSTANCE = new PlayersLeftSeparator();

    @Override
    public Object invoke(Object pair) {
        Intrinsics.checkNotNullParameter((Pair) pair, "it");
        return ",";
    }

    public PlayersLeftSeparator() {
        super(1);
    }
}
