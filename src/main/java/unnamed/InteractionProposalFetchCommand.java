/*
 * Runs as a sync task: execute starts a network fetch of an interaction proposal and, on success,
 * runs a store job for it with handlers that are given this command, while a network error fails
 * the task with a SyncError. The in-flight request is kept so that cancel can stop it along with
 * the task.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.viewmodels.InteractionProposalModel;

import party.stella.proto.api.InteractionProposal;

/**
 * Fetches an interaction proposal from the network and hands it on for storing.
 */
public class InteractionProposalFetchCommand extends TaskBase<InteractionProposalModel, SyncError> {
    public static final String TAG = InteractionProposal.class.getSimpleName();
    public AsyncRequest<InteractionProposal> pendingRequest;
    public final RequestTracker requestTracker = new RequestTracker();

    public InteractionProposalFetchCommand() {
        super(null);
    }

    @Override
    public void cancel() {
        // The task is cancelled first, then the fetch; pendingRequest is still null if execute has
        // not run, hence the check.
        super.cancel();
        if (this.pendingRequest != null) {
            this.pendingRequest.cancel();
        }
    }

    @Override
    public void execute() {
        // The request handle is stored before either callback can use this command, so a later
        // cancel reaches it.
        this.pendingRequest = this.executor.network.fetchInteractionProposal(this.requestTracker, new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError networkError) {
                InteractionProposalFetchCommand.this.fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(Object result) {
                InteractionProposal interactionProposal2 = (InteractionProposal) result;
                String str = InteractionProposalFetchCommand.TAG;
                // Only the number of user ids is logged, not the ids themselves.
                Logger3.log(InteractionProposalFetchCommand.TAG, "InteractionProposal userIds count: " + interactionProposal2.getUserIdsCount());
                InteractionProposalFetchCommand interactionProposalFetchCommand = InteractionProposalFetchCommand.this;
                // Storing runs as its own job; the success and error handlers each receive this
                // command.
                interactionProposalFetchCommand.executor.jobs.run(new ProposalStoreCommand(interactionProposal2), new ProposalStoredHandler(interactionProposalFetchCommand), new ProposalStoreErrorHandler(interactionProposalFetchCommand));
            }
        });
    }
}
