/*
 * Declares a membership snapshot's accessors: the id is read-only, while the creation date, the
 * member id strings and the linked member records each have a getter and a setter.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors that RealmRoomMembershipSnapshotProxy implements.
 */
public interface RealmProxyInterface2 {
    Date getCreatedAt();
    String getId();
    RealmList<String> getMemberIds();
    RealmList<RealmPublicUser> getMembers();
    void setCreatedAt(Date value);
    void setMemberIds(RealmList<String> value);
    void setMembers(RealmList<RealmPublicUser> value);
}
