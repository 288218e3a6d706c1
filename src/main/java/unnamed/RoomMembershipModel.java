/*
 * Membership snapshot built from a Realm membership record. The member ids and creation date are
 * copied, and each Realm member becomes a PublicUserModel through the ModelFactory. Equality and
 * the cached hash use only the id list and the date, so two snapshots with the same ids and time
 * compare equal even if their user models differ.
 */
package unnamed;

import io.realm.RealmList;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRoomMembershipSnapshot;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class RoomMembershipModel extends IdentifiedBase {

    public final List<String> userIds;
    public final Date joinedAt;
    public final List<PublicUserModel> users;

    public RoomMembershipModel(
            ModelFactory modelFactory,
            RealmRoomMembershipSnapshot realmRoomMembershipSnapshot
    ) {
        // The ids are copied into a new ArrayList, so later changes to the snapshot's own list do
        // not show here.
        userIds = new ArrayList<>(realmRoomMembershipSnapshot.getMemberIds());
        joinedAt = realmRoomMembershipSnapshot.getCreatedAt();

        RealmList realmPublicUsers = realmRoomMembershipSnapshot.getMembers();
        users = new ArrayList<>();
        // A null members list leaves users empty instead of null.
        if (realmPublicUsers != null) {
            Iterator iterator = realmPublicUsers.iterator();
            while (iterator.hasNext()) {
                users.add(modelFactory.buildUserModel((RealmPublicUser) iterator.next()));
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RoomMembershipModel)) {
            return false;
        }

        RoomMembershipModel zp = (RoomMembershipModel) o;
        // Equal models always share a hash because both are built from the same two fields, so a
        // hash mismatch rejects early without comparing lists.
        if (this.hashCode() != o.hashCode()) {
            return false;
        }

        if (this.userIds != null ? !this.userIds.equals(zp.userIds) : zp.userIds != null) {
            return false;
        }

        return this.joinedAt != null ? this.joinedAt.equals(zp.joinedAt) : zp.joinedAt == null;
    }

    @Override
    public int hashCode() {
        // A cached value of -1 means the hash is not yet computed; a hash that happens to be -1 is
        // computed again on each call.
        if (this.hashCodeValue == -1) {
            this.hashCodeValue = Arrays.hashCode(new Object[]{this.userIds, this.joinedAt});
        }

        return this.hashCodeValue;
    }

    @Override
    public String getId() {
        // Every instance reports the same id, so the id cannot tell memberships apart; equals and
        // hashCode do that.
        return "-1";
    }
}
