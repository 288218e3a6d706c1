package unnamed;

import java.util.Date;
import java.util.Objects;

/**
 * One reaction a listener sent during a karaoke song: its style, who sent it and when (server
 * time), kept for the performance analytics.
 */
public final class KaraokeReaction {
    public final String style;
    public final String userId;
    public final Date timestamp;

    public KaraokeReaction(String style, String userId, Date timestamp) {
        this.style = style;
        this.userId = userId;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KaraokeReaction)) return false;
        KaraokeReaction that = (KaraokeReaction) other;
        return Objects.equals(style, that.style) && Objects.equals(userId, that.userId) && Objects.equals(timestamp, that.timestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(style, userId, timestamp);
    }

    @Override
    public String toString() {
        return "KaraokeReaction(style=" + style + ", userId=" + userId + ", timestamp=" + timestamp + ")";
    }
}
