package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.interaction_proposal.InteractionProposalView;

/**
 * The proposal's action button: runs the call or wave action once; later taps are ignored.
 */
public final class ProposalActionClickListener implements View.OnClickListener {
    public final InteractionProposalView view;
    public final Runnable action;
    public final boolean buzzing;

    public ProposalActionClickListener(InteractionProposalView view, Runnable action, boolean buzzing) {
        this.view = view;
        this.action = action;
        this.buzzing = buzzing;
    }

    @Override
    public void onClick(View v) {
        if (view.responded) {
            return;
        }
        view.responded = true;
        action.run();
    }
}
