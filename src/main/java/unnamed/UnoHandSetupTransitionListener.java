/*
 * Runs once a deal transition finishes. It finds the player hand view under the transition's
 * container root, gives it a click listener built from this callback, then calls the onReady
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.transition.Transition;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayerHandView;

public final class UnoHandSetupTransitionListener extends Lambda implements Function1 {
    public final UnoEventQueue root;
    public final DealPlayerCardsTransition dealTransition;
    public final Function0 onReady;

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null Transition; apart from this check it is not used.
        Intrinsics.checkNotNullParameter((Transition) obj, "it");
        ((UnoPlayerHandView) GeneralUtils.findViewInRoot(this.dealTransition.unoContainerRoot, R.id.uno_game_fragment_player_hand_view, "unoContainerRoot.findVie\u2026ragment_player_hand_view)")).setOnClickListener(new PlayerHandClickListener(this));
        // onReady runs only after the hand view has its click listener.
        this.onReady.invoke();
        return Unit.INSTANCE;
    }

    public UnoHandSetupTransitionListener(DealPlayerCardsTransition dealPlayerCardsTransition, UnoEventQueue unoEventQueue, Function0 function0) {
        super(1);
        this.dealTransition = dealPlayerCardsTransition;
        this.root = unoEventQueue;
        this.onReady = function0;
    }
}
