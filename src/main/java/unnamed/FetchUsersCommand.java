/*
 * Task that fetches users with their relationship and mutual-friend data, then stores the response
 * through a data store transaction. execute starts the network call and keeps its handle in
 * pendingCall so cancel can abort it. A network error fails the task with a SyncError. On success
 * the task is not completed directly; it is handed to the transaction's callback.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

import java.util.List;

import party.stella.proto.api.UsersResponse;

public class FetchUsersCommand extends TaskBase<List<String>, SyncError> {
    /**
     * Null until execute runs, so a cancel before then only cancels the base task.
     */
    public AsyncRequest<UsersResponse> pendingCall;
    public final RelationshipsRequest fetchRequest;

    public FetchUsersCommand() {
        super(null);
        // Related data the server is asked to include with each user.
        String[] include = {"relationship", "relationship.mutualFriends"};
        RetryPolicy unusedPolicy = RetryPolicy.UNLIMITED;
        this.fetchRequest = new RelationshipsRequest(include, true, RetryPolicy.UNLIMITED, null);
    }

    @Override
    public void cancel() {
        super.cancel();
        AsyncRequest<UsersResponse> asyncRequest = this.pendingCall;
        if (asyncRequest != null) {
            asyncRequest.cancel();
        }
    }

    @Override
    public void execute() {
        this.pendingCall = this.executor.apiClient.execute(this.fetchRequest, new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError networkError) {
                FetchUsersCommand.this.fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(Object result) {
                UsersResponse usersResponse = (UsersResponse) result;
                FetchUsersCommand command = FetchUsersCommand.this;
                UsersResponseTransaction transaction = new UsersResponseTransaction(usersResponse);
                DataStore dataStore = command.executor.dataStore;
                DataStoreCallback2 callback = new DataStoreCallback2(command);
                // The command is passed to the transaction callback rather than completed here.
                dataStore.enqueueTransaction(transaction, PassThroughConverter.INSTANCE, callback);
            }
        });
    }
}
