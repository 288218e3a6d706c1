package unnamed;

import android.text.TextUtils;

/**
 * A room's video session as the app joins it: the session, its join key and the video tech that serves it.
 * A room without a session has a request whose session id is null.
 */
public final class JoinRequest {
    public final String id;
    public final String sessionId;
    public final String roomId;
    public final String joinKey;
    public final VideoTechType videoTechType;

    public JoinRequest(String roomId) {
        this(null, roomId, null, VideoTechType.UNKNOWN);
    }

    public JoinRequest(String sessionId, String roomId, String joinKey, VideoTechType videoTechType) {
        this.id = sessionId;
        this.sessionId = sessionId;
        this.roomId = roomId;
        this.joinKey = joinKey;
        this.videoTechType = videoTechType;
    }

    public static JoinRequest createDefault() {
        return new JoinRequest(null);
    }

    /** Whether both stand for the same session (two requests without a session match). */
    public static boolean matches(JoinRequest a, JoinRequest b) {
        return TextUtils.equals(a == null ? null : a.sessionId, b == null ? null : b.sessionId);
    }

    /** Whether both join the same session with the same key. */
    public static boolean isSameRequest(JoinRequest a, JoinRequest b) {
        return a != null && b != null && matches(a, b) && TextUtils.equals(a.joinKey, b.joinKey);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof JoinRequest)) return false;
        JoinRequest that = (JoinRequest) other;
        return isSameRequest(this, that) && TextUtils.equals(roomId, that.roomId) && videoTechType == that.videoTechType;
    }

    @Override
    public int hashCode() {
        return sessionId == null ? 0 : sessionId.hashCode();
    }

    @Override
    public String toString() {
        return "JoinRequest(sessionId=" + sessionId + ", roomId=" + roomId + ", videoTechType=" + videoTechType + ")";
    }
}
