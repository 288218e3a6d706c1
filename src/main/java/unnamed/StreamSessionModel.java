/*
 * Getters for a stream session: two ids, the host name, the stream URL, Realm stream info, and
 * start and end times.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmStreamInfo;

import java.util.Date;

public interface StreamSessionModel {

    String getId();

    String getRealmId();

    String getHostName();

    String getStreamUrl();

    RealmStreamInfo getStreamInfo();

    Date getStartTime();

    Date getEndTime();
}
