/*
 * Transition callback that puts the real play-a-card view back in place. It finds that view and
 * its animation placeholder under the transition's enclosing root, shows the card view, hides the
 * placeholder, and then runs the supplied callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.transition.Transition;

import com.ralviza.houseparty.ui.games.uno.views.UnoCardView;
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayACardView;

public final class UnoCardVisibilityLambda extends Lambda implements Function1 {
    public final DrawAndPlayTransition transition;
    public final Function0 onShown;

    public UnoCardVisibilityLambda(DrawAndPlayTransition thunk, Function0 thunk2) {
        super(1);
        this.transition = thunk;
        this.onShown = thunk2;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Transition) obj, "it");
        // Both views are looked up on every call rather than cached; a view of another type makes
        // its cast throw ClassCastException.
        UnoPlayACardView playACardView = (UnoPlayACardView) GeneralUtils.findViewInRoot(this.transition.this$0, com.herzick.houseparty.R.id.uno_game_fragment_play_a_card_view, "unoContainerRoot.findVie…ragment_play_a_card_view)");
        UnoCardView placeholderView = (UnoCardView) GeneralUtils.findViewInRoot(this.transition.this$0, com.herzick.houseparty.R.id.uno_game_fragment_play_a_card_view_animation_placeholder, "unoContainerRoot.findVie…ew_animation_placeholder)");
        playACardView.setVisibility(0);
        placeholderView.setVisibility(4);
        // onShown runs only after both visibility changes, so it sees the swapped views.
        this.onShown.invoke();
        return Unit.INSTANCE;
    }
}
