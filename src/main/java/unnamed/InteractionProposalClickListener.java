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
        // Only marks the proposal view as pending. What happens next is up to that view.
        this.proposalView.setPending(true);
    }
}
