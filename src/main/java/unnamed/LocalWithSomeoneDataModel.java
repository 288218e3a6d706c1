package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmLocalWithSomeoneData;
import java.util.Date;

/**
 * The accessors that RealmLocalWithSomeoneData implements.
 */
public interface LocalWithSomeoneDataModel {
    Date getLastWithSomeoneAt();
    long getLocalMinutes();
    long getRemoteActiveWithSomeoneMinutes();
    String getUserId();
    Class<RealmLocalWithSomeoneData> modelClass();
    String primaryKeyName();
}
