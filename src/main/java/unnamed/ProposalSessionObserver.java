package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * Watches the current room while the proposal shows: once one of the proposed users is in the
 * same room, the proposal is dismissed without a tap event.
 */
public final class ProposalSessionObserver implements Observable.Observer2<RoomState> {
    public final InteractionProposalFragment fragment;

    public ProposalSessionObserver(InteractionProposalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(RoomState room) {
        if (room == null || fragment.proposalModel == null) {
            return;
        }
        for (PublicUserModel user : fragment.proposalModel.users) {
            if (room.containsParticipant(user)) {
                fragment.dismissProposal(null);
                return;
            }
        }
    }
}
