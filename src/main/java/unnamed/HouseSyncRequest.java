package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouse;

import io.realm.Realm;

import party.stella.proto.api.House;

/**
 * Stores a house of a server answer (a membership's joined house, a renamed house): the stored
 * house with its id, created when there is none, with the name, image, color and badge count of
 * the proto, and its latest item. Run it nested in the transaction that links the house.
 */
public class HouseSyncRequest extends RealmTransaction<RealmHouse> {
    public final House house;

    public HouseSyncRequest(House house) {
        this.house = house;
    }

    @Override
    public RealmHouse execute(Realm realm) {
        RealmHouse realmHouse = findOrCreate(RealmHouse.keyDescription, house.getId());
        realmHouse.setName(house.getName());
        // An absent image id clears the stored one.
        realmHouse.setImageId(house.hasImageId() ? house.getImageId().getValue() : null);
        realmHouse.setColor(house.getColor());
        if (house.hasBadgeCount()) {
            realmHouse.setBadgeCount(house.getBadgeCount().getValue());
        }
        // The house's latest item, when the answer carries it, is stored too; one that fails is logged and the house stays.
        if (house.hasLatestItem()) {
            runNested(realm, new HouseItemWriter(house.getLatestItem()), HouseSyncErrorLogger.INSTANCE);
        }
        return realmHouse;
    }
}
