package unnamed;

import java.util.List;

/**
 * Topic subscriptions. A single topic reports Void, while a batch reports a SyncResult.
 */
public interface ProductCache {
    void subscribeToTopic(String topic, SyncCallback<Void> syncCallback);

    void subscribeToTopics(List<String> topics, SyncCallback<SyncResult> syncCallback);
}
