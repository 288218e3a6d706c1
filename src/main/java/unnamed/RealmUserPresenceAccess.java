package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmSidekickPresence;
import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors that RealmUserPresence implements.
 */
public interface RealmUserPresenceAccess {
    RealmList realmGet$friendIdsInRoom();
    String realmGet$gameContentId();
    int realmGet$gameTypeInt();
    String realmGet$id();
    RealmList realmGet$inRoomStates();
    Date realmGet$justLeftExpiration();
    Date realmGet$lastSeen();
    boolean realmGet$onPhone();
    RealmSidekickPresence realmGet$realmSidekickPresence();
    String realmGet$roomColor();
    Date realmGet$roomCreatedAt();
    String realmGet$roomId();
    boolean realmGet$roomIsLocked();
    String realmGet$screenSharingApplicationIcon();
    String realmGet$screenSharingApplicationName();
    boolean realmGet$strangerDanger();
    short realmGet$type();
}
