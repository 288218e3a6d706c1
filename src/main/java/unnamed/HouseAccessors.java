/*
 * Getters for a stored house: name, colour, image, badge count, latest item and whether facemails
 * are unwatched.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseItem;

/**
 * The accessors that RealmHouse implements.
 */
public interface HouseAccessors {
    int getBadgeCount();
    String getColor();
    String getId();
    String getImageId();
    RealmHouseItem getLatestItem();
    String getName();
    boolean hasUnwatchedFacemails();
}
