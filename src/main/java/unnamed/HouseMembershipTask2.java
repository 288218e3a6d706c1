/*
 * Writes one house membership into Realm, keyed by user id followed by house id. It is built
 * either from a full HouseMembership proto or from a house id plus a PublicUser. execute picks the
 * branch by whether membership is null. The proto branch also syncs the house and user records
 * named in the included joins; without a user join, it links an already stored user found by id.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.Realm;
import io.realm.RealmObject;

import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.RealmQuery;

import java.util.List;

import party.stella.proto.api.HouseMembership;
import party.stella.proto.api.PublicUser;

public class HouseMembershipTask2 extends RealmTransaction<RealmHouseMembership> {
    public final String houseId;
    public final String userId;
    public final PublicUser user;
    public final HouseMembership membership;

    public HouseMembershipTask2(HouseMembership membership) {
        this.membership = membership;
        // The ids are read from the proto at once, so a null membership throws
        // NullPointerException here.
        this.houseId = membership.getHouseId();
        this.userId = membership.getUserId();
        this.user = null;
    }

    public HouseMembershipTask2(String houseId, PublicUser user) {
        this.houseId = houseId;
        // user must be non-null, since its id is read immediately.
        this.userId = user.getId();
        this.user = user;
        this.membership = null;
    }

    @Override
    public RealmHouseMembership execute(Realm realm) {
        String uId = this.userId;
        // Key order is user id then house id; e.g. user "u1" in house "h9" gives "u1h9".
        uId = uId.concat(this.houseId);

        RealmHouseMembership obj =
                this.findOrCreate(RealmHouseMembership.keyDescription, uId);

        // PublicUser path: only the ids and the copied user are written, and user type and mute
        // setting keep whatever the stored object already had.
        if (this.membership == null) {
            obj.setHouseId(this.houseId);
            obj.setUserId(this.userId);
            RealmObject user =
                    runNested(realm, new PublicUserCopier(this.user));
            obj.setUser((RealmPublicUser) user);
        } else {
            String id = this.membership.getHouseId();
            obj.setHouseId(id);

            String houseUserId = this.membership.getUserId();

            obj.setUserId(houseUserId);
            int userType = this.membership.getUserTypeValue();
            obj.setUserType(userType);
            // This version's proto carries the switch as a string.
            boolean muteNotifications = Boolean.parseBoolean(this.membership
                    .getUserSettings().getMuteNotifications());
            obj.setMuteNotifications(muteNotifications);
            List includedJoinName = this.membership
                    .getIncludedJoins().getPathsList();
            // The house is synced only when the joins list names it and the proto actually carries
            // a house.
            if (includedJoinName.contains("house") && this.membership.hasHouse()) {
                HouseSyncRequest houseSyncRequest = new HouseSyncRequest(this.membership.getHouse());
                runNested(realm, houseSyncRequest);
            }
            if (includedJoinName.contains("user")) {
                PublicUser pubUser = this.membership.getUser();

                PublicUserCopier pubUserTask = new PublicUserCopier(pubUser);
                RealmObject realmObj = runNested(realm, pubUserTask);

                obj.setUser((RealmPublicUser) realmObj);
            } else if (this.membership.getUserId() != null) {
                if (realm == null) {
                    throw new IllegalStateException("Attempting realm query with uninitialized realm.");
                } else {
                    String userId = this.membership.getUserId();
                    Realm queryRealm = new RealmQueries(realm).realm;
                    RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm,
                            RealmPublicUser.class);
                    PublicUserFields.idField.equalTo(query, userId);
                    RealmPublicUser user = (RealmPublicUser) query.findFirst();
                    if (user != null) {
                        obj.setUser(user);
                    }
                }
            }
        }
        return obj;
    }
}
