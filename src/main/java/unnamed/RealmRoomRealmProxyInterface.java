package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRoomSession;
import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors that RealmRoomRealmProxy implements.
 */
public interface RealmRoomRealmProxyInterface {
    String getColor();
    Date getCreatedAt();
    String getId();
    RealmList<RealmPublicUser> getInvitedUsers();
    RealmPublicUser getLockingUser();
    String getLockingUserId();
    RealmRoomSession getRealmRoomSession();
    boolean isLocked();
    void setColor(String value);
    void setCreatedAt(Date value);
    void setInvitedUsers(RealmList<RealmPublicUser> value);
    void setLocked(boolean value);
    void setLockingUser(RealmPublicUser value);
    void setLockingUserId(String value);
    void setRealmRoomSession(RealmRoomSession value);
}
