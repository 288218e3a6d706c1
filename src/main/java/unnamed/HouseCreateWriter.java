package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseCreate;

import io.realm.Realm;
import party.stella.proto.api.HouseCreate;

/** Stores a house item's creation entry (the item itself holds the house and the time). */
public class HouseCreateWriter extends RealmTransaction<RealmHouseCreate> {
    public final HouseCreate create;
    public final String primaryKey;

    public HouseCreateWriter(HouseCreate create, String primaryKey) {
        this.create = create;
        this.primaryKey = primaryKey;
    }

    @Override
    public RealmHouseCreate execute(Realm realm) {
        return findOrCreate(RealmHouseCreate.keyDescription, primaryKey);
    }
}
