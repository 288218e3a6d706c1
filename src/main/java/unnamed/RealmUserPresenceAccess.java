/*
 * Read-only view of a user's presence: last-seen and just-left expiry dates, the current room's
 * id, colour, lock state and creation date, friend ids and in-room states as raw lists, game and
 * screen-sharing details, and a short type code.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmSidekickPresence;
import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors that RealmUserPresence implements.
 */
public interface RealmUserPresenceAccess {
    Date getJustLeftExpiration();
    boolean getRoomIsLocked();
    RealmSidekickPresence getRealmSidekickPresence();
    Date getRoomCreatedAt();
    int getGameTypeInt();
    boolean isStrangerDanger();
    RealmList getFriendIdsInRoom();
    String getScreenSharingApplicationName();
    String getId();
    boolean isOnPhone();
    String getRoomColor();
    String getRoomId();
    String getGameContentId();
    String getScreenSharingApplicationIcon();
    RealmList getInRoomStates();
    short getType();
    Date getLastSeen();
}
