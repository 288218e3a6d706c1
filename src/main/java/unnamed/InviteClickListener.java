/*
 * On a click, submits a task to the host holder's handler that, when run, passes the holder's
 * transition fragment and its pending actions to UnoGameFragment.enqueueAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class InviteClickListener implements View.OnClickListener {
    public final InviteHost host;

    @Override
    public final void onClick(View it) {
        final class EnqueueAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                TopOfDiscardTransition transition = InviteClickListener.this.host.holder.transition;
                UnoGameFragment.enqueueAction(transition.fragment, transition.actions);
                return Unit.INSTANCE;
            }

            public EnqueueAction() {
                super(0);
            }
        }

        // The enqueue happens whenever the handler runs the submitted task, not inside the click
        // callback itself.
        this.host.holder.handler.submit(new EnqueueAction());
    }

    public InviteClickListener(InviteHost host) {
        this.host = host;
    }

}
