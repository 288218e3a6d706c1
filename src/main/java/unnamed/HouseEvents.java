/*
 * Read-only view of one house event record. It exposes the house and host ids, a name, a
 * timestamp, a long sequence number and an int count, plus one accessor per event kind. The kinds
 * include invite, add, message, remove, greet, create, accept, call, rename, image update and
 * facemail watched, and each accessor returns its own realm type.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseAccept;
import com.ralviza.houseparty.core.sync.realm.RealmHouseAdd;
import com.ralviza.houseparty.core.sync.realm.RealmHouseCall;
import com.ralviza.houseparty.core.sync.realm.RealmHouseCreate;
import com.ralviza.houseparty.core.sync.realm.RealmHouseFacemailWatched;
import com.ralviza.houseparty.core.sync.realm.RealmHouseGreet;
import com.ralviza.houseparty.core.sync.realm.RealmHouseImageUpdate;
import com.ralviza.houseparty.core.sync.realm.RealmHouseInvite;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMessage;
import com.ralviza.houseparty.core.sync.realm.RealmHouseRemove;
import com.ralviza.houseparty.core.sync.realm.RealmHouseRename;
import com.ralviza.houseparty.core.sync.realm.RealmRoomMembershipSnapshot;

import java.util.Date;

public interface HouseEvents {
    RealmHouseInvite invite();
    RealmHouseAdd add();
    RealmHouseMessage message();
    RealmHouseRemove remove();
    RealmHouseGreet greet();
    int count();
    RealmHouseCreate create();
    String getHouseId();
    Date getTimestamp();
    String getName();
    RealmHouseAccept accept();
    RealmHouseCall call();
    String getHostId();
    RealmHouseRename rename();
    /**
     * Unlike the other event accessors, this one returns a room membership snapshot type rather
     * than a house event type.
     */
    RealmRoomMembershipSnapshot membershipSnapshot();
    long getSequence();
    RealmHouseImageUpdate imageUpdate();
    RealmHouseFacemailWatched facemailWatched();
}
