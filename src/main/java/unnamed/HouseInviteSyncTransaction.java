/*
 * Applies a HouseInvitesResponse to Realm and soft-deletes pending invites that the response no
 * longer contains. execute writes each invite through a HouseInviteSync on the same realm and
 * collects the ids of the rows written. It fails the whole transaction only when the response had
 * invites and none of them wrote. Cleanup is scoped by houseId when that is non-empty, otherwise
 * by inviteeId: each pending invite in scope whose id was not just synced gets a deletion date.
 * The list of synced ids is returned.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.RealmResults;

import io.realm.Realm;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmHouseInvite;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import party.stella.proto.api.HouseInvite;
import party.stella.proto.api.HouseInvitesResponse;

public class HouseInviteSyncTransaction extends RealmTransaction {
    public final String houseId;
    public final String inviteeId;
    public final HouseInvitesResponse response;

    public String tag = HouseInviteSyncTransaction.class.getSimpleName();

    public HouseInviteSyncTransaction(HouseInvitesResponse response, String houseId, String inviteeId) {
        this.response = response;
        this.houseId = houseId;
        this.inviteeId = inviteeId;
    }

    @Override
    public Object execute(Realm realm) {
        // Set once any single invite writes without throwing.
        AtomicBoolean success = new AtomicBoolean(false);
        List<String> syncedIds = new ArrayList<>();

        for (HouseInvite invite : response.getInvitesList()) {
            HouseInviteSync houseInviteTransaction = new HouseInviteSync(invite, inviteeId);
            Object result;
            try {
                // The nested transaction gets this realm and stores its own result, then runs
                // inline within the same write.
                houseInviteTransaction.realm = realm;
                houseInviteTransaction.result = houseInviteTransaction.execute(realm);
                success.set(true);
                result = houseInviteTransaction.result;
            } catch (Exception ex) {
                Logger3.log(6, "Unable to sync house invite when syncing house invites.", ex);
                result = null;
            }
            RealmHouseInvite realmModel = (RealmHouseInvite) result;
            // A null result adds no id, so a matching row stays eligible for the soft-delete
            // below.
            if (realmModel != null) {
                syncedIds.add(realmModel.getId());
            }
        }

        // Example: with 3 invites that all throw, this throws; if 1 of the 3 succeeds, it
        // proceeds. With 0 invites it proceeds, and every pending invite in scope is then marked
        // deleted.
        if (response.getInvitesCount() != 0 && !success.get()) {
            throw new IllegalStateException("Failed to sync any house invites in syncHouseInvitesTransaction, transaction failed.");
        }

        // houseId takes precedence over inviteeId; when both are empty, no cleanup happens.
        if (!TextUtils.isEmpty(houseId)) {
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            Realm queryRealm = new RealmQueries(realm).realm;
            RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHouseInvite.class);
            // Pending means not deleted, not accepted and not cleared; all conditions are
            // combined.
            RealmHouseInviteFields.DELETED_AT.isNull(query);
            RealmHouseInviteFields.ACCEPTED_AT.isNull(query);
            RealmHouseInviteFields.CLEARED_AT.isNull(query);
            RealmHouseInviteFields.HOUSE_ID.equalTo(query, houseId);
            // The sort order does not change which rows get marked.
            RealmHouseInviteFields.CREATED_AT.sort(query, SortOrder.DESCENDING);
            RealmResults pendingInvites = query.findAll();
            OsResults.a iterator = pendingInvites.new ResultsIterator();
            while (iterator.hasNext()) {
                RealmHouseInvite model = (RealmHouseInvite) iterator.next();
                // When no ids were synced, every pending invite in scope is marked.
                if (syncedIds.isEmpty() || !syncedIds.contains(model.getId())) {
                    // This is a soft delete: the row stays but now has a deletion date, so it no
                    // longer meets the pending filter.
                    model.setDeletedAt(new Date());
                }
            }
        } else if (!TextUtils.isEmpty(inviteeId)) {
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            Realm queryRealm = new RealmQueries(realm).realm;
            RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHouseInvite.class);
            RealmHouseInviteFields.DELETED_AT.isNull(query);
            RealmHouseInviteFields.ACCEPTED_AT.isNull(query);
            RealmHouseInviteFields.CLEARED_AT.isNull(query);
            // Same cleanup as above, scoped to the invitee instead of the house.
            RealmHouseInviteFields.INVITEE_ID.equalTo(query, inviteeId);
            RealmHouseInviteFields.CREATED_AT.sort(query, SortOrder.DESCENDING);
            RealmResults pendingInvites = query.findAll();
            OsResults.a iterator = pendingInvites.new ResultsIterator();
            while (iterator.hasNext()) {
                RealmHouseInvite model = (RealmHouseInvite) iterator.next();
                if (syncedIds.isEmpty() || !syncedIds.contains(model.getId())) {
                    model.setDeletedAt(new Date());
                }
            }
        }
        return syncedIds;
    }
}
