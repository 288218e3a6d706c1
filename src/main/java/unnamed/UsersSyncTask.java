/*
 * Task that fetches users for userKey and then stores the UsersResponse through a
 * SaveUsersTransaction on the data store. It finishes from the transaction callback through
 * SyncCallbackAdapter3, and network errors fail it with a SyncError.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.UsersResponse;

public class UsersSyncTask extends TaskBase<Void, SyncError> {

    public final UsersRequest request;
    /**
     * The request is built from the constructor value, so a later change to userKey affects only
     * the transaction, not what is fetched.
     */
    public String userKey;
    public AsyncRequest<UsersResponse> call;

    public UsersSyncTask(final String userKey) {
        super(null);
        this.userKey = userKey;
        this.request = new UsersRequest(userKey);
    }

    @Override
    public synchronized void cancel() {
        // The base cancel runs before the request is aborted.
        super.cancel();
        final AsyncRequest<UsersResponse> call = this.call;
        if (null != call) {
            call.cancel();
        }
    }

    @Override
    public void execute() {
        // Stored so cancel can abort the request.
        this.call = this.executor.apiClient.execute(this.request, new AsyncRequest.Callback() {
            @Override
            public void onSuccess(final Object result) {
                final UsersResponse response = (UsersResponse) result;
                UsersSyncTask.this.executor.dataStore.enqueueTransaction(
                        new SaveUsersTransaction((UsersSyncTask.this.userKey), response),
                        PassThroughConverter.INSTANCE,
                        new SyncCallbackAdapter3(UsersSyncTask.this));
            }

            @Override
            public void onError(final NetworkError error) {
                UsersSyncTask.this.fail(new SyncError(error));
            }
        });
    }
}
