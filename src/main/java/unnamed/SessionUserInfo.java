/*
 * Read interface for a session-related user record: id, creation time, display name, user, token,
 * member list, the linked room session and a host flag.
 */
package unnamed;

import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRoomSession;

import java.util.Date;

public interface SessionUserInfo {
    String getId();

    Date getCreatedAt();

    String getDisplayName();

    RealmPublicUser getUser();

    String getToken();

    RealmList<RealmPublicUser> getMembers();

    RealmRoomSession getSession();

    boolean isHost();
}
