/*
 * Realm transaction that finds the newest RealmHouseItem for a key, the one with the highest order
 * value. It then points the RealmHouse with the same key at that item when the item is newer by
 * timestamp. The found item, or null, is returned.
 */
package unnamed;

import io.realm.Realm;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmHouse;
import com.ralviza.houseparty.core.sync.realm.RealmHouseItem;

import io.realm.RealmQuery;

public class LatestHouseItemQuery extends RealmTransaction {
    public final String itemKey;

    public LatestHouseItemQuery(String itemKey) {
        this.itemKey = itemKey;
    }

    @Override
    public Object execute(Realm realm) {
        RealmHouseItem latestItem;
        // A null or empty key returns null without touching the realm, so the null-realm check is
        // skipped in that case.
        if (TextUtils.isEmpty(this.itemKey)) {
            latestItem = null;
        } else {
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            Realm itemRealm = realm;
            RealmQuery itemQuery = GeneralUtils.newRealmQuery(itemRealm, itemRealm, RealmHouseItem.class);
            HouseItemFields.key.equalTo(itemQuery, this.itemKey);
            // The sort is descending by order, so findFirst yields the item with the highest order
            // value.
            HouseItemFields.order.sort(itemQuery, SortOrder.DESCENDING);
            latestItem = (RealmHouseItem) itemQuery.findFirst();
            Realm houseRealm = realm;
            RealmQuery houseQuery = GeneralUtils.newRealmQuery(houseRealm, houseRealm, RealmHouse.class);
            // The house is looked up by the same key that was used for the item.
            HouseFields.key.equalTo(houseQuery, this.itemKey);
            RealmHouse latestHouse = (RealmHouse) houseQuery.findFirst();
            // Point the house at this item when it has none or an older one
            if (latestHouse != null && latestItem != null && (latestHouse.getLatestItem() == null
                    || latestHouse.getLatestItem().getTimestamp().before(latestItem.getTimestamp()))) {
                latestHouse.setLatestItem(latestItem);
            }
        }
        return latestItem;
    }
}
