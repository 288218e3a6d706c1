/*
 * Converts a RealmHouseItem result row into a HouseActivity2 using the model factory of the owning
 * task's data store, passing false for both flags; a null row converts to null.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmHouseItem;

import java.util.Objects;

public final class HouseItemConverter implements DataStore.ResultConverter {
    public final HouseHistorySyncCommand task;

    @Override
    public final Object convert(Object o) {
        TaskBase task = this.task;
        RealmHouseItem realmHouseItem = (RealmHouseItem) o;
        // The task is null-checked before the row, so a null task throws even when the row is
        // null.
        Objects.requireNonNull(task);
        if (realmHouseItem == null) {
            return null;
        }

        return HouseActivity2.from(task.executor.dataStore.dataSyncer.modelFactory, realmHouseItem, false, false);
    }

    public HouseItemConverter(HouseHistorySyncCommand task) {
        this.task = task;
    }
}
