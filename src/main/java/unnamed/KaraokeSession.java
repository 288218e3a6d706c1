/*
 * Holds one scheduled song: its content bytes plus its start and end times. Two sessions count as
 * equal when all three fields match.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.Date;
import java.util.Objects;

/** One song on the shared clock: its stream content and when it starts and ends. */
public final class KaraokeSession {
    public final ByteString blurlContent;
    public final Date startsAt;
    public final Date endsAt;

    public KaraokeSession(ByteString blurlContent, Date startsAt, Date endsAt) {
        this.blurlContent = blurlContent;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KaraokeSession)) {
            return false;
        }
        KaraokeSession other = (KaraokeSession) o;
        // Any field may be null; Objects.equals treats two nulls as equal, so two empty sessions
        // compare equal.
        return Objects.equals(blurlContent, other.blurlContent) && Objects.equals(startsAt, other.startsAt) && Objects.equals(endsAt, other.endsAt);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal sessions hash alike as
        // set members or map keys.
        return Objects.hash(blurlContent, startsAt, endsAt);
    }
}
