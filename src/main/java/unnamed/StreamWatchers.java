/*
 * A value type: two instances are equal exactly when their stream ids and watcher id sets are
 * equal, and hashCode uses the same two fields so the two methods agree.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

/**
 * Who watches a sidekick stream: the stream's id and the watching users' ids.
 */
public final class StreamWatchers {
    public final String streamId;
    public final Set<String> watcherIds;

    public StreamWatchers(String streamId, Set<String> watcherIds) {
        this.streamId = streamId;
        this.watcherIds = watcherIds;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StreamWatchers)) {
            return false;
        }
        StreamWatchers that = (StreamWatchers) other;
        // Set equality ignores order, and a null field is equal only to null.
        return Objects.equals(streamId, that.streamId) && Objects.equals(watcherIds, that.watcherIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(streamId, watcherIds);
    }
}
