/*
 * A task that sends a SubscribeRequest over the executor's websocket client. The
 * SocketResponse.Subscribe reply is enqueued on the data store as a SyncSubscribeTransaction,
 * whose outcome returns to this task through SyncStoreCallback. A network error fails the task
 * with a SyncError that wraps it.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.util.List;

import party.stella.proto.api.SocketResponse;

public final class SyncResultHandler2 extends TaskBase<List<String>, SyncError> {
    /**
     * Null until execute() runs. It is kept so that cancel() can stop a request that is still in
     * flight.
     */
    public AsyncRequest<SocketResponse.Subscribe> subscription;

    public SyncResultHandler2() {
        super(null);
    }

    @Override
    public void cancel() {
        // The base task is cancelled first. If execute() has not run yet, there is no request to
        // cancel.
        super.cancel();
        if (this.subscription != null) {
            this.subscription.cancel();
        }
    }

    @Override
    public void execute() {
        this.subscription = executor.websocketClient.send(new SubscribeRequest(), new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError networkError) {
                SyncResultHandler2.this.fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(Object result) {
                SocketResponse.Subscribe subscribe = (SocketResponse.Subscribe) result;
                SyncResultHandler2.this.executor.dataStore.enqueueTransaction(new SyncSubscribeTransaction(subscribe), PassThroughConverter.INSTANCE, new SyncStoreCallback(SyncResultHandler2.this));
            }
        });
    }
}
