package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.interaction_proposal.InteractionProposalView;

/**
 * The proposal's action when nobody is buzzing: waves at every active user of the proposal, then
 * dismisses it with the "wave" action.
 */
public final class WaveAction implements Runnable {
    public final InteractionProposalView view;

    public WaveAction(InteractionProposalView view) {
        this.view = view;
    }

    @Override
    public void run() {
        InteractionProposalFragment fragment = (InteractionProposalFragment) view.listener;
        if (fragment == null) {
            return;
        }
        for (PublicUserModel user : view.activeUsers) {
            fragment.session.waveAtUser(user.id, null);
        }
        fragment.dismissProposal("wave");
    }
}
