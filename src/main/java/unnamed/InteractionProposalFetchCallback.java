/*
 * Adapts data-store callbacks to a fetch command. An error fails the command with the exception
 * wrapped in SyncError. A success casts the result to InteractionProposalModel and hands it to the
 * command.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.viewmodels.InteractionProposalModel;

public class InteractionProposalFetchCallback implements DataStore.Callback {
    public final InteractionProposalFetchCommand command;
    public InteractionProposalFetchCallback (InteractionProposalFetchCommand command) {
        this.command = command;
    }

    @Override
    public void onError(Exception e) {
        command.fail(new SyncError(e));
    }

    @Override
    public void onSuccess(Object result) {
        InteractionProposalModel proposal = (InteractionProposalModel) result;
        command.succeed(proposal);
    }
}
