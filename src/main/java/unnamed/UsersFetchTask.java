/*
 * Fetches the users of one house over the API and hands the response to the data store as a
 * transaction. execute starts the asynchronous request and keeps its handle in pendingCall so that
 * cancel can abort it. A network error fails the task with a SyncError. On success the response is
 * wrapped with the house id in UsersResult and enqueued with a ResultSaver bound to this task.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.UsersResponse;

public final class UsersFetchTask extends TaskBase<Void, SyncError> {

  public final String houseId;

  public AsyncRequest<UsersResponse> pendingCall;

  public UsersFetchTask(final String houseId) {
    super(null);
    this.houseId = houseId;
  }

  /**
   * Synchronized, so that the pending request is cancelled before the base task is marked
   * cancelled.
   */
  @Override
  public synchronized void cancel() {
    if (this.pendingCall != null) {
      this.pendingCall.cancel();
    }
    super.cancel();
  }

  @Override
  public void execute() {
    final UsersRequest request = new UsersRequest(this.houseId);
    this.pendingCall =
        this.executor.apiClient.execute(
            request, new AsyncRequest.Callback() {

              @Override
              public void onError(NetworkError networkError) {
                UsersFetchTask.this.fail(new SyncError(networkError));
              }

              @Override
              public void onSuccess(Object result) {
                // The callback delivers an Object, which is cast on the assumption that a
                // UsersRequest yields a UsersResponse.
                final UsersResponse usersResponse = (UsersResponse) result;
                final UsersResult command =
                    new UsersResult(UsersFetchTask.this.houseId, usersResponse);
                UsersFetchTask.this.executor
                    .dataStore
                    .enqueueTransaction(
                        command,
                        PassThroughConverter.INSTANCE,
                        new ResultSaver(UsersFetchTask.this));
              }
            });
  }
}
