/*
 * Sends interaction proposals from an InteractionProposalView to each of its active users through
 * the listener's session, tagged with the proposal analytics source and medium. It then schedules
 * ProposalTimeoutRunnable on the listener's handler after 30000 ms, that is 30 seconds. Nothing
 * happens while no listener is set.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.interaction_proposal.InteractionProposalView;

import java.util.Iterator;

public final class InteractionProposalRunnable implements Runnable {
    public final InteractionProposalView view;

    public InteractionProposalRunnable(InteractionProposalView interactionProposalView) {
        this.view = interactionProposalView;
    }

    public final void run() {
        InteractionProposalView interactionProposalView = this.view;
        InteractionProposalView.Listener listener = interactionProposalView.listener;
        if (listener != null) {
            Iterator it = interactionProposalView.activeUsers.iterator();
            while (it.hasNext()) {
                // The listener must be an InteractionProposalFragment for this cast to succeed.
                InteractionProposalFragment interactionProposalFragment = (InteractionProposalFragment) listener;
                SyncManager session = interactionProposalFragment.session;
                AnalyticsEvent analyticsEvent = interactionProposalFragment.proposalAnalytics;
                session.proposeInteraction((PublicUserModel) it.next(), analyticsEvent.source, analyticsEvent.medium, false, false, null);
            }
            ((InteractionProposalFragment) listener).handler.postDelayed(new ProposalTimeoutRunnable((InteractionProposalFragment) listener), 30000);
        }
    }
}
