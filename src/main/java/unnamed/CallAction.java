package unnamed;

import com.ralviza.houseparty.ui.interaction_proposal.InteractionProposalView;

import java.util.ArrayList;

/**
 * The proposal's action while the users are buzzing: starts a room with every active user of the
 * proposal, then dismisses it with the "call" action.
 */
public final class CallAction implements Runnable {
    public final InteractionProposalView view;

    public CallAction(InteractionProposalView view) {
        this.view = view;
    }

    @Override
    public void run() {
        InteractionProposalFragment fragment = (InteractionProposalFragment) view.listener;
        if (fragment == null) {
            return;
        }
        SyncManager session = fragment.session;
        session.createRoom(session.getCurrentUserId(), new ArrayList<>(view.activeUsers), false, "interaction_proposal", false, null);
        fragment.dismissProposal("call");
    }
}
