package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import java.util.ArrayList;

import party.stella.proto.api.UsersResponse;

public class UsersResponseTransaction extends RealmTransaction {

    public UsersResponse usersResponse;

    public UsersResponseTransaction(UsersResponse usersResponse) {
        this.usersResponse = usersResponse;
    }

    @Override
    public Object execute(Realm realm) {
        UsersResponseMapper usersResponseMapper = new UsersResponseMapper(this.usersResponse);
        RealmList<RealmPublicUser> result = this.saveObjects(realm, usersResponseMapper);
        ArrayList ids = new ArrayList<>(this.usersResponse.getUsersCount());
        for (RealmPublicUser u : result) {
            ids.add(u.getId());
        }
        return ids;
    }
}
