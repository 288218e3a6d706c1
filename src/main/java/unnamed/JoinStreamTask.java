/*
 * Task that joins a stream by id. execute sends a JoinStreamApiRequest through the data manager's
 * API client. A network error fails the task with a SyncError. On success the returned Stream is
 * enqueued as a RealmStreamTransaction, and this task is handed to a StreamTransactionCallback for
 * that transaction. The pending request is kept so that cancel stops it as well as the base task.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.Stream;

public final class JoinStreamTask extends TaskBase<JoinRequest, SyncError> {
    public final String taskName = "JoinStreamTask";
    public final String streamId;
    /**
     * Null until execute has issued the request, which is why cancel checks it.
     */
    public AsyncRequest<Stream> endpointRequest;

    public JoinStreamTask(String streamId) {
        super(null);
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        this.streamId = streamId;
    }


    @Override
    public void cancel() {
        // The base task is cancelled first, then any request still in flight.
        super.cancel();

        AsyncRequest<Stream> request = this.endpointRequest;
        if (request != null) {
            request.cancel();
        }
    }


    @Override
    public void execute() {
        DataManager dataManager = this.dataManager;
        Intrinsics.checkNotNullExpressionValue(dataManager, "dataManager");
        // The callback runs later, after execute has returned.
        AsyncRequest request = dataManager.apiClient.execute(new JoinStreamApiRequest(this.streamId), new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                JoinStreamTask.this.fail(new SyncError(error));
            }

            @Override
            public void onSuccess(Object o) {
                Stream response = (Stream) o;
                Intrinsics.checkNotNullParameter(response, "response");
                DataManager dataManager = JoinStreamTask.this.dataManager;
                Intrinsics.checkNotNullExpressionValue(dataManager, "dataManager");
                // This callback does not finish the task; the task goes to
                // StreamTransactionCallback along with the store transaction.
                dataManager.dataStore.enqueueTransaction(new RealmStreamTransaction(response), RealmStreamConverter.INSTANCE, new StreamTransactionCallback(JoinStreamTask.this));
            }
        });
        Intrinsics.checkNotNullExpressionValue(request, "dataManager\n            \u2026          }\n            )");
        // Stored so a later cancel can reach the request.
        this.endpointRequest = request;
    }
}
