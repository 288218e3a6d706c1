package unnamed;

import java.util.Date;
import java.util.List;

/**
 * What the video service last reported for a room: its connection state, the user's own
 * participant, the other participants and when the latest of them joined.
 */
public final class VideoStateSnapshot {
    public final VideoServiceBase.ConnectionState connectionState;
    public final RoomParticipant publisher;
    public final List<RoomParticipant> participants;
    public final Date recentJoinTime;

    public VideoStateSnapshot(VideoServiceBase.ConnectionState connectionState, RoomParticipant publisher,
                              List<RoomParticipant> participants, Date recentJoinTime) {
        this.connectionState = connectionState;
        this.publisher = publisher;
        this.participants = participants;
        this.recentJoinTime = recentJoinTime;
    }

    public boolean hasParticipants() {
        return participants != null && !participants.isEmpty();
    }
}
