/*
 * Reacts to room-state results for an interaction proposal fragment. Once the room is no longer
 * active, it dismisses the proposal and, if the hosting activity is a house activity delegate,
 * tells it the room was exited.
 */
package unnamed;

import java.util.Objects;

public final class FragmentResultListener implements Observable.Observer2 {
    public final InteractionProposalFragment fragment;

    public FragmentResultListener(InteractionProposalFragment interactionProposalFragment) {
        this.fragment = interactionProposalFragment;
    }

    @Override
    public final void onResult(Object result) {
        InteractionProposalFragment interactionProposalFragment = this.fragment;
        RoomState roomState = (RoomState) result;
        Objects.requireNonNull(interactionProposalFragment);
        if (!roomState.isActive) {
            interactionProposalFragment.dismissProposal(null);
            // getActivity() can return null after the fragment detaches; instanceof is false for
            // null, so the exit callback is skipped in that case as well as for other activity
            // types.
            if (interactionProposalFragment.getActivity() instanceof HouseActivityDelegate) {
                ((HouseActivityDelegate) interactionProposalFragment.getActivity()).onRoomExited();
            }
        }
    }
}
