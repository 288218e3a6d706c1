package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.Realm;
import io.realm.RealmList;

import party.stella.proto.api.PublicUser;
import party.stella.proto.api.UsersResponse;

/** Stores the users of a server answer (PublicUserCopier each) and gives them back as a list, in the answer's order. */
public final class UsersListConverter extends RealmTransaction<RealmList<RealmPublicUser>> {
    public final UsersResponse users;

    public UsersListConverter(UsersResponse users) {
        this.users = users;
    }

    @Override
    public RealmList<RealmPublicUser> execute(Realm realm) {
        RealmList<RealmPublicUser> list = new RealmList<>();
        for (PublicUser user : users.getUsersList()) {
            list.add(runNested(realm, new PublicUserCopier(user)));
        }
        return list;
    }
}
