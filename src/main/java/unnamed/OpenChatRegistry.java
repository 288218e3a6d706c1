package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The house chats on screen now (a chat registers while started). */
public final class OpenChatRegistry {
    public static final Set<String> openIds = new HashSet<>();

    public static synchronized void register(String houseId) {
        openIds.add(houseId);
    }

    public static synchronized void unregister(String houseId) {
        openIds.remove(houseId);
    }

    public static synchronized boolean isOpen(String houseId) {
        return openIds.contains(houseId);
    }
}
