/*
 * Immutable value holder for one stream's display data, built with Kotlin data-class style
 * members. getId returns streamId, equals and hashCode cover all five fields, the mask constructor
 * fills in defaults, and copy merges a source instance with new values. Only streamId and state
 * are checked for null; streamer and streamingView may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.sdk.StreamingView;

public final class DecorationData extends IdentifiedBase {
    public final PublicUserModel streamer;
    public final StreamingView streamingView;
    public final String streamId;
    public final StreamState state;
    public final boolean enabled;
    /**
     * Set from streamId in the constructor, so getId returns the stream id.
     */
    public final String id;

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String toString() {
        // The text includes streamer, streamingView and streamId only; state and enabled are left
        // out.
        return GeneralUtils.appendAndBuild(GeneralUtils.newStringBuilder("StreamingRoomVideo(streamer=").append(this.streamer).append(", streamingView=").append(this.streamingView).append(", streamId='"), this.streamId, "')");
    }

    public DecorationData(PublicUserModel streamer, StreamingView streamingView, String streamId, StreamState state, boolean enabled) {
        super();
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        Intrinsics.checkNotNullParameter(state, "state");
        this.streamer = streamer;
        this.streamingView = streamingView;
        this.streamId = streamId;
        this.state = state;
        this.enabled = enabled;
        this.id = this.streamId;
    }

    // Bits in mask select default values for the matching arguments
    public DecorationData(PublicUserModel streamer, StreamingView streamingView, String streamId, StreamState state, boolean enabled, int mask) {
        // Bit 1 nulls streamer, bit 2 nulls streamingView, bit 8 gives StreamState.NONE and bit 16
        // gives true. Bit 4 is not read, so streamId always passes through. For example, mask 24
        // keeps streamer, streamingView and streamId, and sets NONE and true.
        this((mask & 1) != 0 ? null : streamer, (mask & 2) != 0 ? null : streamingView, streamId,
                (mask & 8) != 0 ? StreamState.NONE : state, (mask & 16) != 0 ? true : enabled);
    }

    // Bits in mask keep the values of the given instance for the matching arguments
    public static DecorationData copy(DecorationData data, PublicUserModel streamer, StreamingView streamingView, String streamId, StreamState state, boolean enabled, int mask) {
        // For example, mask 5 keeps data.streamer and data.streamId and takes the other three
        // values from the arguments, while mask 0 takes every argument. The null checks run after
        // merging, so a null argument whose bit is set is not rejected.
        PublicUserModel newStreamer = (mask & 1) != 0 ? data.streamer : streamer;
        StreamingView newStreamingView = (mask & 2) != 0 ? data.streamingView : streamingView;
        String newStreamId = (mask & 4) != 0 ? data.streamId : streamId;
        StreamState newState = (mask & 8) != 0 ? data.state : state;
        boolean newEnabled = (mask & 16) != 0 ? data.enabled : enabled;
        Intrinsics.checkNotNullParameter(newStreamId, "streamId");
        Intrinsics.checkNotNullParameter(newState, "state");
        return new DecorationData(newStreamer, newStreamingView, newStreamId, newState, newEnabled);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; an object of any other type is unequal.
        if (this != other) {
            if (other instanceof DecorationData) {
                DecorationData data = (DecorationData) other;
                if (!Intrinsics.areEqual(this.streamer, data.streamer) || !Intrinsics.areEqual(this.streamingView, data.streamingView) || !Intrinsics.areEqual(this.streamId, data.streamId) || !Intrinsics.areEqual(this.state, data.state) || this.enabled != data.enabled) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        PublicUserModel streamer = this.streamer;
        // A null field contributes 0. The running value is multiplied by 31 before each next
        // field, and enabled adds 1 or 0 last with no multiply.
        int hash = (streamer != null ? streamer.hashCode() : 0) * 31;
        StreamingView streamingView = this.streamingView;
        int nextHash = (hash + (streamingView != null ? streamingView.hashCode() : 0)) * 31;
        String streamId = this.streamId;
        hash = (nextHash + (streamId != null ? streamId.hashCode() : 0)) * 31;
        StreamState state = this.state;
        nextHash = (hash + (state != null ? state.hashCode() : 0)) * 31;
        byte enabledBit = this.enabled ? (byte) 1 : (byte) 0;
        nextHash += enabledBit;
        return nextHash;
    }

    public static enum StreamState {
        JOIN_SUCCESSFUL,
        STREAMING_VIDEO_RECEIVED,
        FIRST_FRAME_RECEIVED,
        NONE,
        VIDEO_UPDATE
    }
}
