package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Which users' chat sheets are open now, counted per user so that two sheets of one user close
 * cleanly.
 */
public final class SheetTracker {
    public static final Map<String, Integer> openSheets = new HashMap<>();

    public static synchronized void onSheetOpened(String userId) {
        Integer count = openSheets.get(userId);
        openSheets.put(userId, count == null ? 1 : count + 1);
    }

    public static synchronized void onSheetClosed(String userId) {
        Integer count = openSheets.get(userId);
        if (count == null || count <= 1) {
            openSheets.remove(userId);
        } else {
            openSheets.put(userId, count - 1);
        }
    }

    public static synchronized boolean isSheetOpen(String userId) {
        return openSheets.containsKey(userId);
    }
}
