/*
 * Realm transaction that stores a room membership snapshot keyed by room id, creating the row if
 * needed, and returns it. It copies the timestamp and replaces the member id list. It rebuilds the
 * embedded member user objects only when the snapshot's included joins list the members path.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import com.google.protobuf.ProtocolStringList;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRoomMembershipSnapshot;

import party.stella.proto.api.PublicUser;
import party.stella.proto.api.RoomMembershipSnapshot;

public class RoomMembershipCommand extends RealmTransaction<RealmRoomMembershipSnapshot> {
    public final RoomMembershipSnapshot membership;
    public String roomId;

    public RoomMembershipCommand(RoomMembershipSnapshot roomMembershipSnapshot, String str) {
        this.membership = roomMembershipSnapshot;
        this.roomId = str;
    }

    @Override // unnamed.RealmTransaction
    public RealmRoomMembershipSnapshot execute(Realm realm) {
        RealmRoomMembershipSnapshot realmRoomMembershipSnapshot = findOrCreate(RealmRoomMembershipSnapshot.PRIMARY_KEY_DESCRIPTION, this.roomId);
        realmRoomMembershipSnapshot.setCreatedAt(DateFormats.fromTimestamp(this.membership.getTimestamp()));
        ProtocolStringList memberIdsList = this.membership.getMemberIdsList();
        // Clearing before addAll replaces the list rather than merging it, so ids missing from the
        // snapshot disappear from the stored row.
        realmRoomMembershipSnapshot.getMemberIds().clear();
        realmRoomMembershipSnapshot.getMemberIds().addAll(memberIdsList);
        // If members is not among the joined paths, setMembers is skipped and the previously
        // stored members are kept as they were.
        if (this.membership.getIncludedJoins().getPathsList().contains("members")) {
            RealmList realmList = new RealmList<>();
            for (PublicUser publicUser : this.membership.getMembersList()) {
                // Each PublicUser is copied through a nested PublicUserCopier run on the same
                // realm and collected in snapshot order.
                realmList.add(runNested(realm, new PublicUserCopier(publicUser)));
            }
            realmRoomMembershipSnapshot.setMembers(realmList);
        }
        return realmRoomMembershipSnapshot;
    }
}
