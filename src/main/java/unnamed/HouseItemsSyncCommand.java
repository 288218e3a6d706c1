/*
 * Starts one HouseHistorySyncCommand for each house the user belongs to and counts their callbacks
 * on the latch. Each successful result records that house's sync date in lastSyncByHouse. After
 * the last callback, success or error, the map is saved to preferences once and the task succeeds.
 * A failing house is logged and never fails the whole command.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Syncs the items of each house the user is a member of.
 */
public class HouseItemsSyncCommand extends TaskBase<Void, SyncError> {
    public static final String TAG = "qw0";

    public final LegacyMarker store;
    public final Map<String, Date> lastSyncByHouse;

    public ArrayList<HouseHistorySyncCommand> pendingItems;
    public CountDownLatch latch;

    public HouseItemsSyncCommand(LegacyMarker store) {
        super(null);
        this.store = store;
        // store must be an AppPreferences, and the map starts from the sync dates saved earlier.
        this.lastSyncByHouse = ((AppPreferences) store).loadLastHouseItemsSyncByHouse();
    }

    @Override
    public synchronized void cancel() {
        super.cancel();

        // pendingItems is null until execute creates commands, and it stays null when there are no
        // houses.
        if (pendingItems != null) {
            for (CancellableRequest command : pendingItems) {
                command.cancel();
            }
        }
    }

    @Override
    public void execute() {
        DataStore dataStore = executor.dataStore;

        // Get all houses that the user is a member of.
        HouseMembershipProvider houseMembershipProvider = new HouseMembershipProvider(this);
        List<String> houseIdsOfActiveUserHouses =
                (List<String>) dataStore.query(houseMembershipProvider, PassThroughConverter.INSTANCE);
        // With no houses there would be no callbacks to count down, so the task succeeds right
        // away.
        if (houseIdsOfActiveUserHouses.isEmpty()) {
            succeed(null);
            return;
        }

        // Kick off sync operations.
        latch = new CountDownLatch(houseIdsOfActiveUserHouses.size());
        pendingItems = new ArrayList<>(houseIdsOfActiveUserHouses.size());
        for (String houseId : houseIdsOfActiveUserHouses) {
            pendingItems.add(new HouseHistorySyncCommand(store, houseId));
        }
        // Every command is already in pendingItems before the first one starts, so a cancel during
        // this loop can reach all of them.
        for (HouseHistorySyncCommand pendingItem : pendingItems) {
            // Calls back to historyCallback.
            executor.execute(pendingItem, historyCallback);
        }
    }

    public final SyncCallback3<HouseActivity2> historyCallback = new SyncCallback3<HouseActivity2>() {

        @Override
        public void onSuccess(HouseActivity2 object) {
            // A null result still counts down but records no date.
            if (object != null) {
                lastSyncByHouse.put(object.houseId, object.syncDate);
            }

            latch.countDown();

            if (latch.getCount() <= 0) {
                AppPreferences preferences = (AppPreferences) store;
                String json = preferences.gson.toJson(lastSyncByHouse);
                preferences.getEditor().putString("LAST_HOUSE_ITEMS_SYNC_BY_HOUSE", json);
                // The preferences' cached field is set to the same map that was just written as
                // JSON.
                preferences.lastHouseItemsSyncByHouse = lastSyncByHouse;
                preferences.commitPending();
                // isDone keeps a task that has already completed from succeeding a second time.
                if (!isDone()) {
                    String tag = TAG;
                    succeed(null);
                }
            }
        }

        @Override
        public void onError(SyncError error) {
            String tag = TAG;
            Logger3.log(6,
                    "Failed to sync house history when updating missing house items.", error);

            // Errors count down too, so one failing house cannot leave the latch above zero.
            latch.countDown();
            if (latch.getCount() <= 0) {
                AppPreferences preferences = (AppPreferences) store;
                String json = preferences.gson.toJson(lastSyncByHouse);
                preferences.getEditor().putString("LAST_HOUSE_ITEMS_SYNC_BY_HOUSE", json);
                preferences.lastHouseItemsSyncByHouse = lastSyncByHouse;
                preferences.commitPending();
                if (!isDone()) {
                    succeed(null);
                }
            }
        }
    };

}
