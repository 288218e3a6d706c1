/*
 * Finds every Realm house invite matching both the house id and the invitee id and stamps each one
 * with a deletedAt time, returning null as the transaction result.
 */
package unnamed;

import io.realm.Realm;

import io.realm.RealmResults;

import io.realm.BaseRealm;

import com.ralviza.houseparty.core.sync.realm.RealmHouseInvite;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.Date;

public class MarkInvitesSeenTask extends RealmTransaction {
    public final String houseId;
    public final String inviteeId;

    public MarkInvitesSeenTask(final String houseId, final String inviteeId) {
        this.houseId = houseId;
        this.inviteeId = inviteeId;
    }

    @Override
    public Object execute(final Realm realm) {
        final RealmQuery equalTo = GeneralUtils.newRealmQuery(realm, realm, RealmHouseInvite.class);
        equalTo.equalTo("houseId", this.houseId);
        equalTo.equalTo("inviteeId", this.inviteeId);
        final RealmResults results = equalTo.findAll();
        final OsResults.a iterator = results.new ResultsIterator();
        // A new Date is made for each invite, so invites in one run can carry slightly different
        // times; with no matches nothing is written.
        while (iterator.hasNext()) {
            ((RealmHouseInvite) iterator.next()).setDeletedAt(new Date());
        }
        return null;
    }
}
