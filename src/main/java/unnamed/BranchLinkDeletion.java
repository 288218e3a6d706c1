/*
 * Deletes the stored branch link with a given id as one Realm transaction step. It builds a query
 * over RealmBranchLink, filters it by id and takes the first match, which it deletes.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmBranchLink;

import io.realm.RealmQuery;

public class BranchLinkDeletion extends RealmTransaction {
    public final String branchLinkId;

    public BranchLinkDeletion(String branchLinkId) { this.branchLinkId = branchLinkId; }

    @Override
    public Object execute(Realm realm) {
        String it;
        // A null realm fails before any query is built. If no link matches, nothing is deleted and
        // the step still returns null.
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        } else {
            it = this.branchLinkId;
            Realm instance = realm;
            RealmQuery query = GeneralUtils.newRealmQuery(instance, instance, RealmBranchLink.class);
            RealmQueryHelper.INSTANCE.filterById(query, it);
            RealmBranchLink branchLink = (RealmBranchLink) query.findFirst();
            if (branchLink != null) {
                branchLink.delete();
            }
        }
        return null;
    }
}
