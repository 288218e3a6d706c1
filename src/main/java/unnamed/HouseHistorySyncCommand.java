/*
 * Runs as two chained steps, a network request and then a datastore transaction, and each failure
 * path ends the task with fail wrapping the error in a SyncError. The pending request is kept so
 * that cancel can stop it. An empty response skips the transaction.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

import party.stella.proto.api.HouseItemList;

/**
 * Syncs one house's history: the items created since the house was last synced (GET /houses/%s/history)
 * are stored by SyncHouseItemsTransaction; the result is the house's latest item (its houseId and
 * syncDate), or null when nothing new came.
 */
public class HouseHistorySyncCommand extends TaskBase<HouseActivity2, SyncError> {
    public final LegacyMarker store;
    public final String houseId;
    /**
     * Stays null until execute runs, which is why cancel checks it first.
     */
    public AsyncRequest<HouseItemList> itemsRequest;

    public HouseHistorySyncCommand(LegacyMarker store, String houseId) {
        super(null);
        this.store = store;
        this.houseId = houseId;
    }

    @Override
    public synchronized void cancel() {
        super.cancel();
        if (itemsRequest != null) {
            itemsRequest.cancel();
        }
    }

    @Override
    public void execute() {
        // The request starts from the house's last stored item date. store must really be an
        // AppPreferences, or this cast throws ClassCastException.
        HouseItemsRequest request = new HouseItemsRequest(houseId, ((AppPreferences) store).getLastItemDateForHouse(houseId));
        itemsRequest = executor.apiClient.execute(request, new AsyncRequest.Callback<HouseItemList>() {
            @Override
            public void onSuccess(HouseItemList items) {
                // Zero items ends the task with null, and nothing is written.
                if (items.getItemsCount() == 0) {
                    succeed(null);
                    return;
                }
                executor.dataStore.enqueueTransaction(new SyncHouseItemsTransaction(items, houseId), new HouseItemConverter(HouseHistorySyncCommand.this),
                        new DataStore.Callback<Object>() {
                            @Override
                            public void onSuccess(Object latest) {
                                // The converter's result comes back as Object and is cast to
                                // HouseActivity2.
                                succeed((HouseActivity2) latest);
                            }

                            @Override
                            public void onError(Exception e) {
                                fail(new SyncError(e));
                            }
                        });
            }

            @Override
            public void onError(NetworkError error) {
                fail(new SyncError(error));
            }
        });
    }
}
