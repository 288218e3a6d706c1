/*
 * Runs a Realm search for friends matching request.key and stores the matches in
 * HPInviteFriends.friendsResults, then asks HPInviteFriends to rebuild its friend list. Along the
 * way, resultsListener is passed to o on the old results and to k on the new ones. The run throws
 * IllegalStateException when HPInviteFriends has no realm.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.features.HPInviteFriends;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.RealmQuery;

// Runnable that updates the friend list given a search string.
public final class InviteFriendsQueryRunnable implements Runnable {
    public final HPInviteFriends inviteFriends;
    public final StringIdentity request;

    public InviteFriendsQueryRunnable(HPInviteFriends inviteFriends, StringIdentity request) {
        this.inviteFriends = inviteFriends;
        this.request = request;
    }

    @Override
    public final void run() {
        Realm realm = inviteFriends.realm;
        String search = request.key;

        // This happens before the realm null check, so it takes place even when the run then
        // throws.
        inviteFriends.friendsResults.o(inviteFriends.resultsListener);

        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        String userId = inviteFriends.userId;

        Realm queryRealm = new RealmQueries(realm).realm;
        final RealmQuery<RealmPublicUser> userQuery = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmPublicUser.class);

        // Keeps only users whose relationship status is IS_FRIENDS, excluding the current user's
        // own id and any user whose full name is the literal "[deleted user]".
        FieldPath<RealmPublicUser> statusField = PublicUserFields.relationshipInfoField.child(RealmRelationshipFields.statusValueField);
        GeneralUtils.filterByStatus(RelationshipStatus2.IS_FRIENDS, statusField, userQuery);
        PublicUserFields.idField.notEqualTo(userQuery, userId);
        StringField<RealmPublicUser> fullNameField = PublicUserFields.fullNameField;
        fullNameField.notEqualTo(userQuery, "[deleted user]");

        // Group: full name or user name contains the search text, ignoring case
        userQuery.beginGroup();
        Case insensitive = Case.INSENSITIVE;
        fullNameField.containsValue(userQuery, search, insensitive);
        userQuery.realm.checkIfValid();
        userQuery.or();
        PublicUserFields.userNameField.containsValue(userQuery, search, insensitive);
        userQuery.endGroup();

        // Results are ordered by full name, ascending. findAll runs the query, and its results
        // replace friendsResults before the listener is passed to them.
        fullNameField.applySort(userQuery, SortOrder.ASCENDING);
        inviteFriends.friendsResults = userQuery.findAll();
        inviteFriends.friendsResults.k(inviteFriends.resultsListener);

        // This runs after friendsResults is replaced, so the list is built from the new matches.
        inviteFriends.buildFriendList();
    }
}
