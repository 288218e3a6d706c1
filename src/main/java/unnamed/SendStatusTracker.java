/*
 * Tracks list items by id alongside a per-id send status of QUEUED or SENT. It answers whether one
 * item, or any item, has been sent.
 */
package unnamed;

import java.util.HashMap;

public class SendStatusTracker {
    public final HashMap<String, ListItemModel> usersById = new HashMap<>();
    public final HashMap<String, SendStatus> sendStatuses = new HashMap<>();

    public enum SendStatus {
        QUEUED,
        SENT
    }

    public boolean isSentTo(ListItemModel listItemModel) {
        // Both maps must hold the id: an id marked SENT but absent from usersById counts as not
        // sent.
        return usersById.containsKey(listItemModel.getId()) && sendStatuses.get(listItemModel.getId()) == SendStatus.SENT;
    }

    public boolean hasSentStatus() {
        // True if any status is SENT, whether or not its id is in usersById; empty maps give
        // false.
        for (SendStatus sendStatus : sendStatuses.values()) {
            if (sendStatus == SendStatus.SENT) {
                return true;
            }
        }
        return false;
    }
}
