/*
 * Read interface for a record with an id, a count, a join time and a RealmList of public users.
 */
package unnamed;

import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import java.util.Date;

public interface RoomMemberInfo {
    String getId();

    int getCount();

    Date getJoinedAt();

    RealmList<RealmPublicUser> getUsers();
}
