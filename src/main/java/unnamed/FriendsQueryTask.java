/*
 * Runnable that rebuilds the friends query for the search text in identity.key. It queries Realm
 * for public users with friend status whose full name or user name contains the text, ignoring
 * case, sorted by full name. Users whose id equals friends.searchQuery are excluded, as are users
 * named "[deleted user]". The new results replace friends.friendResults, get the same change
 * listener, and updateFriends is called. It throws IllegalStateException when the realm is not
 * set.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.features.HPMyFriends;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.RealmQuery;

public final class FriendsQueryTask implements Runnable {

    public final HPMyFriends friends;

    public final StringIdentity identity;

    public FriendsQueryTask(HPMyFriends friends, StringIdentity identity) {
        this.friends = friends;
        this.identity = identity;
    }

    @Override
    public final void run() {
        HPMyFriends friends = this.friends;
        StringIdentity identity = this.identity;
        Realm realm = friends.realm;
        String text = identity.key;
        // The listener is detached before the realm check, so even when the method throws, the old
        // results no longer notify.
        friends.friendResults.removeChangeListener(friends.resultsListener);
        if (realm != null) {
            String searchQuery = friends.searchQuery;
            Realm boundRealm = new RealmQueries(realm).realm;
            RealmQuery<RealmPublicUser> query = GeneralUtils.newRealmQuery(boundRealm, boundRealm, RealmPublicUser.class);
            RealmFilterCriteria<RealmPublicUser> criteriaFor = PublicUserFields.relationshipInfoField.criteriaFor(RealmRelationshipFields.statusValueField);
            QueryHelpers.filterByStatus(RelationshipStatus.IS_FRIENDS, criteriaFor, query);
            PublicUserFields.idField.notEqualTo(query, searchQuery);
            StringFieldFilter<RealmPublicUser> nameField = PublicUserFields.fullNameField;
            nameField.notEqualTo(query, "[deleted user]");
            // The group confines the or to the two name matches; without it the or would also
            // split the friend-status and exclusion filters.
            query.beginGroup();
            CaseSensitivity caseSensitivity = CaseSensitivity.INSENSITIVE;
            nameField.contains(query, text, caseSensitivity);
            query.or();
            PublicUserFields.userNameField.contains(query, text, caseSensitivity);
            query.endGroup();
            nameField.sort(query, SortOrder.ASCENDING);
            friends.friendResults = query.findAll();
            // Reattaching the same listener keeps later Realm changes to the new results flowing
            // to friends.
            friends.friendResults.addChangeListener(friends.resultsListener);
            friends.updateFriends();
            return;
        }
        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }
}
