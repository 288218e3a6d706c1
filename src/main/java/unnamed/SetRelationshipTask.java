/*
 * Transaction that stores a user's mutual friends from a users response. A nested step first turns
 * the response into a RealmList. The task then finds the RealmRelationshipInfo whose user id
 * matches, creating one keyed by that id if none exists, and sets its mutual friends to that list.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

import io.realm.RealmQuery;

import party.stella.proto.api.UsersResponse;

public final class SetRelationshipTask extends RealmTransaction<Object> {
    public final UsersResponse users;
    public final String userId;

    public SetRelationshipTask(String userId, UsersResponse usersResponse) {
        this.userId = userId;
        this.users = usersResponse;
    }

    @Override
    public Object execute(Realm realm) {
        RealmList realmList = runNested(realm, new UsersListConverter(this.users));
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        String userId = this.userId;
        Realm queryRealm = realm;
        RealmQuery newQueryForDatabaseOnly = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmRelationshipInfo.class);
        RealmRelationshipFields.userIdField.equalTo(newQueryForDatabaseOnly, userId);
        RealmRelationshipInfo realmRelationshipInfo = (RealmRelationshipInfo) (RealmObject) newQueryForDatabaseOnly.findFirst();
        if (realmRelationshipInfo == null) {
            realmRelationshipInfo = realm.createObject(RealmRelationshipInfo.class, this.userId);
            // Only a newly created record gets its mutual friend count set to the no-relationship
            // status value; an existing record keeps its count.
            realmRelationshipInfo.setMutualFriendCount(RelationshipStatus2.NO_RELATIONSHIP.getValue());
        }
        // Replaces the whole mutual friends list rather than merging with the stored one.
        realmRelationshipInfo.setMutualFriends(realmList);
        // Returns null in every case; the result lives in the written record.
        return null;
    }
}
