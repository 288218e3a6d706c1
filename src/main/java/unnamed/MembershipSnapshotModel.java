package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmRoomMembershipSnapshot;
import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors that RealmRoomMembershipSnapshot implements.
 */
public interface MembershipSnapshotModel {
    void apply(MigrationObject object);
    Date getCreatedAt();
    String getId();
    RealmList getMemberIds();
    RealmList getMembers();
    Class<RealmRoomMembershipSnapshot> modelClass();
    String primaryKeyName();
}
