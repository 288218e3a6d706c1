/*
 * Sends one acknowledgement request through syncContext.api and ends the task from the reply. A
 * Common.Ack succeeds the task, and a NetworkError fails it wrapped in a SyncError.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.Common;

public class AckSyncCommand extends TaskBase<Common.Ack, SyncError> {

    public final AckRequest options;

    public AsyncRequest pendingRequest;

    public AckSyncCommand(boolean isBackground) {
        super(null);
        this.options = new AckRequest(isBackground);
    }

    @Override
    public synchronized void cancel() {
        super.cancel();

        // pendingRequest stays null until execute runs, so a cancel before that only stops the
        // base task.
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
    }

    @Override
    public void execute() {
        pendingRequest = syncContext.api.send(options, new AsyncRequest.Callback<Common.Ack>() {
            @Override public void onSuccess(Common.Ack object) {
                succeed(object);
            }

            @Override public void onError(NetworkError error) {
                fail(new SyncError(error));
            }
        });
    }
}
