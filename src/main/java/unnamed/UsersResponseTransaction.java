package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

import java.util.ArrayList;

import party.stella.proto.api.PublicUser;
import party.stella.proto.api.RelationshipInfo;
import party.stella.proto.api.UsersResponse;

public class UsersResponseTransaction extends RealmTransaction<Object> {

    public UsersResponse usersResponse;

    public UsersResponseTransaction(UsersResponse usersResponse) {
        this.usersResponse = usersResponse;
    }

    @Override
    public Object execute(Realm realm) {
        // Stores each answered user, and its relationship with the current user when the answer has one
        // (the lists of friends and of friend requests read the relationship's status).
        RealmList<RealmPublicUser> result = new RealmList<>();
        for (PublicUser user : this.usersResponse.getUsersList()) {
            RealmPublicUser saved = runNested(realm, new PublicUserCopier(user));
            if (user.hasRelationship()) {
                RelationshipInfo info = user.getRelationship();
                RealmRelationshipInfo relationship = findOrCreate(RealmRelationshipInfo.PRIMARY_KEY_DESCRIPTION, user.getId());
                relationship.setStatusValue(info.getStatusValue());
                relationship.setNotificationsEnabled(info.getNotificationsEnabled());
                relationship.setGhosting(info.getIsGhosting());
                relationship.setUpdatedAt(info.hasUpdatedAt() ? DateFormats.fromTimestamp(info.getUpdatedAt()) : new java.util.Date());
                saved.setRelationshipInfo(relationship);
            }
            result.add(saved);
        }
        ArrayList ids = new ArrayList<>(this.usersResponse.getUsersCount());
        for (RealmPublicUser u : result) {
            ids.add(u.getId());
        }
        return ids;
    }
}
