/*
 * Read-only view of a streaming status: its creation time, screenshot URL, client type ordinal and
 * ids.
 */
package unnamed;

import java.util.Date;

/**
 * The accessors that RealmStreamingStatus implements.
 */
public interface StreamingStatusModel {
    Date getCreatedAt();
    String getScreenShotUrl();
    int getSidekickClientTypeOrdinal();
    String getStatusId();
    String getStreamId();
}
