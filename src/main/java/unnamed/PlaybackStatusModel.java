/*
 * Exposes an id together with its Realm playing status and streaming status objects.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPlayingStatus;
import com.ralviza.houseparty.core.sync.realm.RealmStreamingStatus;

public interface PlaybackStatusModel {

    String getId();

    RealmPlayingStatus getPlayingStatus();

    RealmStreamingStatus getStreamingStatus();
}
