/*
 * Keeps process-wide counters per key under the class lock. increment adds one, getCount returns 0
 * for unseen keys, and reachedThreshold turns true once a key has been incremented 15 times.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ThresholdCounter {

    public static final Map<String, Integer> counts =
            new HashMap<>();

    public static synchronized boolean reachedThreshold(final String key) {
        final Integer count = counts.get(key);
        return count != null && count >= 15;
    }

    public static synchronized int getCount(final String key) {
        final Integer count = counts.get(key);
        return count == null ? 0 : count;
    }

    public static synchronized void increment(final String key) {
        final Integer count = counts.get(key);
        counts.put(key, count == null ? 1 : count + 1);
    }
}
