/*
 * Getters for an item with a sort order, id, name, URL, title, active flag and linked
 * RealmHouseItem.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseItem;

public interface ManagedObject3 {
    int getSortOrder();

    String getId();

    String getName();

    RealmHouseItem getHouseItem();

    String getUrl();

    String getTitle();

    boolean isActive();
}
