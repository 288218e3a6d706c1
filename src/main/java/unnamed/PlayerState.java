/*
 * Player states are modelled as subclasses of one abstract type. Playing, Opening and Seeking
 * carry a stream, and Opening also carries a position. Stopped and Idle carry nothing and each
 * offers a shared INSTANCE. The data-carrying states compare by value, so two Playing states for
 * equal streams are equal and hash alike. States of different subclasses never compare equal, even
 * when they hold the same stream.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.StreamInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlayerState {

    public static final class Playing extends PlayerState {
        public final StreamInfo streamInfo;

        public Playing(StreamInfo streamInfo) {
            super(null);
            this.streamInfo = streamInfo;
        }

        /**
         * Equal when it is the same object or another Playing with an equal stream; a null stream
         * equals only another null stream.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Playing) {
                    Playing playing = (Playing) o;
                    if (Intrinsics.areEqual(this.streamInfo, playing.streamInfo)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null stream hashes to 0, which keeps the hash consistent with equals.
            StreamInfo info = this.streamInfo;
            if (info != null) {
                return info.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Playing(streamInfo=");
            sb.append(this.streamInfo);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Holds a stream and a TimeInterval position, either of which may be null.
     */
    public static final class Opening extends PlayerState {
        public final StreamInfo stream;
        public final TimeInterval position;

        public Opening(StreamInfo streamInfo, TimeInterval timeInterval) {
            super(null);
            this.stream = streamInfo;
            this.position = timeInterval;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Opening) {
                    Opening opening = (Opening) o;
                    // Both fields must match; the same stream at a different position is a
                    // different state.
                    if (Intrinsics.areEqual(this.stream, opening.stream) && Intrinsics.areEqual(this.position, opening.position)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            StreamInfo streamInfo = this.stream;
            int i = 0;
            // Combines the two as 31 times the stream hash plus the position hash, with null
            // counting as 0; for example, hashes 2 and 5 give 67, and two nulls give 0.
            int hashCode = (streamInfo != null ? streamInfo.hashCode() : 0) * 31;
            TimeInterval timeInterval = this.position;
            if (timeInterval != null) {
                i = timeInterval.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Opening(stream=");
            sb.append(this.stream);
            sb.append(", position=");
            sb.append(this.position);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Seeking extends PlayerState {
        public final StreamInfo streamInfo;

        public Seeking(StreamInfo streamInfo) {
            super(null);
            this.streamInfo = streamInfo;
        }

        /**
         * Same rule as Playing, but a Playing with the same stream is never equal to a Seeking
         * one.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Seeking) {
                    Seeking seeking = (Seeking) o;
                    if (Intrinsics.areEqual(this.streamInfo, seeking.streamInfo)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            StreamInfo info = this.streamInfo;
            if (info != null) {
                return info.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Seeking(streamInfo=");
            sb.append(this.streamInfo);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Stopped extends PlayerState {
        /**
         * Stopped and Idle do not override equals, so they compare by identity; checks must use
         * INSTANCE, because a freshly built one is not equal to it.
         */
        public static final Stopped INSTANCE = new Stopped();

        public Stopped() {
            super(null);
        }
    }

    public static final class Idle extends PlayerState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    /**
     * The marker argument is ignored; every subclass passes null.
     */
    public PlayerState(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
