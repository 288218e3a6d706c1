package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseCreate;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import io.realm.DynamicRealmObject;
import java.util.Date;

/**
 * The accessors that RealmHouseCreate implements.
 */
public interface HouseCreateAccessors {
    void apply(DynamicRealmObject conf);
    Date getCreatedAt();
    String getCreatorId();
    RealmPublicUser getCreatorUser();
    String getHouseId();
    String getId();
    Class<RealmHouseCreate> modelClass();
    String primaryKeyName();
}
