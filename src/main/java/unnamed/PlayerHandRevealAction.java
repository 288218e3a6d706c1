/*
 * Callback invoked with a Transition. It attaches a click listener built around this action to the
 * player hand view found in the fragment's root, then calls the onRevealed thunk and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.transition.Transition;

import com.ralviza.houseparty.ui.games.uno.views.UnoPlayerHandView;

public final class PlayerHandRevealAction extends Lambda implements Function1 {

    public final DrawACardFadeTransition fragment;
    public final UnoEventQueue transitionState;
    public final Function0 onRevealed;

    /**
     * The hand view gets its click listener here, and the listener is set before onRevealed runs,
     * so it is already in place when the thunk is called.
     */
    public Object invoke(Object o) {
        Transition transition = (Transition) o;
        Intrinsics.checkNotNullParameter(transition, "it");

        ((UnoPlayerHandView) GeneralUtils.findViewInRoot(fragment.this$0,
                com.herzick.houseparty.R.id.uno_game_fragment_player_hand_view,
                "unoContainerRoot.findVie…ragment_player_hand_view)"))
                .setOnClickListener(new HandClickListener(this));
        onRevealed.invoke();
        return Unit.INSTANCE;
    }

    /**
     * super(1) gives the lambda an arity of one, matching Function1.
     */
    public PlayerHandRevealAction(DrawACardFadeTransition drawACardFadeTransition, UnoEventQueue uno, Function0 thunk) {
        super(1);
        this.fragment = drawACardFadeTransition;
        this.transitionState = uno;
        this.onRevealed = thunk;
    }
}
