/*
 * Declares the read accessors of a room model: id, creation time, colour, lock state with its
 * locking user and id, invited users and session.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRoomSession;
import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors that RealmRoomRealmProxy implements.
 */
public interface RealmRoomRealmProxyInterface {
    RealmList getInvitedUsers();
    boolean isLocked();
    String getLockingUserId();
    String getId();
    Date getCreatedAt();
    RealmPublicUser getLockingUser();
    String getColor();
    RealmRoomSession getRealmRoomSession();
}
