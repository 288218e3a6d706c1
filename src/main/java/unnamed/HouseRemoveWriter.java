package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseRemove;

import java.util.Date;

import io.realm.Realm;
import party.stella.proto.api.HouseRemove;

/** Stores a house item's removal (a member left or was kicked); the leaver's membership of the house goes. */
public class HouseRemoveWriter extends RealmTransaction<RealmHouseRemove> {
    public final HouseRemove remove;
    public final String primaryKey;
    public final Date removedAt;
    public final boolean notifyOnWrite;

    public HouseRemoveWriter(HouseRemove remove, String primaryKey, Date removedAt, boolean notifyOnWrite) {
        this.remove = remove;
        this.primaryKey = primaryKey;
        this.removedAt = removedAt;
        this.notifyOnWrite = notifyOnWrite;
    }

    @Override
    public RealmHouseRemove execute(Realm realm) {
        RealmHouseRemove stored = findOrCreate(RealmHouseRemove.keyDescription, primaryKey);
        stored.setHouseId(remove.getHouseId());
        stored.setLeavingId(remove.getLeavingId());
        stored.setKickingUserId(remove.hasKickingUserId() ? remove.getKickingUserId().getValue() : null);
        if (remove.hasLeavingUser()) {
            stored.setLeavingUser(runNested(realm, new PublicUserCopier(remove.getLeavingUser())));
        }
        if (remove.hasKickingUser()) {
            stored.setKickingUser(runNested(realm, new PublicUserCopier(remove.getKickingUser())));
        }
        // The leaver's membership goes in a step of its own: one that fails is logged and the removal stays stored.
        runNested(realm, new KickPlayerTransaction(remove.getLeavingId(), remove.getHouseId()), HouseRemovalErrorHandler.INSTANCE);
        return stored;
    }
}
