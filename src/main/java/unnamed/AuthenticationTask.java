/*
 * Runs one authentication request through the data manager's API client. On success the returned
 * AuthenticationInfo goes to the inherited saveAuthentication step. On error the task fails with a
 * SyncError that wraps the network error. The handle of the call in flight is kept, so cancel can
 * stop both the task and the network request.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.AuthenticationInfo;

public final class AuthenticationTask extends SaveAuthenticationCommand {

    public AsyncRequest<AuthenticationInfo> pendingRequest;
    public final SyncParams request;

    public AuthenticationTask(final RetryPolicy policy) {
        super();
        this.request = new SyncParams(policy);
    }

    @Override
    public void cancel() {
        super.cancel();

        // pendingRequest stays null until execute has run, so cancelling earlier only cancels the
        // task itself.
        if (this.pendingRequest != null) {
            this.pendingRequest.cancel();
        }
    }

    @Override
    public void execute() {
        pendingRequest = dataManager.apiClient.execute(request, new AsyncRequest.Callback() {
            @Override
            public void onError(final NetworkError error) {
                final SyncError syncError = new SyncError(error);
                fail(syncError);
            }

            @Override
            public void onSuccess(final Object value) {
                saveAuthentication((AuthenticationInfo) value);
            }
        });
    }

    /**
     * The no-argument form builds its request with RetryPolicy(7).
     */
    public AuthenticationTask() {
        this(new RetryPolicy(7));
    }
}
