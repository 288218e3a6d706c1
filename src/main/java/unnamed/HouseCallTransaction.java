/*
 * Copies a HouseCall message into the RealmHouseCall obtained through findOrCreate for the given
 * primary key and returns it. The house id and calling-user id are always copied. The linked
 * calling-user object is changed only when the message lists callingUser among its included join
 * paths.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmHouseCall;

import party.stella.proto.api.HouseCall;

public class HouseCallTransaction extends RealmTransaction<RealmHouseCall> {
    public final HouseCall houseCall;
    public final String primaryKey;

    public HouseCallTransaction(HouseCall houseCall, String primaryKey) {
        this.houseCall = houseCall;
        this.primaryKey = primaryKey;
    }

    @Override
    public RealmHouseCall execute(Realm realm) {
        RealmHouseCall houseCallObject = findOrCreate(
                RealmHouseCall.keyDescription,
                primaryKey);

        houseCallObject.setHouseId(houseCall.getHouseId());
        houseCallObject.setCallingUserId(houseCall.getCallingUserId());

        // Without that join path the stored calling user is left as it was; with it, a message
        // lacking the user clears the link, and otherwise a nested PublicUserCopier transaction
        // supplies the object.
        if (houseCall.getIncludedJoins().getPathsList().contains("callingUser")) {
            if (houseCall.hasCallingUser()) {
                houseCallObject.setCallingUser(runNested(realm, new PublicUserCopier(houseCall.getCallingUser())));
            } else {
                houseCallObject.setCallingUser(null);
            }
        }

        return houseCallObject;
    }
}
