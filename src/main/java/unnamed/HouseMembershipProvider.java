/*
 * Works out which houses the user belongs to need their items synced. It reads every membership's
 * house id, then keeps a house unless its latest item is no newer than the last item date stored
 * for that house. A house that is missing, or that has no latest item, is always kept. If the
 * owning sync command was cancelled, it returns null instead of the list.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmHouse;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public final class HouseMembershipProvider implements DataStore.RealmQueryProvider {
    /**
     * Owning sync command. It supplies the store holding per-house last item dates and the
     * cancellation flag.
     */
    public final HouseItemsSyncCommand config;

    @Override
    public final Object query(RealmQueries realm) {
        ArrayList<String> arrayList = new ArrayList<>();
        // First pass: collects the house id of every membership, duplicates included.
        Iterator it = realm.queryHouseMemberships().iterator();
        while (it.hasNext()) {
            arrayList.add(((RealmHouseMembership) it.next()).getHouseId());
        }
        ArrayList<String> arrayList2 = new ArrayList<>();
        Iterator<String> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            String str = it2.next();
            RealmHouse queryHouse = realm.queryHouse(str);
            // Skip houses whose latest item is not newer than the last stored item date.
            if (queryHouse != null && queryHouse.getLatestItem() != null) {
                Date latestItemDate = queryHouse.getLatestItem().getCreatedAt();
                // With a stored date of 10:00, a latest item at 10:05 is after it, so the house is
                // kept. A latest item at exactly 10:00 is not after it, so the house is skipped.
                if (!latestItemDate.after(((AppPreferences) this.config.store).getLastItemDateForHouse(queryHouse.getId()))) {
                    continue;
                }
            }
            arrayList2.add(str);
        }
        // Cancellation is checked only once the whole scan has finished.
        return this.config.isCancelled() ? null : arrayList2;
    }

    public HouseMembershipProvider(HouseItemsSyncCommand houseItemsSyncCommand) {
        this.config = houseItemsSyncCommand;
    }
}
