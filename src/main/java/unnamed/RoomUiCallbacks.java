package unnamed;

import java.util.List;

/**
 * Receives the participants a large room shows on its current page.
 */
public interface RoomUiCallbacks {
    void onParticipantsUpdated(RoomState mergedRoom, List<RoomParticipant> participants, int page, int pageCount, boolean isExpanded);
}
