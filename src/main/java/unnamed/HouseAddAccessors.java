package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseAdd;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import io.realm.DynamicRealmObject;
import io.realm.RealmList;

/**
 * The accessors that RealmHouseAdd implements.
 */
public interface HouseAddAccessors {
    void apply(DynamicRealmObject conf);
    String getHouseId();
    String getId();
    String getInviterId();
    RealmPublicUser getInvitingUser();
    RealmList getJoiningUsers();
    Class<RealmHouseAdd> modelClass();
    String primaryKeyName();
}
