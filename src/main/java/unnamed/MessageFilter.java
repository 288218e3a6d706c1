package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Conversations whose in-app banners are held back: a screen showing a conversation adds its key
 * while it is open and removes it when it closes.
 */
public final class MessageFilter {
    public static final Set<String> suppressedKeys = Collections.synchronizedSet(new HashSet<>());

    public static String userKey(String userId) {
        return "user:" + userId;
    }

    public static String conversationKey(String key) {
        return "conversation:" + key;
    }
}
