package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import java.util.ArrayList;

import party.stella.proto.api.PublicUser;
import party.stella.proto.api.UsersResponse;

public class UsersResponseTransaction extends RealmTransaction<Object> {

    public UsersResponse usersResponse;

    public UsersResponseTransaction(UsersResponse usersResponse) {
        this.usersResponse = usersResponse;
    }

    @Override
    public Object execute(Realm realm) {
        // Stores each answered user with its relationship (PublicUserCopier); the lists of friends and of
        // friend requests read the relationship's status.
        RealmList<RealmPublicUser> result = new RealmList<>();
        for (PublicUser user : this.usersResponse.getUsersList()) {
            result.add(runNested(realm, new PublicUserCopier(user)));
        }
        ArrayList ids = new ArrayList<>(this.usersResponse.getUsersCount());
        for (RealmPublicUser u : result) {
            ids.add(u.getId());
        }
        return ids;
    }
}
