package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Counts the hi's sent in each chat during this run; past the limit a chat's hi button only explains why it stops. */
public final class GreetingTracker {
    public static final int LIMIT = 10;
    public static final Map<String, Integer> counts = new HashMap<>();

    public static synchronized void record(String chatId) {
        counts.put(chatId, getGreetingCount(chatId) + 1);
    }

    public static synchronized int getGreetingCount(String chatId) {
        Integer count = counts.get(chatId);
        return count != null ? count : 0;
    }

    public static boolean isLimitReached(String chatId) {
        return getGreetingCount(chatId) >= LIMIT;
    }
}
