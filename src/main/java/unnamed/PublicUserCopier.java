package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

import io.realm.Realm;

import party.stella.proto.api.PublicUser;
import party.stella.proto.api.RelationshipInfo;

/**
 * Stores a user of a server answer: the stored user with its id (created when there is none),
 * filled from the proto, with its relationship with the current user when the answer has one;
 * run it nested (runNested) in the transaction that links the user.
 */
public final class PublicUserCopier extends RealmTransaction<RealmPublicUser> {
    public final PublicUser user;

    public PublicUserCopier(PublicUser user) {
        this.user = user;
    }

    @Override
    public RealmPublicUser execute(Realm realm) {
        RealmPublicUser realmUser = findOrCreate(RealmPublicUser.keyDescription, user.getId());
        RealmPublicUser.fromProto(realmUser, user);
        if (user.hasRelationship()) {
            RelationshipInfo info = user.getRelationship();
            RealmRelationshipInfo relationship = findOrCreate(RealmRelationshipInfo.PRIMARY_KEY_DESCRIPTION, user.getId());
            relationship.setStatusValue(info.getStatusValue());
            relationship.setNotificationsEnabled(info.getNotificationsEnabled());
            relationship.setGhosting(info.getIsGhosting());
            relationship.setUpdatedAt(info.hasUpdatedAt() ? DateFormats.fromTimestamp(info.getUpdatedAt()) : new java.util.Date());
            realmUser.setRelationshipInfo(relationship);
        }
        return realmUser;
    }
}
