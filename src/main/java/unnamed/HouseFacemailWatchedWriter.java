package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseFacemailWatched;

import io.realm.Realm;
import party.stella.proto.api.HouseItem;

/** Stores a house item telling that a facemail sent to the house was watched. */
public class HouseFacemailWatchedWriter extends RealmTransaction<RealmHouseFacemailWatched> {
    public final HouseItem houseItem;

    public HouseFacemailWatchedWriter(HouseItem houseItem) {
        this.houseItem = houseItem;
    }

    @Override
    public RealmHouseFacemailWatched execute(Realm realm) {
        return findOrCreate(RealmHouseFacemailWatched.keyDescription, houseItem.getId());
    }
}
