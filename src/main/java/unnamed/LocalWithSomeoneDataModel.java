/*
 * Read accessors for a record of user id, last-with-someone date and two minute counts.
 */
package unnamed;

import java.util.Date;

/**
 * The accessors that RealmLocalWithSomeoneData implements.
 */
public interface LocalWithSomeoneDataModel {
    Date getLastWithSomeoneAt();
    long getLocalMinutes();
    long getRemoteActiveWithSomeoneMinutes();
    String getUserId();
}
