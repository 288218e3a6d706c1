/*
 * When run, turns on the game fragment's room view decorator, gives the binding's cards to the
 * pick-a-card view and sets a click listener on the hand label button. Each click enqueues an
 * action on a queue made once per run; when invoked, the action turns the decorator flag back off
 * and dispatches an ExitCallback to the fragment's room controller. The views are found through
 * GeneralUtils.findViewInRoot, so this runs only after the fragment's view hierarchy exists.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.uno.views.UnoPickACardView;
import com.ralviza.houseparty.ui.games.uno.views.UnoPillButtonView;

public final class ClickBindingRunnable implements Runnable {
    public final UnoGameBinding outer;

    @Override
    public final void run() {
        UnoGameFragment fragment = this.outer.fragment;
        // Set true here and reset to false only by ClearAction.invoke.
        fragment.useRoomViewDecorator = true;
        final UnoPickACardView unoPickACardView = (UnoPickACardView) GeneralUtils.findViewInRoot(fragment, R.id.uno_game_fragment_view_cards, "unoContainerRoot.findVie…game_fragment_view_cards)");
        final UnoPillButtonView unoPillButtonView = (UnoPillButtonView) GeneralUtils.findViewInRoot(this.outer.fragment, R.id.uno_your_hand_label, "unoContainerRoot.findVie…R.id.uno_your_hand_label)");
        unoPickACardView.setCards(this.outer.cards);
        // One queue per run, shared by every click on this button.
        final UnoEventQueue unoEventQueue = new UnoEventQueue(0, 1);
        unoPillButtonView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Resets the decorator flag and hands an exit callback to the room controller
                final class ClearAction extends Lambda implements Function0 {

                    public ClearAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        UnoGameFragment fragment = ClickBindingRunnable.this.outer.fragment;
                        fragment.useRoomViewDecorator = false;
                        // The ExitCallback is built around this ClearAction instance itself.
                        fragment.roomController.dispatch(new ExitCallback(this));
                        return Unit.INSTANCE;
                    }
                }
                unoEventQueue.enqueue(new ClearAction());
            }
        });
    }

    public ClickBindingRunnable(UnoGameBinding unoGameBinding) {
        this.outer = unoGameBinding;
    }
}
