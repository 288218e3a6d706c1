/*
 * Declares one user's with-someone data: a last timestamp and two minute counts can be read and
 * set, while the user id is only read.
 */
package unnamed;

import java.util.Date;

/**
 * The accessors that RealmLocalWithSomeoneDataProxy implements.
 */
public interface RealmProxyMarker3 {
    Date getLastWithSomeoneAt();
    long getLocalMinutes();
    long getRemoteActiveWithSomeoneMinutes();
    String getUserId();
    void setLastWithSomeoneAt(Date value);
    void setLocalMinutes(long value);
    void setRemoteActiveWithSomeoneMinutes(long value);
}
