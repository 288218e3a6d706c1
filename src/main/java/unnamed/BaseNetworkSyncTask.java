/*
 * Base for endpoint commands whose network response is stored through a data-store transaction
 * instead of being converted directly. handleResponse asks the subclass for a RealmTransaction
 * through createTransaction and enqueues it on the executor's DataStore. The command then
 * completes with succeed or fail from the transaction callback. parseResponse raises an
 * illegal-state error if it is called.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public abstract class BaseNetworkSyncTask<StellaResponse, Result> extends EndpointCommand<StellaResponse, Result> {

    public BaseNetworkSyncTask(ProtoRequest<StellaResponse> request) {
        super(request);
    }

    @Override
    public Result parseResponse(StellaResponse networkResponse) {
        // parseResponse must never be reached. handleResponse replaces it and sends results through a
        // transaction.
        GeneralUtils.throwIllegalState("Shouldn't be calling convertNetworkResponse for BaseNetworkSyncTask",
                BaseNetworkSyncTask.class.getSimpleName());
        return null;
    }

    /**
     * Subclasses build the transaction that stores the response and produces the command's Result.
     * It is called once for each handleResponse.
     */
    public abstract RealmTransaction<Result> createTransaction(StellaResponse networkResponse);

    @Override
    public void handleResponse(StellaResponse networkResponse) {
        final DataStore dataStore = this.executor.dataStore;
        RealmTransaction<Result> transaction = createTransaction(networkResponse);

        DataStore.Callback<Result> callback = new DataStore.Callback<Result>() {
            @Override
            public void onSuccess(Result result) {
                BaseNetworkSyncTask.this.succeed(result);
            }

            @Override
            public void onError(Exception exception) {
                // Transaction exceptions are wrapped in SyncError, which is the command's error
                // type.
                BaseNetworkSyncTask.this.fail(new SyncError(exception));
            }
        };

        // The command completes only from this callback, not when handleResponse returns.
        dataStore.enqueueTransaction(transaction, PassThroughConverter.INSTANCE, callback);

    }
}
