/*
 * Closed set of stream states. Ended and Stopped are stateless singletons, while Play carries the
 * StreamInfo to show and compares by that value, so two Play objects with equal info are equal and
 * hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.StreamInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StreamState {

    public static final class Ended extends StreamState {
        public static final StreamState.Ended INSTANCE = new StreamState.Ended();

        public Ended() {
            super(null);
        }
    }

    public static final class Play extends StreamState {
        public final StreamInfo streamInfo;

        public Play(StreamInfo streamInfo) {
            super(null);
            // A null stream info is rejected here, so streamInfo is non-null after construction.
            Intrinsics.checkNotNullParameter(streamInfo, "streamInfo");

            this.streamInfo = streamInfo;
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof StreamState.Play) {
                    StreamState.Play other = (StreamState.Play) object;
                    // Intrinsics.areEqual compares with equals and treats two nulls as equal.
                    if (Intrinsics.areEqual(this.streamInfo, other.streamInfo)) {
                        return true;
                    }
                }
                return false;
            }

            // The same reference is equal without comparing fields.
            return true;
        }

        @Override
        public int hashCode() {
            StreamInfo info = this.streamInfo;
            return info != null ? info.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Produces text such as "Play(streamInfo=" plus the info's toString plus ")".
            StringBuilder builder = GeneralUtils.stringBuilderOf("Play(streamInfo=");
            builder.append(this.streamInfo);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class Stopped extends StreamState {
        public static final StreamState.Stopped INSTANCE = new StreamState.Stopped();

        public Stopped() {
            super(null);
        }
    }

    /**
     * The marker parameter is never read; every subclass passes null.
     */
    public StreamState(DefaultConstructorMarker marker) { }
}
