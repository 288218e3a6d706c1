/*
 * Kotlin one-argument lambda run with a transition. It finds the Uno player hand view under the
 * owner's outer view, attaches a PlayerHandClickListener that holds this lambda and a new
 * UnoEventQueue, and then invokes onComplete. Each invocation replaces any earlier click listener,
 * and with it the earlier queue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.transition.Transition;

import com.ralviza.houseparty.ui.games.uno.views.UnoPlayerHandView;

/**
 * Invoked with a transition; sets a click listener on the player hand view and then runs the
 * completion callback.
 */
public final class PlayerHandTransitionListener extends Lambda implements Function1 {
    public final DiscardPileSlideTransition owner;
    public final Function0 onComplete;

    public Object invoke(Object transition) {
        // A null transition fails here before any view is touched.
        Intrinsics.checkNotNullParameter((Transition) transition, "it");
        // Throws ClassCastException if the view found is not an UnoPlayerHandView.
        UnoPlayerHandView unoContainerRoot = (UnoPlayerHandView) GeneralUtils.findViewInRoot(owner.outer,
                com.herzick.houseparty.R.id.uno_game_fragment_player_hand_view, "unoContainerRoot.findVie\u2026ragment_player_hand_view)");
        UnoEventQueue eventQueue = new UnoEventQueue(0, 1);
        unoContainerRoot.setOnClickListener(new PlayerHandClickListener(this, eventQueue));
        // Called only after the listener is set, so onComplete runs with the hand already
        // clickable.
        onComplete.invoke();
        return Unit.INSTANCE;
    }

    public PlayerHandTransitionListener(DiscardPileSlideTransition owner, Function0 onComplete) {
        super(1);
        this.owner = owner;
        this.onComplete = onComplete;
    }
}
