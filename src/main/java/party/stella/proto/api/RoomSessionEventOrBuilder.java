package party.stella.proto.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

/**
 * Read-only view shared by the RoomSessionEvent message and its builder, so callers can take
 * either without copying. Scalar string fields such as roomSessionId have no presence flag, so an
 * unset value reads as the empty string. Message-typed fields (StringValue, Int32Value, Timestamp,
 * quality score) each have a has method, which is the only way to tell unset from a default; their
 * getters return the default instance rather than null when unset.
 */
public interface RoomSessionEventOrBuilder extends
	MessageOrBuilder {

    /**
     * <pre>
     * the id of the room session this event occurred on
     * </pre>
     *
     * @return The roomSessionId.
     */
    String getRoomSessionId();
    /**
     * <pre>
     * the id of the room session this event occurred on
     * </pre>
     *
     * @return The bytes for roomSessionId.
     */
    ByteString
        getRoomSessionIdBytes();

    /**
     * <pre>
     * the process id for the event
     * </pre>
     *
     * @return Whether the processId field is set.
     */
    boolean hasProcessId();
    /**
     * <pre>
     * the process id for the event
     * </pre>
     *
     * @return The processId.
     */
    StringValue getProcessId();
    /**
     * <pre>
     * the process id for the event
     * </pre>
     */
    StringValueOrBuilder getProcessIdOrBuilder();

    /**
     * <pre>
     * extra information about the event
     * </pre>
     *
     * @return Whether the privatePayload field is set.
     */
    boolean hasPrivatePayload();
    /**
     * <pre>
     * extra information about the event
     * </pre>
     *
     * @return The privatePayload.
     */
    StringValue getPrivatePayload();
    /**
     * <pre>
     * extra information about the event
     * </pre>
     */
    StringValueOrBuilder getPrivatePayloadOrBuilder();

    /**
     * <pre>
     * the timestamp of when this event happened
     * </pre>
     *
     * @return Whether the happenedAt field is set.
     */
    boolean hasHappenedAt();
    /**
     * <pre>
     * the timestamp of when this event happened
     * </pre>
     *
     * @return The happenedAt.
     */
    Timestamp getHappenedAt();
    /**
     * <pre>
     * the timestamp of when this event happened
     * </pre>
     */
    TimestampOrBuilder getHappenedAtOrBuilder();

    /**
     * <pre>
     * the type of the event
     * </pre>
     *
     * @return The enum numeric value on the wire for eventType.
     */
    int getEventTypeValue();
    /**
     * <pre>
     * the type of the event
     * </pre>
     *
     * @return The eventType.
     */
    RoomSessionEventType getEventType();

    /**
     * <pre>
     * additional information about technical quality
     * </pre>
     *
     * @return Whether the qualityScore field is set.
     */
    boolean hasQualityScore();
    /**
     * <pre>
     * additional information about technical quality
     * </pre>
     *
     * @return The qualityScore.
     */
    OverallConversationTechQualityScore getQualityScore();
    /**
     * <pre>
     * additional information about technical quality
     * </pre>
     */
    OverallConversationTechQualityScoreOrBuilder getQualityScoreOrBuilder();

    /**
     * <pre>
     * additional information about speaker data
     * </pre>
     *
     * @return Whether the speakingTimeSeconds field is set.
     */
    boolean hasSpeakingTimeSeconds();
    /**
     * <pre>
     * additional information about speaker data
     * </pre>
     *
     * @return The speakingTimeSeconds.
     */
    Int32Value getSpeakingTimeSeconds();
    /**
     * <pre>
     * additional information about speaker data
     * </pre>
     */
    Int32ValueOrBuilder getSpeakingTimeSecondsOrBuilder();

    /**
     * <pre>
     * additional information about speaker data
     * </pre>
     *
     * @return Whether the everybodyInSilenceTimeSeconds field is set.
     */
    boolean hasEverybodyInSilenceTimeSeconds();
    /**
     * <pre>
     * additional information about speaker data
     * </pre>
     *
     * @return The everybodyInSilenceTimeSeconds.
     */
    Int32Value getEverybodyInSilenceTimeSeconds();
    /**
     * <pre>
     * additional information about speaker data
     * </pre>
     */
    Int32ValueOrBuilder getEverybodyInSilenceTimeSecondsOrBuilder();

    /**
     * <pre>
     * the timestamp of when this event was received
     * </pre>
     *
     * @return Whether the receivedAt field is set.
     */
    boolean hasReceivedAt();
    /**
     * <pre>
     * the timestamp of when this event was received
     * </pre>
     *
     * @return The receivedAt.
     */
    Timestamp getReceivedAt();
    /**
     * <pre>
     * the timestamp of when this event was received
     * </pre>
     */
    TimestampOrBuilder getReceivedAtOrBuilder();
}
