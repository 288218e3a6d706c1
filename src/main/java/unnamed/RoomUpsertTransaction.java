/*
 * Realm transaction that writes a Room proto into the local store. It finds or creates the room by
 * id and copies lock state, color and creation time. It syncs the latest session when the proto
 * lists it as included, and rebuilds the invited users from nested copies. It then links the
 * locking user from stored public users. A proto with an empty id writes nothing and returns null;
 * otherwise the room object is returned.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.Realm;
import io.realm.RealmList;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRoom;
import com.ralviza.houseparty.core.sync.realm.RealmRoomSession;

import io.realm.RealmQuery;

import party.stella.proto.api.PublicUser;
import party.stella.proto.api.Room;

public class RoomUpsertTransaction extends RealmTransaction {
    public static final String TAG = "MM0";

    public final Room proto;

    public RoomUpsertTransaction(Room proto) {
        this.proto = proto;
    }

    @Override
    public Object execute(Realm realm) {
        // TextUtils.isEmpty treats a null id and an empty id the same way.
        boolean empty = TextUtils.isEmpty(this.proto.getId());
        RealmRoom room = null;
        if (!empty) {
            room = (RealmRoom) findOrCreate(RealmRoom.PRIMARY_KEY_DESCRIPTION, this.proto.getId());

            // Finding newer stored data only logs a warning; the write still goes ahead.
            if (room.getCreatedAt() != null && this.proto.getCreatedAt() != null && room.getCreatedAt().after(DateFormats.fromTimestamp(this.proto.getCreatedAt()))) {
                Logger3.warn(TAG, "Shouldn't sync an older room to disk since likely will result in incorrect data.");
            }
            Room proto = this.proto;
            java.util.Objects.requireNonNull(room.getId(), "Do Not use map() to construct objects. Use realm.getOrCreate()");
            room.setLocked(proto.getIsLocked());
            room.setLockingUserId(proto.getLockingUserId().getValue());
            room.setColor(proto.getColor());
            room.setCreatedAt(DateFormats.fromTimestamp(proto.getCreatedAt()));

            // The session is touched only when "latestSession" is among the included join paths.
            // If listed but absent, the stored session is cleared; if not listed, it is kept.
            if (this.proto.getIncludedJoins().getPathsList().contains("latestSession")) {
                if (this.proto.hasLatestSession()) {
                    // Set the active room session
                    room.setRealmRoomSession((RealmRoomSession) this.runNested(realm, new RoomSessionSyncTransaction(this.proto.getLatestSession()), SessionTransactionCallback.INSTANCE));
                } else {
                    // Clear out the active room session
                    room.setRealmRoomSession(null);
                }
            }

            // Invited users are replaced with a fresh list on each run, so users missing from the
            // proto drop off the room. Copies that come back null are skipped.
            RealmList<RealmPublicUser> invitedUsers = new RealmList<>();
            for (PublicUser user : this.proto.getInvitedUsersList()) {
                RealmPublicUser u = (RealmPublicUser) this.runNested(realm, new PublicUserCopier(user), SyncFailureHandler.INSTANCE);
                if (u != null) {
                    invitedUsers.add(u);
                }
            }
            room.setInvitedUsers(invitedUsers);

            // The locking user is looked up among stored public users by id, and findFirst gives
            // null when none is stored, so the link can be null even with an id set.
            if (room.getLockingUserId() != null) {
                if (realm == null) {
                    throw new IllegalStateException("Attempting realm query with uninitialized realm.");
                }
                String lockingUserId = room.getLockingUserId();
                // The query runs on the same realm as this transaction.
                Realm queryRealm = new RealmQueries(realm).realm;
                RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmPublicUser.class);
                PublicUserFields.idField.equalTo(query, lockingUserId);
                room.setLockingUser((RealmPublicUser) query.findFirst());
            }
        }

        return room;
    }
}
