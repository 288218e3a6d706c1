/*
 * Sends a SyncRequest for one socket id through executor.apiClient and, on success, hands a
 * NextSyncCommand with a NextSyncCallback bound to this command to the executor. A network error
 * ends the command through fail with a SyncError wrapping it. The call's handle is kept in ackCall
 * so cancel can stop it.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.Common;

public class SyncAckCommand extends TaskBase<Void, SyncError> {
    public AsyncRequest<Common.Ack> ackCall;
    public SyncRequest request;

    public SyncAckCommand(String socketId) {
        super(null);
        this.request = new SyncRequest(socketId);
    }

    @Override
    public synchronized void cancel() {
        super.cancel();
        if (this.ackCall != null) {
            // A call that has started is also cancelled when the command is cancelled.
            this.ackCall.cancel();
        }
    }

    @Override
    public void execute() {
        // ackCall stays null until execute runs, so a cancel before then only cancels the base
        // task.
        this.ackCall = executor.apiClient.execute(this.request, new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError networkError) {
                SyncAckCommand.this.fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(Object response2) {
                Common.Ack response = (Common.Ack) response2;
                SyncAckCommand command = SyncAckCommand.this;
                // The next sync step is queued only after the acknowledgement succeeds.
                command.executor.send(new NextSyncCommand(), new NextSyncCallback(command));
            }
        });
    }
}
