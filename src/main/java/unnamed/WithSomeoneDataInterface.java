package unnamed;

import java.util.Date;

/**
 * The accessors that RealmWithSomeoneData implements.
 */
public interface WithSomeoneDataInterface {
    long getActiveWithSomeoneMinutes();
    Date getLastWithSomeoneAt();
    String getUserId();
}
