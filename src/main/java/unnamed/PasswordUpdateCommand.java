/*
 * Task that sends one account request built from a password and a flag, then reports completion or
 * a network failure. execute keeps the call handle so cancel can abort it. A cancel before execute
 * only cancels the base task.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

/**
 * Sends the password and flag in one request; completes with Unit or a SyncError.
 */
public final class PasswordUpdateCommand extends TaskBase<Unit, SyncError> {
    public AsyncRequest<Unit> pendingRequest;
    public final boolean enabled;
    /**
     * Kept alongside the request, which already carries it.
     */
    public final String password;
    public final DeleteAccountApiRequest request;

    public PasswordUpdateCommand(String password, boolean enabled) {
        super(null);
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
        this.enabled = enabled;
        // The request is built once here, so every execute sends the same password and flag.
        this.request = new DeleteAccountApiRequest(password, enabled);
    }

    @Override
    public void cancel() {
        // Base cancellation runs first, then any call in flight is cancelled.
        super.cancel();
        AsyncRequest<Unit> asyncRequest = this.pendingRequest;
        if (asyncRequest != null) {
            asyncRequest.cancel();
        }
    }

    @Override
    public void execute() {
        DataManager dataManager = this.executor;
        // A null executor fails here, before any request is sent.
        Intrinsics.checkNotNullExpressionValue(dataManager, "dataManager");
        this.pendingRequest = dataManager.apiClient.execute(this.request, new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError networkError) {
                Intrinsics.checkNotNullParameter(networkError, "error");
                // Every network error reaches the caller wrapped in a SyncError.
                PasswordUpdateCommand.this.fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(Object result) {
                Unit unit = (Unit) result;
                // Success always reports Unit, whatever the response held.
                PasswordUpdateCommand.this.succeed(Unit.INSTANCE);
            }
        });
    }
}
