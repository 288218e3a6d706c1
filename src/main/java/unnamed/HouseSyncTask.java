/*
 * Sends a house-name update for one house through the executor's API client. On success, the
 * returned House is queued as a data-store transaction whose result goes to a
 * DataStoreCallbackAdapter2. A network failure fails the task with a SyncError that wraps it. The
 * pending request is kept so that cancel can stop it as well as the task itself.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.House;

public class HouseSyncTask extends TaskBase<Void, SyncError> {
    public UpdateHouseNameRequest requestParams;

    /**
     * Null until execute runs, which is why cancel checks it before cancelling.
     */
    public AsyncRequest<House> houseRequest;

    public HouseSyncTask(String houseId, String name) {
        super(null);
        requestParams = new UpdateHouseNameRequest(houseId, name);
    }

    @Override
    public synchronized void cancel() {
        super.cancel();

        if (houseRequest != null) {
            houseRequest.cancel();
        }
    }

    @Override
    public void execute() {
        houseRequest = executor.apiClient.execute(requestParams, new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError networkError) {
                HouseSyncTask.this.fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(Object response) {
                HouseSyncTask.this.updateHouseFromServer((House) response);
            }
        });
    }

    /**
     * The write is queued as a transaction; DataStoreCallbackAdapter2 receives its result.
     */
    void updateHouseFromServer(House apiHouse) {
        HouseSyncRequest syncRequest = new HouseSyncRequest(apiHouse);
        executor.dataStore.enqueueTransaction(syncRequest, DateResultConverter.INSTANCE, new DataStoreCallbackAdapter2(this));
    }
}
