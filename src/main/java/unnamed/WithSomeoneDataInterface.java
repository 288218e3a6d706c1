package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmWithSomeoneData;
import java.util.Date;

/**
 * The accessors that RealmWithSomeoneData implements.
 */
public interface WithSomeoneDataInterface {
    long getActiveWithSomeoneMinutes();
    Date getLastWithSomeoneAt();
    String getUserId();
    Class<RealmWithSomeoneData> modelClass();
    String primaryKeyName();
}
