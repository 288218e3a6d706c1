/*
 * Click listener that does not act directly but hands a draw-card action to the holder's runner.
 * When the runner invokes that action, it passes the holder's transition owner and actions to
 * UnoGameFragment.onDrawCardClick.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final ClickHolder holder;

    public ClickDispatcher(ClickHolder clickHolder) {
        this.holder = clickHolder;
    }

    public final class ClickAction extends Lambda implements Function0 {
        public ClickAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The transition is read when the action runs, not when the click happened.
            DrawCardBoundsTransition drawCardBoundsTransition = ClickDispatcher.this.holder.transition;
            UnoGameFragment.onDrawCardClick(drawCardBoundsTransition.owner, drawCardBoundsTransition.actions);
            return Unit.INSTANCE;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.runner.run(new ClickAction());
    }
}
