/*
 * Writes one house-add record into Realm inside a transaction. The record is found or created by
 * the given primary key, and its house and inviter ids are always overwritten. The proto's
 * included-join paths decide which relations are rewritten. Joining users, the inviting user and
 * the house are each copied through nested tasks run on the same Realm, so their rows exist before
 * they are linked to the record. Relations whose path is not listed keep their stored values.
 */
package unnamed;

import io.realm.RealmList;

import io.realm.Realm;

import io.realm.BaseRealm;

import com.ralviza.houseparty.core.sync.realm.RealmHouseAdd;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import java.util.List;

import party.stella.proto.api.HouseAdd;
import party.stella.proto.api.PublicUser;

public class HouseAddSyncTask extends RealmTransaction<RealmHouseAdd>
{
    public static final int DEFAULT_FLAG;
    public final HouseAdd houseAdd;
    public final boolean notifyInvitees;
    public final String primaryKey;

    static {
        DEFAULT_FLAG = 0;
    }
    
    public HouseAddSyncTask(final HouseAdd houseAdd, final String primaryKey, final boolean notifyInvitees) {
        this.houseAdd = houseAdd;
        this.primaryKey = primaryKey;
        this.notifyInvitees = notifyInvitees;
    }
    
    @Override
    public RealmHouseAdd execute(final Realm realm) {
        // Reuses the stored row when one already has this key, so a repeated sync updates it in
        // place instead of adding a second row.
        final RealmHouseAdd houseAdd = this.findOrCreate(RealmHouseAdd.keyDescription, this.primaryKey);
        houseAdd.setHouseId(this.houseAdd.getHouseId());
        houseAdd.setInviterId(this.houseAdd.getInviterId());
        final List<String> pathsList = this.houseAdd.getIncludedJoins().getPathsList();
        updateJoiningUsers: {
            // Without the "joiningUsers" path the stored list is left as it is, whatever the
            // proto's user count says.
            if (!pathsList.contains("joiningUsers")) {
                break updateJoiningUsers;
            }
            // A listed path with zero users clears the relation to null rather than setting an
            // empty list.
            if (this.houseAdd.getJoiningUsersCount() <= 0) {
                houseAdd.setJoiningUsers(null);
                break updateJoiningUsers;
            }
            final RealmList<RealmPublicUser> list = new RealmList<RealmPublicUser>();
            for (final PublicUser publicUser : this.houseAdd.getJoiningUsersList()) {
                final RealmPublicUser user = this.runNested(realm, new PublicUserCopier(publicUser), PublicUserMapper.INSTANCE);
                // A user whose nested copy yields null is left out of the list and gets no
                // membership task.
                if (user == null) {
                    continue;
                }
                list.add(user);
                // notifyInvitees only gates the per-joiner membership task; the inviting user's
                // membership task below runs whenever an inviting user is present.
                if (!this.notifyInvitees) {
                    continue;
                }
                this.runNested(realm, new HouseMembershipTask2(this.houseAdd.getHouseId(), publicUser), InviteMapper.INSTANCE);
            }
            houseAdd.setJoiningUsers(list);
        }
        if (pathsList.contains("invitingUser")) {
            if (this.houseAdd.hasInvitingUser()) {
                houseAdd.setInvitingUser(this.runNested(realm, new PublicUserCopier(this.houseAdd.getInvitingUser()), HouseAddTransactionCallback.INSTANCE));
                this.runNested(realm, new HouseMembershipTask2(this.houseAdd.getHouseId(), this.houseAdd.getInvitingUser()), InviteMembershipCallback.INSTANCE);
            }
            else {
                houseAdd.setInvitingUser(null);
            }
        }
        if (pathsList.contains("house") && this.houseAdd.hasHouse()) {
            this.runNested(realm, new HouseSyncRequest(this.houseAdd.getHouse()));
        }
        return houseAdd;
    }
}
