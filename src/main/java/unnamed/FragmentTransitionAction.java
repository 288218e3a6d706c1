/*
 * Runs the transition into the player hand scene of an UnoGameFragment and reports completion
 * through the CompletionAction it is invoked with. It installs ClickBindingRunnable as the scene's
 * enter action and ClearOverlayRunnable as its exit action. It then combines the fragment's player
 * hand transitions with a fade of the dim background and hand label, and starts the scene change
 * with TransitionManager.go.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.Lifecycle;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.herzick.houseparty.R;

import java.util.List;

public final class FragmentTransitionAction extends Lambda implements Function1 {
    public final UnoGameFragment fragment;
    public final List items;

    public FragmentTransitionAction(UnoGameFragment unoGameFragment, List list) {
        super(1);
        this.fragment = unoGameFragment;
        this.items = list;
    }

    @Override
    public Object invoke(Object obj) {
        CompletionAction completeAction = (CompletionAction) obj;
        NullCheck.checkParameterNotNull(completeAction, "completeAction");
        UnoGameFragment.getPlayerHandScene(this.fragment).setEnterAction(new ClickBindingRunnable(this));
        // The fade runs 500 ms with a decelerating curve and touches only the two target views,
        // while the player hand transitions receive 250 as their argument.
        Fade fade = new Fade();
        fade.setDuration(500L);
        fade.setInterpolator(new DecelerateInterpolator());
        fade.addTarget(R.id.uno_game_fragment_dim_background_view);
        fade.addTarget(R.id.uno_your_hand_label);
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(this.fragment.createPlayerHandTransitions(250L));
        transitionSet.addTransition(fade);
        // Completion is wrapped in a TransitionEndAdapter and tied to the fragment lifecycle
        // through ViewExtensions.withLifecycle before it is added to the set.
        TransitionEndAdapter transitionEndAdapter = new TransitionEndAdapter(new CompletionInvoker(completeAction));
        Lifecycle lifecycle = this.fragment.getLifecycle();
        NullCheck.checkValueNotNull(lifecycle, "lifecycle");
        TransitionSet addListener = transitionSet.addListener(ViewExtensions.withLifecycle(transitionEndAdapter, lifecycle));
        NullCheck.checkValueNotNull(addListener, "TransitionSet().apply {\n\u2026(lifecycle)\n            )");
        // Both scene actions are set before TransitionManager.go, since a scene runs its enter
        // action as part of being entered.
        UnoGameFragment.getPlayerHandScene(this.fragment).setExitAction(new ClearOverlayRunnable(this));
        TransitionManager.go(UnoGameFragment.getPlayerHandScene(this.fragment), addListener);
        return Unit.INSTANCE;
    }
}
