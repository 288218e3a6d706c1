/*
 * A no-argument Kotlin lambda that, when invoked, dispatches a turn result for its player to the
 * handler's outer view controller and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.ralviza.houseparty.ui.games.uno.controllers.view_controllers.UnoTurnResultVC;

public final class TurnResultAction extends Lambda implements Function0 {
    public final TurnResultHandler owner;
    public final Player player;

    @Override
    public Object invoke() {
        UnoTurnResultVC.dispatchTurnResult(this.owner.outer, this.player.id, 2, true, 0, 8);
        return Unit.INSTANCE;
    }

    public TurnResultAction(TurnResultHandler this_TurnResultHandler, Player player2) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.owner = this_TurnResultHandler;
        this.player = player2;
    }
}
