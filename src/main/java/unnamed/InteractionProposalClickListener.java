package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.interaction_proposal.InteractionProposalView;

public final class InteractionProposalClickListener implements View.OnClickListener {

    public final InteractionProposalView proposalView;

    public InteractionProposalClickListener(InteractionProposalView interactionProposalView) {
        this.proposalView = interactionProposalView;
    }

    @Override
    public final void onClick(View view) {
        // The close button cancels the proposal, which dismisses it with the "cancel" action.
        this.proposalView.cancelProposal(true);
    }
}
