/*
 * Holds a shared StringFieldFilter bound to RealmStreamingStatus and its "streamId" field.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmStreamingStatus;

public class StreamingStatusFields {
    public static final StringFieldFilter<RealmStreamingStatus> streamIdField = new StringFieldFilter(RealmStreamingStatus.class, "streamId");
}
