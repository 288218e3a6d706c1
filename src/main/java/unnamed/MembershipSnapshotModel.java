/*
 * Getters only: a room membership snapshot's id, creation time and untyped member and member-id
 * lists.
 */
package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors that RealmRoomMembershipSnapshot implements.
 */
public interface MembershipSnapshotModel {
    Date getCreatedAt();
    String getId();
    RealmList getMemberIds();
    RealmList getMembers();
}
