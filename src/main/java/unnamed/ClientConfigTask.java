/*
 * Fetches the client configuration through the executor's API client and hands a successful
 * response to the data store as a save transaction. Network errors fail the task with a SyncError.
 * execute keeps the pending call in configCall so that cancel can stop it after the base cancel;
 * before execute runs, the field is null and only the base cancel has effect.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.ClientConfiguration;

public class ClientConfigTask extends TaskBase<Void, SyncError> {
    public AsyncRequest<ClientConfiguration> configCall;
    public ClientConfigRequest request;

    @Override
    public synchronized void cancel() {
        super.cancel();
        AsyncRequest<ClientConfiguration> asyncRequest = this.configCall;
        if (asyncRequest != null) {
            asyncRequest.cancel();
        }
    }

    @Override
    public void execute() {
        this.configCall = this.executor.apiClient.execute(this.request, new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError networkError) {
                ClientConfigTask.this.fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(Object o) {
                ClientConfiguration clientConfiguration = (ClientConfiguration) o;
                // The task is handed to ClientConfigStoreCallback, so on this path onSuccess
                // itself neither succeeds nor fails the task.
                ClientConfigTask.this.executor.dataStore.enqueueTransaction(new ClientConfigSaveTask(clientConfiguration), ConfigResultMapper.INSTANCE, new ClientConfigStoreCallback(ClientConfigTask.this));
            }
        });
    }

    public ClientConfigTask(boolean attemptOverride, boolean dateCritical, OverrideConfigRequest overrideConfigRequest) {
        super(null);
        this.request = new ClientConfigRequest(attemptOverride, dateCritical, overrideConfigRequest);
    }
}
