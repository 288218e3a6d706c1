/*
 * Replaces the stored house memberships with an incoming list inside a Realm transaction. execute
 * acts only when the first authentication row has a non-empty user id. In that case it deletes
 * stored memberships whose id is not in the incoming list, then runs a HouseMembershipTask2 for
 * each incoming membership on the same realm. It returns the incoming house ids, or null without
 * changing anything when no user is found.
 */
package unnamed;

import io.realm.RealmResults;

import io.realm.Realm;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import party.stella.proto.api.HouseMembership;
import party.stella.proto.api.HouseMemberships;

public class HouseMembershipSyncTransaction extends RealmTransaction {
    public final HouseMemberships memberships;

    public HouseMembershipSyncTransaction(HouseMemberships houseMemberships) {
        this.memberships = houseMemberships;
    }

    @Override
    public Object execute(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        RealmResults<RealmAuthenticationInfo> authResults = new RealmQuery<>(realm, RealmAuthenticationInfo.class).findAll();
        authResults.load();
        ArrayList<String> arrayList = null;
        if (authResults.isValid() && !authResults.isEmpty() && !TextUtils.isEmpty(authResults.get(0).getUserId())) {
            arrayList = new ArrayList<>();
            // arrayList2 holds the keys used by the purge. arrayList collects the house ids
            // returned to the caller, one per membership in input order, with duplicates kept.
            ArrayList<String> arrayList2 = new ArrayList<>();
            for (HouseMembership next : this.memberships.getMembershipsList()) {
                String userId = next.getUserId();
                String houseId = next.getHouseId();
                // The key is userId followed directly by houseId. It must match the id (getId) of
                // stored rows for them to survive the purge below.
                arrayList2.add(userId.concat(houseId));
                arrayList.add(houseId);
            }
            RealmResults<RealmHouseMembership> queryHouseMemberships = new RealmQueries(realm).queryHouseMemberships();
            OsResults.a it2 = queryHouseMemberships.new ResultsIterator();
            while (it2.hasNext()) {
                RealmHouseMembership next2 = (RealmHouseMembership) it2.next();
                // Any stored row whose id is not in the incoming keys is deleted. An empty
                // incoming list therefore removes every stored membership.
                if (!arrayList2.contains(next2.getId())) {
                    next2.deleteFromRealm();
                }
            }
            // Records whether at least one membership synced. A failing membership is logged and
            // skipped so that the rest still run.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            for (HouseMembership membership : this.memberships.getMembershipsList()) {
                HouseMembershipTask2 houseMembershipTask = new HouseMembershipTask2(membership);
                try {
                    // Each task runs in this transaction's realm. Its result is stored on the task
                    // and not read here.
                    houseMembershipTask.realm = realm;
                    houseMembershipTask.result = houseMembershipTask.execute(realm);
                    atomicBoolean.set(true);
                } catch (Exception e) {
                    Logger3.log(6, "Failed to sync houseMembership when syncing houses.", e);
                }
            }
            // Throws only when the list was non-empty and every membership failed. The purge above
            // has already run by then.
            if (this.memberships.getMembershipsCount() != 0 && !atomicBoolean.get()) {
                throw new IllegalStateException("Failed to sync any houses in syncHousesTransaction, transaction failed.");
            }
        }
        return arrayList;
    }
}
