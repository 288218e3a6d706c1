package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseAccept;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import io.realm.DynamicRealmObject;

/**
 * The accessors that RealmHouseAccept implements.
 */
public interface HouseAcceptAccessors {
    void apply(DynamicRealmObject conf);
    String getHouseId();
    String getId();
    RealmPublicUser getInvitee();
    String getInviteeId();
    RealmPublicUser getInviter();
    String getInviterId();
    Class<RealmHouseAccept> modelClass();
    String primaryKeyName();
}
