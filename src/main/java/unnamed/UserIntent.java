/*
 * Models an intent as one of four subclasses. None and Stop are single shared instances with no
 * equals override, so they compare by identity. Load and Play override equals and hashCode over
 * all of their fields, so two intents built from the same data compare equal.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.Objects;

/**
 * What callers asked the karaoke video view to do: nothing yet, stop, load content ahead of time,
 * or play a session (singerId null means an open mic).
 */
public abstract class UserIntent {
    public static final class None extends UserIntent {
        /**
         * Use INSTANCE only: the constructor is public, and a new None would not equal it.
         */
        public static final None INSTANCE = new None();

        @Override
        public String toString() {
            return "None";
        }
    }

    public static final class Stop extends UserIntent {
        public static final Stop INSTANCE = new Stop();

        @Override
        public String toString() {
            return "Stop";
        }
    }

    public static final class Load extends UserIntent {
        /**
         * May be null; Objects.equals treats two null contents as equal, and Objects.hashCode
         * gives 0 for null.
         */
        public final ByteString blurlContent;

        public Load(ByteString blurlContent) {
            this.blurlContent = blurlContent;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Load && Objects.equals(blurlContent, ((Load) o).blurlContent);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(blurlContent);
        }

        @Override
        public String toString() {
            // Prints only the kind, never the content bytes.
            return "Load";
        }
    }

    public static final class Play extends UserIntent {
        public final KaraokeSession session;
        public final String singerId;
        public final String currentUserId;

        public Play(KaraokeSession session, String singerId, String currentUserId) {
            this.session = session;
            this.singerId = singerId;
            this.currentUserId = currentUserId;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Play)) {
                return false;
            }
            Play other = (Play) o;
            // All three fields count, so a change in currentUserId alone makes a different Play;
            // session equality is whatever KaraokeSession.equals says.
            return Objects.equals(session, other.session) && Objects.equals(singerId, other.singerId) && Objects.equals(currentUserId, other.currentUserId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(session, singerId, currentUserId);
        }

        @Override
        public String toString() {
            // Reads session.startsAt, so this throws on a null session, even though equals and
            // hashCode accept one.
            return "Play(startsAt=" + session.startsAt + ", endsAt=" + session.endsAt + ", singerId=" + singerId + ")";
        }
    }
}
