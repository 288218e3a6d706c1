/*
 * Sends a RequestData call and, when it succeeds, submits a follow-up SyncRequest to the executor
 * with a ContinueCallback bound to this command. A network error fails the command with a
 * SyncError.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

public class PostSyncCommand extends TaskBase<Void, SyncError> {
    public RequestData requestData = new RequestData();
    public AsyncRequest pending;

    public PostSyncCommand() {
        super(null);
    }

    @Override
    public synchronized void cancel() {
        super.cancel();

        // pending stays null until execute has run, so this check covers cancelling before the
        // request is sent.
        if (pending != null) {
            pending.cancel();
        }
    }

    @Override
    public void execute() {
        pending = executor.apiClient.execute(requestData, new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError error) {
                fail(new SyncError(error));
            }

            @Override
            public void onSuccess(Object response) {
                executor.submit(new SyncRequest(), new ContinueCallback(PostSyncCommand.this));
            }
        });
    }
}
