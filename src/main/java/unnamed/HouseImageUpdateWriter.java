/*
 * Copies one HouseImageUpdate message into the RealmHouseImageUpdate stored under primaryKey and
 * returns that stored record.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseImageUpdate;

import io.realm.Realm;
import party.stella.proto.api.HouseImageUpdate;

/** Stores a house item's image update: who set the house's image, and its id. */
public class HouseImageUpdateWriter extends RealmTransaction<RealmHouseImageUpdate> {
    public final HouseImageUpdate update;
    public final String primaryKey;

    public HouseImageUpdateWriter(HouseImageUpdate update, String primaryKey) {
        this.update = update;
        this.primaryKey = primaryKey;
    }

    @Override
    public RealmHouseImageUpdate execute(Realm realm) {
        RealmHouseImageUpdate stored = findOrCreate(RealmHouseImageUpdate.keyDescription, primaryKey);
        stored.setHouseId(update.getHouseId());
        stored.setUpdatingUserId(update.getUpdatingUserId());
        stored.setImageId(update.getNewImageId().getValue());
        // The updating user is copied only when present; otherwise the stored user is left as it
        // was.
        if (update.hasUpdatingUser()) {
            // Unlike the greeting writer, this nested copy also passes
            // HouseImageUpdateCallback.INSTANCE.
            stored.setUpdatingUser(runNested(realm, new PublicUserCopier(update.getUpdatingUser()), HouseImageUpdateCallback.INSTANCE));
        }
        return stored;
    }
}
