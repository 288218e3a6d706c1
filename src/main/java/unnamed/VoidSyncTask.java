/*
 * Sends a MarkAsReadRequest through the executor's API client. A network error ends the task
 * through fail with a SyncError, and success ends it through succeed. cancel also cancels the call
 * still in flight.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

public class VoidSyncTask extends TaskBase<Void, SyncError> {
    public AsyncRequest<Void> pendingCall;
    public final MarkAsReadRequest request = new MarkAsReadRequest();

    public VoidSyncTask() {
        super(null);
    }

    @Override
    public void cancel() {
        super.cancel();
        // pendingCall stays null until execute runs, so a cancel before execute only cancels the
        // task itself.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
    }

    @Override
    public void execute() {
        pendingCall = executor.apiClient.execute(request, new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError error) {
                VoidSyncTask.this.fail(new SyncError(error));
            }

            @Override
            public void onSuccess(Object response) {
                // Only a null response survives the cast to Void; any other object would throw
                // ClassCastException.
                VoidSyncTask.this.succeed((Void) response);
            }
        });
    }
}
