/*
 * Realm transaction that stores the memberships of one house on the record findOrCreate returns
 * for houseId. Each membership runs through its own HouseMembershipTask2. A failing task is logged
 * and skipped, and the record's list is replaced by the successful results.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMemberships;

import java.util.concurrent.atomic.AtomicBoolean;

import party.stella.proto.api.HouseMembership;
import party.stella.proto.api.HouseMemberships;

public class HouseMembershipsTransaction extends RealmTransaction<Object> {
    public final String houseId;
    public final HouseMemberships memberships;

    public HouseMembershipsTransaction(String houseId, HouseMemberships memberships) {
        this.houseId = houseId;
        this.memberships = memberships;
    }

    @Override
    public Object execute(Realm realm) {
        RealmHouseMemberships realmMemberships = findOrCreate(RealmHouseMemberships.keyDescription, this.houseId);
        // Set once any membership task succeeds, so the final check can tell a partial failure
        // from a total one.
        AtomicBoolean synced = new AtomicBoolean(false);
        RealmList houseMemberships = new RealmList<>();
        for (HouseMembership membership : this.memberships.getMembershipsList()) {
            HouseMembershipTask2 task = new HouseMembershipTask2(membership);
            Object result;
            try {
                // The task receives the realm before execute, and its result is kept on the task
                // as well as used here.
                task.realm = realm;
                task.result = task.execute(realm);
                synced.set(true);
                result = task.result;
            } catch (Exception e) {
                Logger3.log(6, "Unable to sync realmHouseMembership when syncing houseMemberships", e);
                result = null;
            }
            RealmHouseMembership realmHouseMembership = (RealmHouseMembership) result;
            if (realmHouseMembership != null) {
                houseMemberships.add(realmHouseMembership);
            }
        }
        // With three memberships and one failure, two are stored. If all three fail, this throws
        // instead of storing an empty list, while zero memberships stores an empty list.
        if (this.memberships.getMembershipsCount() != 0 && !synced.get()) {
            throw new IllegalStateException("Failed to sync any house memberships in syncHouseMembershipsTransaction, transaction failed.");
        } else {
            realmMemberships.setHouseMemberships(houseMemberships);
            return realmMemberships;
        }
    }
}
