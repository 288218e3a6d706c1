package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;

import io.realm.Realm;

/** The user's membership of the house goes from the store (RemoteSyncCommand once the server acknowledged a kick; HouseRemoveWriter for a removal). */
public class KickPlayerTransaction extends RealmTransaction<Void> {
    public final String userId;
    public final String houseId;

    public KickPlayerTransaction(String userId, String houseId) {
        this.userId = userId;
        this.houseId = houseId;
    }

    @Override
    public Void execute(Realm realm) {
        RealmHouseMembership membership = realm.where(RealmHouseMembership.class).equalTo("id", userId.concat(houseId)).findFirst();
        if (membership != null) {
            membership.deleteFromRealm();
        }
        return null;
    }
}
