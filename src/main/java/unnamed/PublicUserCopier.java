package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.Realm;

import party.stella.proto.api.PublicUser;

/**
 * Stores a user of a server answer: the stored user with its id (created when there is none),
 * filled from the proto; run it nested (runNested) in the transaction that links the user.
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
        return realmUser;
    }
}
