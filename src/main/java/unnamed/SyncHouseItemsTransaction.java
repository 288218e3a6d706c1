/*
 * Writes a list of house items into Realm, then returns the latest stored item for the house.
 * Consecutive items sharing a collapse id form a run, and only the last item of the run is
 * written. A one-item list goes straight through runNested. Later writes call
 * HouseItemWriter.execute inline and log failures instead of aborting, but if no write succeeds
 * the transaction throws. A non-null result from LatestHouseItemQuery takes priority over the last
 * written item.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmHouseItem;

import java.util.concurrent.atomic.AtomicBoolean;

import party.stella.proto.api.HouseItem;
import party.stella.proto.api.HouseItemList;

/**
 * Transaction to upsert a House Item to Realm.
 */
public class SyncHouseItemsTransaction extends RealmTransaction {
    public final static int DEFAULT_FLAGS = 0;
    public final String houseId;
    public final HouseItemList items;

    public SyncHouseItemsTransaction(final HouseItemList items, final String houseId) {
        super();
        this.items = items;
        this.houseId = houseId;
    }

    @Override
    public Object execute(final Realm realm) {
        RealmHouseItem rhi = null;
        final int itemsCount = this.items.getItemsCount();
        // An empty list returns null at once and skips the latest-item query at the end.
        if (itemsCount == 0) {
            return rhi;
        } else if (itemsCount == 1) {
            // A single item has no neighbour to collapse with.
            rhi = (RealmHouseItem) runNested(realm, new HouseItemWriter(this.items.getItems(0)));
        } else {
            // Records whether any write got through; the AtomicBoolean is used here only as a
            // local mutable flag.
            final AtomicBoolean saveSuccessful = new AtomicBoolean(false);

            HouseItem lastItem = this.items.getItems(0);
            HouseItem currentItem;
            // energyItem holds the newest item of the collapsed run in progress, or null when no
            // run is pending.
            HouseItem energyItem = null;
            // The first item is written too (the loop writes each later one), unless the next one collapses it.
            HouseItem nextItem = this.items.getItems(1);
            if (!(lastItem.hasCollapseId() && nextItem.hasCollapseId() && lastItem.getCollapseId().equals(nextItem.getCollapseId()))) {
                rhi = (RealmHouseItem) runNested(realm, new HouseItemWriter(lastItem));
                saveSuccessful.set(true);
            }

            // For example, with collapse ids A, A, B, the first A was skipped above, the second A
            // becomes energyItem here and is written when B arrives, and then B is written.
            for (int i = 1; i < itemsCount; i++) {
                currentItem = this.items.getItems(i);

                // Both items need a collapse id, so two items without one are never collapsed
                // together.
                if (lastItem.hasCollapseId()
                        && currentItem.hasCollapseId()
                        && lastItem.getCollapseId().equals(currentItem.getCollapseId())) {
                    energyItem = currentItem;
                } else {
                    // A collapsed run ends here, so its last item is written before this one.
                    if (energyItem != null) {
                        rhi = (RealmHouseItem) runNested(realm, new HouseItemWriter(energyItem));
                        saveSuccessful.set(true);
                    }
                    // Unlike the runNested calls, this write is wrapped in try/catch. An exception
                    // is logged at level 6 and the loop carries on with the next item.
                    final HouseItemWriter currentWriter = new HouseItemWriter(currentItem);
                    Object saved;
                    try {
                        currentWriter.realm = realm;
                        currentWriter.result = currentWriter.execute(realm);
                        saveSuccessful.set(true);
                        saved = currentWriter.result;
                    } catch (Exception e) {
                        Logger3.logThrowable(6, "Error when syncing a house item.", e);
                        saved = null;
                    }
                    final RealmHouseItem result = (RealmHouseItem) saved;
                    // A null result leaves the previously written item as the return candidate.
                    if (result != null) {
                        rhi = result;
                    }
                    // The pending run was flushed above, so it is cleared before this item becomes
                    // lastItem.
                    energyItem = null;
                }
                lastItem = currentItem;
            }

            // Flushes a run that reaches the end of the list; for ids B, A, A, the final A is
            // written here.
            if (energyItem != null) {
                final HouseItemWriter energyWriter = new HouseItemWriter(energyItem);
                Object saved = null;
                try {
                    energyWriter.realm = realm;
                    energyWriter.result = energyWriter.execute(realm);
                    saveSuccessful.set(true);
                    saved = energyWriter.result;
                } catch (Exception e) {
                    Logger3.logThrowable(6, "Error when syncing a house item.", e);
                }
                final RealmHouseItem result = (RealmHouseItem) saved;
                if (result != null) {
                    rhi = result;
                }
            }

            // Thrown only when every write failed; partial failures still let the transaction
            // succeed.
            if (!saveSuccessful.get()) {
                throw new IllegalStateException("Failed to sync any house items in syncHouseItemsTransaction, transaction failed.");
            }
        }

        // The latest stored item for the house is preferred, and rhi is the fallback when the
        // query returns null.
        final RealmHouseItem realmHouseItem = (RealmHouseItem) runNested(realm, new LatestHouseItemQuery(this.houseId), HouseItemUpdateCallback.INSTANCE);
        return realmHouseItem != null ? realmHouseItem : rhi;
    }
}
