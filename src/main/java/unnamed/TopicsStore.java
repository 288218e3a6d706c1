/*
 * Reads the head of the topic cache's queue without removing it, and parses that string into a
 * Topic, or returns null when it cannot.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class TopicsStore {

    @GuardedBy("TopicsStore.class")
    public static WeakReference<TopicsStore> instance;

    public final Executor executor;
    public final SharedPreferences preferences;
    public TopicCache cache;

    public TopicsStore(SharedPreferences sharedPreferences, Executor taskExecutor) {
        executor = taskExecutor;
        preferences = sharedPreferences;
    }

    @Nullable
    public final synchronized Topic readTopic() {
        TopicCache cache = this.cache;
        String stringTopic;
        // The queue is locked on its own object as well as through this synchronized method, so
        // the peek also excludes any other code that locks the queue.
        synchronized (cache.queue) {
            stringTopic = cache.queue.peek();
        }
        Pattern pattern = Topic.PATTERN;
        Topic topic = null;
        // A null or empty head yields null.
        if (!TextUtils.isEmpty(stringTopic)) {
            // Stored form is "<first>!<second>"
            String[] parts = stringTopic.split("!", -1);
            // With limit -1 trailing empty parts are kept. "ab" has one part and "a!b!c" three, so
            // both yield null, while "a!b" gives Topic(a, b).
            if (parts.length == 2) {
                topic = new Topic(parts[0], parts[1]);
            }
        }
        return topic;
    }
}
