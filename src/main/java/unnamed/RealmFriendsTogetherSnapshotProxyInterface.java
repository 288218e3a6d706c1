/*
 * Declares four read-only getters: an id, a creation date, and two raw RealmList values, memberIds
 * and members.
 */
package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors that RealmFriendsTogetherSnapshot implements.
 */
public interface RealmFriendsTogetherSnapshotProxyInterface {
    Date getCreatedAt();
    String getId();
    RealmList getMemberIds();
    RealmList getMembers();
}
