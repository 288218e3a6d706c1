/*
 * Defines an immutable protobuf message for a room-session event, along with its mutable Builder.
 * The message holds a raw enum event type, a string session id, five nested or wrapped message
 * values, and two timestamps under field numbers 100 and 101. Incoming bytes go through PARSER,
 * whose parsePartialFrom runs the private stream constructor; that constructor reads tags until
 * input ends and keeps unrecognised fields in unknownFields. Outgoing bytes come from writeTo, and
 * getSerializedSize must match it field by field. Builders start from DEFAULT_INSTANCE or an
 * existing message, are edited through setters, merges and field builders, and are frozen by
 * buildPartial.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Unset message fields are stored as null, but their getters return the type's default instance,
 * so only the has methods can tell an absent value from an empty one. roomSessionId_ may hold
 * either a String or a ByteString at any time; its accessors convert on demand and cache the
 * converted form. Serialized size and hash code are memoized on the instance, which is sound
 * because no field value changes after a message is built.
 */
public final class RoomSessionEvent extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:party.stella.proto.api.RoomSessionEvent)
        RoomSessionEventOrBuilder {

    /**
     * Used only by Builder.buildPartial, which copies every field into the new instance right
     * after this call. The superclass constructor takes the builder's unknown fields, so this
     * constructor does nothing else.
     */
    private RoomSessionEvent(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the proto3 defaults: event type number 0 and an empty session id. The message fields
     * stay null, meaning unset. DEFAULT_INSTANCE is built through this constructor, and the
     * parsing constructor calls it first so that any field missing from the input keeps these
     * values.
     */
    private RoomSessionEvent() {
        eventType_ = 0;
        roomSessionId_ = "";
    }

    /**
     * Returns the set captured when the message was built or parsed. It holds every field the
     * parser did not recognise, and is empty when there were none.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message from the stream, one tag at a time. Fields can arrive in any order and may
     * repeat. A repeated scalar or string replaces the earlier value, while a repeated message
     * field is merged into the earlier one.
     */
    private RoomSessionEvent(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        // The registry must not be null, even though this message reads no extension fields.
        // Passing null fails at once, before any input is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Unknown fields collect in a local builder and are assigned to the message in the finally
        // block. That way both complete and partly parsed messages carry them.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input or at the current limit, which ends the
                // loop. Each other tag is the field number shifted left by three bits, combined
                // with the wire type in the low three bits.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). The raw number is stored
                    // without checking it against RoomSessionEventType. A number with no matching
                    // constant is therefore kept, and round-trips through writeTo, but
                    // getEventType reports it as UNRECOGNIZED.
                    case 8: {
                        int rawValue = input.readEnum();

                        eventType_ = rawValue;
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). readStringRequireUtf8
                    // throws InvalidProtocolBufferException on malformed UTF-8, so a parsed
                    // session id is always a valid String.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        roomSessionId_ = s;
                        break;
                    }
                    // Tag 26 is field 3, length-delimited. If the field appears again, the new
                    // value is merged into the existing one through toBuilder and mergeFrom rather
                    // than replacing it. This follows the protobuf rule for embedded messages and
                    // matches how Builder.mergeFrom treats message fields.
                    case 26: {
                        StringValue.Builder subBuilder = null;
                        if (privatePayload_ != null) {
                            subBuilder = privatePayload_.toBuilder();
                        }
                        privatePayload_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(privatePayload_);
                            privatePayload_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 34 is field 4 (4 << 3 | 2) and uses the same merge-on-repeat pattern as
                    // the field 3 case above.
                    case 34: {
                        StringValue.Builder subBuilder = null;
                        if (processId_ != null) {
                            subBuilder = processId_.toBuilder();
                        }
                        processId_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(processId_);
                            processId_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 42 is field 5. A repeated occurrence is merged through Int32Value's own
                    // merge, which copies only a non-zero value. For example, 30 followed by 45
                    // leaves 45, but 30 followed by an occurrence holding 0 leaves 30.
                    case 42: {
                        Int32Value.Builder subBuilder = null;
                        if (speakingTimeSeconds_ != null) {
                            subBuilder = speakingTimeSeconds_.toBuilder();
                        }
                        speakingTimeSeconds_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(speakingTimeSeconds_);
                            speakingTimeSeconds_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 50 is field 6. On a repeat, the result depends on how
                    // OverallConversationTechQualityScore.Builder merges its own fields.
                    case 50: {
                        OverallConversationTechQualityScore.Builder subBuilder = null;
                        if (qualityScore_ != null) {
                            subBuilder = qualityScore_.toBuilder();
                        }
                        qualityScore_ = input.readMessage(OverallConversationTechQualityScore.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(qualityScore_);
                            qualityScore_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 58 is field 7 (7 << 3 | 2). Repeats merge as described for field 5.
                    case 58: {
                        Int32Value.Builder subBuilder = null;
                        if (everybodyInSilenceTimeSeconds_ != null) {
                            subBuilder = everybodyInSilenceTimeSeconds_.toBuilder();
                        }
                        everybodyInSilenceTimeSeconds_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(everybodyInSilenceTimeSeconds_);
                            everybodyInSilenceTimeSeconds_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 802 is field 100 with wire type 2 (100 << 3 | 2 = 802). Field numbers of
                    // 16 and above need a two-byte tag on the wire, which is why this case value
                    // exceeds 127.
                    case 802: {
                        Timestamp.Builder subBuilder = null;
                        if (receivedAt_ != null) {
                            subBuilder = receivedAt_.toBuilder();
                        }
                        receivedAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(receivedAt_);
                            receivedAt_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 810 is field 101 (101 << 3 | 2 = 810), a Timestamp handled with the same
                    // merge-on-repeat pattern.
                    case 810: {
                        Timestamp.Builder subBuilder = null;
                        if (happenedAt_ != null) {
                            subBuilder = happenedAt_.toBuilder();
                        }
                        happenedAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(happenedAt_);
                            happenedAt_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Any other tag goes to parseUnknownFieldProto3, which stores the field in
                    // unknownFields so it is written back out later. A false return, such as for
                    // an end-group tag, stops parsing.
                    default: {
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller such as
            // Builder.mergeFrom can still keep the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped, so this constructor throws only
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure. This guarantees unknownFields is never left unset,
            // even on the partial message attached to an exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in Messages. Builder.getDescriptor and getDescriptorForType return
        // the same object, so reflection on the message and on its builder agree.
        return Messages.internal_static_party_stella_proto_api_RoomSessionEvent_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflection table to the message and builder
        // classes the first time it runs. Later calls reuse those bindings.
        return Messages.internal_static_party_stella_proto_api_RoomSessionEvent_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RoomSessionEvent.class, RoomSessionEvent.Builder.class);
    }

    /**
     * The field-number constants below are public for callers and are also used by hashCode to mix
     * each field's number into the hash.
     */
    public static final int EVENT_TYPE_FIELD_NUMBER = 1;
    /**
     * Holds the raw wire number rather than the enum constant, so that numbers unknown to
     * RoomSessionEventType survive parsing, equality and serialization unchanged.
     */
    private int eventType_;
    /**
     * <code>.party.stella.proto.api.RoomSessionEventType event_type = 1;</code>
     * @return The enum numeric value on the wire for eventType.
     */
    @Override
    public int getEventTypeValue() {
        return eventType_;
    }
    /**
     * <code>.party.stella.proto.api.RoomSessionEventType event_type = 1;</code>
     * @return The eventType.
     */
    @Override
    public RoomSessionEventType getEventType() {
        // valueOf(int) returns null for a number with no matching constant, and that case is
        // reported as UNRECOGNIZED instead of null. Use getEventTypeValue when the exact number is
        // needed.
        @SuppressWarnings("deprecation")
        RoomSessionEventType result = RoomSessionEventType.valueOf(eventType_);
        return result == null ? RoomSessionEventType.UNRECOGNIZED : result;
    }

    public static final int ROOM_SESSION_ID_FIELD_NUMBER = 2;
    /**
     * Volatile because the getters below replace a String with a ByteString, or the reverse, while
     * the message is shared. Both forms hold the same text, so a race between two conversions can
     * only repeat work.
     */
    private volatile Object roomSessionId_;
    /**
     * <code>string room_session_id = 2;</code>
     * @return The roomSessionId.
     */
    @Override
    public String getRoomSessionId() {
        // A String is returned directly. A ByteString is decoded once and the decoded String is
        // stored back, so later calls skip the decoding.
        Object ref = roomSessionId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            roomSessionId_ = s;
            return s;
        }
    }
    /**
     * <code>string room_session_id = 2;</code>
     * @return The bytes for roomSessionId.
     */
    @Override
    public ByteString
    getRoomSessionIdBytes() {
        // Encodes the String to UTF-8 once and caches the bytes. writeTo and getSerializedSize
        // both call this first, so serialization reuses the cached encoding.
        Object ref = roomSessionId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            roomSessionId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PRIVATE_PAYLOAD_FIELD_NUMBER = 3;
    /**
     * Null means the field is absent; hasPrivatePayload checks exactly this.
     */
    private StringValue privatePayload_;
    /**
     * <code>.google.protobuf.StringValue private_payload = 3;</code>
     * @return Whether the privatePayload field is set.
     */
    @Override
    public boolean hasPrivatePayload() {
        return privatePayload_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue private_payload = 3;</code>
     * @return The privatePayload.
     */
    @Override
    public StringValue getPrivatePayload() {
        // Never returns null. An absent field reads as an empty StringValue, just like one that is
        // present but empty, so use hasPrivatePayload to tell them apart.
        return privatePayload_ == null ? StringValue.getDefaultInstance() : privatePayload_;
    }
    /**
     * <code>.google.protobuf.StringValue private_payload = 3;</code>
     */
    @Override
    public StringValueOrBuilder getPrivatePayloadOrBuilder() {
        // A built message is its own OrBuilder view, so this simply returns the getter's value.
        return getPrivatePayload();
    }

    public static final int PROCESS_ID_FIELD_NUMBER = 4;
    /**
     * Null means absent. The getter substitutes the default StringValue, in the same way as for
     * privatePayload_.
     */
    private StringValue processId_;
    /**
     * <code>.google.protobuf.StringValue process_id = 4;</code>
     * @return Whether the processId field is set.
     */
    @Override
    public boolean hasProcessId() {
        return processId_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue process_id = 4;</code>
     * @return The processId.
     */
    @Override
    public StringValue getProcessId() {
        return processId_ == null ? StringValue.getDefaultInstance() : processId_;
    }
    /**
     * <code>.google.protobuf.StringValue process_id = 4;</code>
     */
    @Override
    public StringValueOrBuilder getProcessIdOrBuilder() {
        return getProcessId();
    }

    public static final int SPEAKING_TIME_SECONDS_FIELD_NUMBER = 5;
    /**
     * Null means absent. An absent value and a present one holding 0 both read as 0 through
     * getSpeakingTimeSeconds().getValue(); only hasSpeakingTimeSeconds separates them.
     */
    private Int32Value speakingTimeSeconds_;
    /**
     * <code>.google.protobuf.Int32Value speaking_time_seconds = 5;</code>
     * @return Whether the speakingTimeSeconds field is set.
     */
    @Override
    public boolean hasSpeakingTimeSeconds() {
        return speakingTimeSeconds_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value speaking_time_seconds = 5;</code>
     * @return The speakingTimeSeconds.
     */
    @Override
    public Int32Value getSpeakingTimeSeconds() {
        return speakingTimeSeconds_ == null ? Int32Value.getDefaultInstance() : speakingTimeSeconds_;
    }
    /**
     * <code>.google.protobuf.Int32Value speaking_time_seconds = 5;</code>
     */
    @Override
    public Int32ValueOrBuilder getSpeakingTimeSecondsOrBuilder() {
        return getSpeakingTimeSeconds();
    }

    public static final int QUALITY_SCORE_FIELD_NUMBER = 6;
    /**
     * Null means absent. The getter returns OverallConversationTechQualityScore's default instance
     * in that case.
     */
    private OverallConversationTechQualityScore qualityScore_;
    /**
     * <code>.party.stella.proto.api.OverallConversationTechQualityScore quality_score = 6;</code>
     * @return Whether the qualityScore field is set.
     */
    @Override
    public boolean hasQualityScore() {
        return qualityScore_ != null;
    }
    /**
     * <code>.party.stella.proto.api.OverallConversationTechQualityScore quality_score = 6;</code>
     * @return The qualityScore.
     */
    @Override
    public OverallConversationTechQualityScore getQualityScore() {
        return qualityScore_ == null ? OverallConversationTechQualityScore.getDefaultInstance() : qualityScore_;
    }
    /**
     * <code>.party.stella.proto.api.OverallConversationTechQualityScore quality_score = 6;</code>
     */
    @Override
    public OverallConversationTechQualityScoreOrBuilder getQualityScoreOrBuilder() {
        return getQualityScore();
    }

    public static final int EVERYBODY_IN_SILENCE_TIME_SECONDS_FIELD_NUMBER = 7;
    /**
     * Same presence rule as speakingTimeSeconds_: null means absent, and only the has method
     * separates absent from a present 0.
     */
    private Int32Value everybodyInSilenceTimeSeconds_;
    /**
     * <code>.google.protobuf.Int32Value everybody_in_silence_time_seconds = 7;</code>
     * @return Whether the everybodyInSilenceTimeSeconds field is set.
     */
    @Override
    public boolean hasEverybodyInSilenceTimeSeconds() {
        return everybodyInSilenceTimeSeconds_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value everybody_in_silence_time_seconds = 7;</code>
     * @return The everybodyInSilenceTimeSeconds.
     */
    @Override
    public Int32Value getEverybodyInSilenceTimeSeconds() {
        return everybodyInSilenceTimeSeconds_ == null ? Int32Value.getDefaultInstance() : everybodyInSilenceTimeSeconds_;
    }
    /**
     * <code>.google.protobuf.Int32Value everybody_in_silence_time_seconds = 7;</code>
     */
    @Override
    public Int32ValueOrBuilder getEverybodyInSilenceTimeSecondsOrBuilder() {
        return getEverybodyInSilenceTimeSeconds();
    }

    public static final int RECEIVED_AT_FIELD_NUMBER = 100;
    /**
     * Null means absent. The getter then returns the default Timestamp, which has zero seconds and
     * zero nanos.
     */
    private Timestamp receivedAt_;
    /**
     * <code>.google.protobuf.Timestamp received_at = 100;</code>
     * @return Whether the receivedAt field is set.
     */
    @Override
    public boolean hasReceivedAt() {
        return receivedAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp received_at = 100;</code>
     * @return The receivedAt.
     */
    @Override
    public Timestamp getReceivedAt() {
        return receivedAt_ == null ? Timestamp.getDefaultInstance() : receivedAt_;
    }
    /**
     * <code>.google.protobuf.Timestamp received_at = 100;</code>
     */
    @Override
    public TimestampOrBuilder getReceivedAtOrBuilder() {
        return getReceivedAt();
    }

    public static final int HAPPENED_AT_FIELD_NUMBER = 101;
    /**
     * Field 101, with the same null-means-absent rule and default substitution as receivedAt_.
     */
    private Timestamp happenedAt_;
    /**
     * <code>.google.protobuf.Timestamp happened_at = 101;</code>
     * @return Whether the happenedAt field is set.
     */
    @Override
    public boolean hasHappenedAt() {
        return happenedAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp happened_at = 101;</code>
     * @return The happenedAt.
     */
    @Override
    public Timestamp getHappenedAt() {
        return happenedAt_ == null ? Timestamp.getDefaultInstance() : happenedAt_;
    }
    /**
     * <code>.google.protobuf.Timestamp happened_at = 101;</code>
     */
    @Override
    public TimestampOrBuilder getHappenedAtOrBuilder() {
        return getHappenedAt();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // The message has no required fields. The first call therefore stores 1 and every call
        // returns true; nothing in this class ever stores 0.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The enum is written only when its raw number differs from that of
        // RoomSessionEventType.ReservedField3. getSerializedSize applies the same test, so the
        // computed size and the written bytes agree.
        if (eventType_ != RoomSessionEventType.ReservedField3.getNumber()) {
            output.writeEnum(1, eventType_);
        }
        // An empty id is left out, as proto3 does for default strings. After the check,
        // roomSessionId_ holds the cached ByteString, which writeString writes without encoding it
        // again.
        if (!getRoomSessionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, roomSessionId_);
        }
        // Each message field is written only when present, in ascending field-number order. A
        // present but empty value is still written: a tag plus a zero length.
        if (privatePayload_ != null) {
            output.writeMessage(3, getPrivatePayload());
        }
        if (processId_ != null) {
            output.writeMessage(4, getProcessId());
        }
        if (speakingTimeSeconds_ != null) {
            output.writeMessage(5, getSpeakingTimeSeconds());
        }
        if (qualityScore_ != null) {
            output.writeMessage(6, getQualityScore());
        }
        if (everybodyInSilenceTimeSeconds_ != null) {
            output.writeMessage(7, getEverybodyInSilenceTimeSeconds());
        }
        if (receivedAt_ != null) {
            output.writeMessage(100, getReceivedAt());
        }
        if (happenedAt_ != null) {
            output.writeMessage(101, getHappenedAt());
        }
        // Unknown fields are written last, so data from fields this schema does not know
        // round-trips unchanged.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. After the first call the size is cached, so it must never be
        // computed from state that can change.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Every branch below mirrors a branch of writeTo. A field added or changed in one method
        // must be changed the same way in the other, or writeTo will emit a different number of
        // bytes than this method reports.
        if (eventType_ != RoomSessionEventType.ReservedField3.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, eventType_);
        }
        // For example, the id "ab" adds 4 bytes: 1 for tag 18, 1 for the length varint, and 2 for
        // the UTF-8 bytes.
        if (!getRoomSessionIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, roomSessionId_);
        }
        if (privatePayload_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getPrivatePayload());
        }
        if (processId_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getProcessId());
        }
        if (speakingTimeSeconds_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getSpeakingTimeSeconds());
        }
        if (qualityScore_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getQualityScore());
        }
        if (everybodyInSilenceTimeSeconds_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getEverybodyInSilenceTimeSeconds());
        }
        if (receivedAt_ != null) {
            // Fields 100 and 101 cost one extra byte each compared with fields 3 to 7, because
            // their tags, 802 and 810, take two varint bytes.
            size += CodedOutputStream
                    .computeMessageSize(100, getReceivedAt());
        }
        if (happenedAt_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(101, getHappenedAt());
        }
        // The size of the unknown fields is added last, matching writeTo, which writes them last.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Comparing a message with itself returns true at once, without walking the fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomSessionEvent)) {
            // An object that is not a RoomSessionEvent is handed to the superclass equals.
            return super.equals(obj);
        }
        RoomSessionEvent other = (RoomSessionEvent) obj;

        // Raw numbers are compared, not enum constants. Two different unrecognised numbers are
        // therefore unequal, even though both read as UNRECOGNIZED.
        if (eventType_ != other.eventType_) return false;
        // The id is compared as decoded text, so a String form and a ByteString form of the same
        // id are equal.
        if (!getRoomSessionId()
                .equals(other.getRoomSessionId())) return false;
        // Presence is compared before content. An absent field and one set to an empty StringValue
        // are unequal, even though their getters return equal values.
        if (hasPrivatePayload() != other.hasPrivatePayload()) return false;
        if (hasPrivatePayload()) {
            if (!getPrivatePayload()
                    .equals(other.getPrivatePayload())) return false;
        }
        if (hasProcessId() != other.hasProcessId()) return false;
        if (hasProcessId()) {
            if (!getProcessId()
                    .equals(other.getProcessId())) return false;
        }
        if (hasSpeakingTimeSeconds() != other.hasSpeakingTimeSeconds()) return false;
        if (hasSpeakingTimeSeconds()) {
            if (!getSpeakingTimeSeconds()
                    .equals(other.getSpeakingTimeSeconds())) return false;
        }
        if (hasQualityScore() != other.hasQualityScore()) return false;
        if (hasQualityScore()) {
            if (!getQualityScore()
                    .equals(other.getQualityScore())) return false;
        }
        if (hasEverybodyInSilenceTimeSeconds() != other.hasEverybodyInSilenceTimeSeconds()) return false;
        if (hasEverybodyInSilenceTimeSeconds()) {
            if (!getEverybodyInSilenceTimeSeconds()
                    .equals(other.getEverybodyInSilenceTimeSeconds())) return false;
        }
        if (hasReceivedAt() != other.hasReceivedAt()) return false;
        if (hasReceivedAt()) {
            if (!getReceivedAt()
                    .equals(other.getReceivedAt())) return false;
        }
        if (hasHappenedAt() != other.hasHappenedAt()) return false;
        if (hasHappenedAt()) {
            if (!getHappenedAt()
                    .equals(other.getHappenedAt())) return false;
        }
        // Unknown fields take part in equality, so two messages that differ only in unrecognised
        // data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A message whose hash really is 0 simply recomputes it on each
        // call, which gives the same answer.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The starting hash mixes the descriptor's hash, the raw event type number and the
        // session-id field number through ProtoHelpers.scaleOffsetTimes. It passes the constants
        // 37 and 53 that the per-field steps below also use.
        int hash = ProtoHelpers.scaleOffsetTimes(((getDescriptor().hashCode() + 779) * 37 + 1) * 53,
                eventType_, 37, ROOM_SESSION_ID_FIELD_NUMBER, 53);
        // The id's hash is always added, matching equals, which always compares the id.
        hash = getRoomSessionId()
                .hashCode() + hash;
        // A message field adds to the hash only when present, matching equals. Its field number is
        // folded in through ProtoHelpers.scaleAddMultiply before its value's hash is added.
        if (hasPrivatePayload()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, PRIVATE_PAYLOAD_FIELD_NUMBER, 53);
            hash = getPrivatePayload()
                    .hashCode() + hash;
        }
        if (hasProcessId()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, PROCESS_ID_FIELD_NUMBER, 53);
            hash = getProcessId()
                    .hashCode() + hash;
        }
        if (hasSpeakingTimeSeconds()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, SPEAKING_TIME_SECONDS_FIELD_NUMBER, 53);
            hash = getSpeakingTimeSeconds()
                    .hashCode() + hash;
        }
        if (hasQualityScore()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, QUALITY_SCORE_FIELD_NUMBER, 53);
            hash = getQualityScore()
                    .hashCode() + hash;
        }
        if (hasEverybodyInSilenceTimeSeconds()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, EVERYBODY_IN_SILENCE_TIME_SECONDS_FIELD_NUMBER, 53);
            hash = getEverybodyInSilenceTimeSeconds()
                    .hashCode() + hash;
        }
        if (hasReceivedAt()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, RECEIVED_AT_FIELD_NUMBER, 53);
            hash = getReceivedAt()
                    .hashCode() + hash;
        }
        if (hasHappenedAt()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, HAPPENED_AT_FIELD_NUMBER, 53);
            hash = getHappenedAt()
                    .hashCode() + hash;
        }
        // Unknown fields are mixed in last, with 29, matching their role in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        // Caching is sound because none of the inputs change once the message is built.
        memoizedHashCode = hash;
        return hash;
    }

    public static RoomSessionEvent parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every byte-based overload goes through PARSER. Malformed input raises
        // InvalidProtocolBufferException, with the partial message attached.
        return PARSER.parseFrom(data);
    }
    public static RoomSessionEvent parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomSessionEvent parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RoomSessionEvent parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomSessionEvent parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RoomSessionEvent parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomSessionEvent parseFrom(InputStream input)
            throws IOException {
        // The stream-based overloads use parseWithIOException, so a failure of the stream itself
        // surfaces as the original IOException, not wrapped.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static RoomSessionEvent parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static RoomSessionEvent parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes, so several messages
        // can be read one after another from one stream. If the stream is already at its end, the
        // result is null.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static RoomSessionEvent parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static RoomSessionEvent parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        // Parses from the CodedInputStream's current position up to its end or its current limit.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static RoomSessionEvent parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    public static Builder newBuilder() {
        // Since toBuilder special-cases DEFAULT_INSTANCE, this returns a fresh, empty Builder
        // without running a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RoomSessionEvent prototype) {
        // Starts empty, then merges the prototype. Fields left at their defaults in the prototype
        // stay unset in the builder.
        return DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The shared default instance has nothing to copy, so it gets a plain new Builder. Any
        // other message is merged into a new Builder field by field.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder()
                .mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is edited as a field of another builder. Changes made here are
        // reported to the parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code party.stella.proto.api.RoomSessionEvent}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:party.stella.proto.api.RoomSessionEvent)
            RoomSessionEventOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message's own getDescriptor, so reflection on either side
            // describes the same fields.
            return Messages.internal_static_party_stella_proto_api_RoomSessionEvent_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the shared accessor table to this Builder class, for reflective get and set
            // calls.
            return Messages.internal_static_party_stella_proto_api_RoomSessionEvent_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomSessionEvent.class, Builder.class);
        }

        // Construct using party.stella.proto.api.RoomSessionEvent.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Keeps the parent so that onChanged can tell the enclosing builder its field was
            // modified.
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // Clears unknown fields and base state first, then resets each field to its default.
            super.clear();
            // 0 is the number mergeFrom treats as unset.
            eventType_ = 0;

            roomSessionId_ = "";

            // Both branches null the value. When a field builder exists it is also dropped,
            // because hasPrivatePayload would still return true while the builder is non-null.
            if (privatePayloadBuilder_ == null) {
                privatePayload_ = null;
            } else {
                privatePayload_ = null;
                privatePayloadBuilder_ = null;
            }
            if (processIdBuilder_ == null) {
                processId_ = null;
            } else {
                processId_ = null;
                processIdBuilder_ = null;
            }
            if (speakingTimeSecondsBuilder_ == null) {
                speakingTimeSeconds_ = null;
            } else {
                speakingTimeSeconds_ = null;
                speakingTimeSecondsBuilder_ = null;
            }
            if (qualityScoreBuilder_ == null) {
                qualityScore_ = null;
            } else {
                qualityScore_ = null;
                qualityScoreBuilder_ = null;
            }
            if (everybodyInSilenceTimeSecondsBuilder_ == null) {
                everybodyInSilenceTimeSeconds_ = null;
            } else {
                everybodyInSilenceTimeSeconds_ = null;
                everybodyInSilenceTimeSecondsBuilder_ = null;
            }
            if (receivedAtBuilder_ == null) {
                receivedAt_ = null;
            } else {
                receivedAt_ = null;
                receivedAtBuilder_ = null;
            }
            if (happenedAtBuilder_ == null) {
                happenedAt_ = null;
            } else {
                happenedAt_ = null;
                happenedAtBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_RoomSessionEvent_descriptor;
        }

        @Override
        public RoomSessionEvent getDefaultInstanceForType() {
            return RoomSessionEvent.getDefaultInstance();
        }

        @Override
        public RoomSessionEvent build() {
            // isInitialized always returns true here, so this never throws; any structurally
            // complete builder state builds.
            RoomSessionEvent result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RoomSessionEvent buildPartial() {
            // Creates the message first, then copies each field. roomSessionId_ is copied in
            // whichever form it holds, String or ByteString.
            RoomSessionEvent result = new RoomSessionEvent(this);
            result.eventType_ = eventType_;
            result.roomSessionId_ = roomSessionId_;
            // When a field builder exists, it holds the current value and the plain field is null,
            // so the built snapshot must come from the builder.
            if (privatePayloadBuilder_ == null) {
                result.privatePayload_ = privatePayload_;
            } else {
                result.privatePayload_ = privatePayloadBuilder_.build();
            }
            if (processIdBuilder_ == null) {
                result.processId_ = processId_;
            } else {
                result.processId_ = processIdBuilder_.build();
            }
            if (speakingTimeSecondsBuilder_ == null) {
                result.speakingTimeSeconds_ = speakingTimeSeconds_;
            } else {
                result.speakingTimeSeconds_ = speakingTimeSecondsBuilder_.build();
            }
            if (qualityScoreBuilder_ == null) {
                result.qualityScore_ = qualityScore_;
            } else {
                result.qualityScore_ = qualityScoreBuilder_.build();
            }
            if (everybodyInSilenceTimeSecondsBuilder_ == null) {
                result.everybodyInSilenceTimeSeconds_ = everybodyInSilenceTimeSeconds_;
            } else {
                result.everybodyInSilenceTimeSeconds_ = everybodyInSilenceTimeSecondsBuilder_.build();
            }
            if (receivedAtBuilder_ == null) {
                result.receivedAt_ = receivedAt_;
            } else {
                result.receivedAt_ = receivedAtBuilder_.build();
            }
            if (happenedAtBuilder_ == null) {
                result.happenedAt_ = happenedAt_;
            } else {
                result.happenedAt_ = happenedAtBuilder_.build();
            }
            // Marks the builder as built, so that a later edit notifies the parent builder again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // This and the other reflective overrides only narrow the return type to Builder; the
            // superclass does the work through the field accessor table.
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
            // A RoomSessionEvent takes the typed merge below. Any other Message goes to the
            // superclass's reflective merge, which matches fields through descriptors.
            if (other instanceof RoomSessionEvent) {
                return mergeFrom((RoomSessionEvent)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(RoomSessionEvent other) {
            // Merging the shared default instance changes nothing, so the method returns before
            // calling onChanged.
            if (other == RoomSessionEvent.getDefaultInstance()) return this;
            // Only a non-zero number is copied. For example, a builder with type number 5 merged
            // with a message of type number 0 keeps 5.
            if (other.eventType_ != 0) {
                setEventTypeValue(other.getEventTypeValue());
            }
            // A non-empty id replaces the builder's id, in whatever form the other message holds
            // it. An empty id leaves the builder's id unchanged.
            if (!other.getRoomSessionId()
                    .isEmpty()) {
                roomSessionId_ = other.roomSessionId_;
                onChanged();
            }
            // Present message fields are merged into the builder's values through the merge
            // methods, rather than overwriting them.
            if (other.hasPrivatePayload()) {
                mergePrivatePayload(other.getPrivatePayload());
            }
            if (other.hasProcessId()) {
                mergeProcessId(other.getProcessId());
            }
            if (other.hasSpeakingTimeSeconds()) {
                mergeSpeakingTimeSeconds(other.getSpeakingTimeSeconds());
            }
            if (other.hasQualityScore()) {
                mergeQualityScore(other.getQualityScore());
            }
            if (other.hasEverybodyInSilenceTimeSeconds()) {
                mergeEverybodyInSilenceTimeSeconds(other.getEverybodyInSilenceTimeSeconds());
            }
            if (other.hasReceivedAt()) {
                mergeReceivedAt(other.getReceivedAt());
            }
            if (other.hasHappenedAt()) {
                mergeHappenedAt(other.getHappenedAt());
            }
            // Unknown fields are merged, not replaced. onChanged then runs once for the whole
            // merge.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so a builder in any state counts as initialized.
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            RoomSessionEvent parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check; that does not matter here,
                // since isInitialized is always true.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Recovers whatever the parser read before the error, then rethrows.
                // unwrapIOException yields the underlying IOException when the parse failed
                // because of the stream.
                parsedMessage = (RoomSessionEvent) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Runs on success and failure alike, so fields read before an error are still
                // merged into this builder.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Holds the raw number, like the message's field, so an unknown number read from another
         * message survives being merged.
         */
        private int eventType_ = 0;
        /**
         * <code>.party.stella.proto.api.RoomSessionEventType event_type = 1;</code>
         * @return The enum numeric value on the wire for eventType.
         */
        @Override
        public int getEventTypeValue() {
            return eventType_;
        }
        /**
         * <code>.party.stella.proto.api.RoomSessionEventType event_type = 1;</code>
         * @param value The enum numeric value on the wire for eventType to set.
         * @return This builder for chaining.
         */
        public Builder setEventTypeValue(int value) {

            // No range check: any int is accepted, including numbers with no RoomSessionEventType
            // constant. getEventType then reports UNRECOGNIZED.
            eventType_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>.party.stella.proto.api.RoomSessionEventType event_type = 1;</code>
         * @return The eventType.
         */
        @Override
        public RoomSessionEventType getEventType() {
            @SuppressWarnings("deprecation")
            RoomSessionEventType result = RoomSessionEventType.valueOf(eventType_);
            // Same null-to-UNRECOGNIZED mapping as the message's getEventType.
            return result == null ? RoomSessionEventType.UNRECOGNIZED : result;
        }
        /**
         * <code>.party.stella.proto.api.RoomSessionEventType event_type = 1;</code>
         * @param value The eventType to set.
         * @return This builder for chaining.
         */
        public Builder setEventType(RoomSessionEventType value) {
            // Rejects null with a NullPointerException before changing the field, then stores the
            // constant's number.
            Objects.requireNonNull(value);

            eventType_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <code>.party.stella.proto.api.RoomSessionEventType event_type = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearEventType() {

            // Back to 0, the number mergeFrom and clear treat as unset.
            eventType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Holds a String after setRoomSessionId, or a ByteString after setRoomSessionIdBytes or a
         * bytes getter call. buildPartial copies whichever form is present.
         */
        private Object roomSessionId_ = "";
        /**
         * <code>string room_session_id = 2;</code>
         * @return The roomSessionId.
         */
        public String getRoomSessionId() {
            Object ref = roomSessionId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Decodes once and caches the String, so later reads skip the UTF-8 decoding.
                roomSessionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string room_session_id = 2;</code>
         * @return The bytes for roomSessionId.
         */
        public ByteString
        getRoomSessionIdBytes() {
            Object ref = roomSessionId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Caches the encoding, so buildPartial hands the message an id that is already
                // encoded.
                roomSessionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string room_session_id = 2;</code>
         * @param value The roomSessionId to set.
         * @return This builder for chaining.
         */
        public Builder setRoomSessionId(
                String value) {
            // Null is rejected. A Java String needs no UTF-8 check, since encoding it always
            // yields valid UTF-8.
            Objects.requireNonNull(value);

            roomSessionId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string room_session_id = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearRoomSessionId() {

            // Takes the value from the default instance, which is the empty string set by the
            // message's no-argument constructor.
            roomSessionId_ = getDefaultInstance().getRoomSessionId();
            onChanged();
            return this;
        }
        /**
         * <code>string room_session_id = 2;</code>
         * @param value The bytes for roomSessionId to set.
         * @return This builder for chaining.
         */
        public Builder setRoomSessionIdBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // checkByteStringIsUtf8 throws IllegalArgumentException on malformed bytes. Since it
            // runs before the assignment, a failed call leaves the current id unchanged.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            roomSessionId_ = value;
            onChanged();
            return this;
        }

        /**
         * Each message field has two slots: the plain value and a lazily created field builder.
         * Once the field builder exists, the plain slot is null and every read goes through the
         * builder.
         */
        private StringValue privatePayload_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> privatePayloadBuilder_;
        /**
         * <code>.google.protobuf.StringValue private_payload = 3;</code>
         * @return Whether the privatePayload field is set.
         */
        public boolean hasPrivatePayload() {
            // True whenever a field builder exists, even one created for a field that was never
            // set, as happens after getPrivatePayloadBuilder.
            return privatePayloadBuilder_ != null || privatePayload_ != null;
        }
        /**
         * <code>.google.protobuf.StringValue private_payload = 3;</code>
         * @return The privatePayload.
         */
        public StringValue getPrivatePayload() {
            if (privatePayloadBuilder_ == null) {
                return privatePayload_ == null ? StringValue.getDefaultInstance() : privatePayload_;
            } else {
                return privatePayloadBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue private_payload = 3;</code>
         */
        public Builder setPrivatePayload(StringValue value) {
            // Without a field builder, null is rejected here. With one, the value is passed on,
            // and the field builder itself records the change.
            if (privatePayloadBuilder_ == null) {
                Objects.requireNonNull(value);
                privatePayload_ = value;
                onChanged();
            } else {
                privatePayloadBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue private_payload = 3;</code>
         */
        public Builder setPrivatePayload(
                StringValue.Builder builder) {
            if (privatePayloadBuilder_ == null) {
                // The passed builder is built now. Edits made to it afterwards do not reach this
                // field unless it is set again.
                privatePayload_ = builder.build();
                onChanged();
            } else {
                privatePayloadBuilder_.setMessage(builder.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue private_payload = 3;</code>
         */
        public Builder mergePrivatePayload(StringValue value) {
            // With no existing value, the argument is stored as is. Otherwise it is merged into
            // the current value through ProtoHelpers.mergeStringValues.
            if (privatePayloadBuilder_ == null) {
                if (privatePayload_ != null) {
                    privatePayload_ =
                            ProtoHelpers.mergeStringValues(privatePayload_, value);
                } else {
                    privatePayload_ = value;
                }
                onChanged();
            } else {
                // With a field builder active, the merge goes into it, and it reports the change
                // itself, so onChanged is not called here.
                privatePayloadBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue private_payload = 3;</code>
         */
        public Builder clearPrivatePayload() {
            if (privatePayloadBuilder_ == null) {
                privatePayload_ = null;
                onChanged();
            } else {
                // Nulls both slots, so hasPrivatePayload returns false again afterwards.
                privatePayload_ = null;
                privatePayloadBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue private_payload = 3;</code>
         */
        public StringValue.Builder getPrivatePayloadBuilder() {

            // Calls onChanged, then switches the field to its field builder. From then on the
            // field counts as present: if nothing is set on the returned builder, the built
            // message carries an empty StringValue, written as tag 26 with length 0, 2 bytes in
            // all.
            onChanged();
            return getPrivatePayloadFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue private_payload = 3;</code>
         */
        public StringValueOrBuilder getPrivatePayloadOrBuilder() {
            if (privatePayloadBuilder_ != null) {
                // While a field builder exists, this returns its live view, which reflects later
                // edits made through getPrivatePayloadBuilder.
                return privatePayloadBuilder_.getMessageOrBuilder();
            } else {
                return privatePayload_ == null ?
                        StringValue.getDefaultInstance() : privatePayload_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue private_payload = 3;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getPrivatePayloadFieldBuilder() {
            if (privatePayloadBuilder_ == null) {
                // Created on first use, seeded with the current value or the default instance, the
                // parent link and the current clean state. The plain slot is then nulled so the
                // field builder is the only holder.
                privatePayloadBuilder_ = new SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getPrivatePayload(),
                        getParentForChildren(),
                        isClean());
                privatePayload_ = null;
            }
            return privatePayloadBuilder_;
        }

        private StringValue processId_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> processIdBuilder_;
        /**
         * <code>.google.protobuf.StringValue process_id = 4;</code>
         * @return Whether the processId field is set.
         */
        public boolean hasProcessId() {
            // Same presence rule as hasPrivatePayload: a field builder's existence alone makes the
            // field present.
            return processIdBuilder_ != null || processId_ != null;
        }
        /**
         * <code>.google.protobuf.StringValue process_id = 4;</code>
         * @return The processId.
         */
        public StringValue getProcessId() {
            if (processIdBuilder_ == null) {
                return processId_ == null ? StringValue.getDefaultInstance() : processId_;
            } else {
                return processIdBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue process_id = 4;</code>
         */
        public Builder setProcessId(StringValue value) {
            // Mirrors setPrivatePayload: the null check only applies on the path without a field
            // builder.
            if (processIdBuilder_ == null) {
                Objects.requireNonNull(value);
                processId_ = value;
                onChanged();
            } else {
                processIdBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue process_id = 4;</code>
         */
        public Builder setProcessId(
                StringValue.Builder builder) {
            if (processIdBuilder_ == null) {
                processId_ = builder.build();
                onChanged();
            } else {
                processIdBuilder_.setMessage(builder.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue process_id = 4;</code>
         */
        public Builder mergeProcessId(StringValue value) {
            if (processIdBuilder_ == null) {
                // As in mergePrivatePayload, an existing value is combined with the argument
                // through ProtoHelpers.mergeStringValues, and an absent one simply takes the
                // argument.
                if (processId_ != null) {
                    processId_ =
                            ProtoHelpers.mergeStringValues(processId_, value);
                } else {
                    processId_ = value;
                }
                onChanged();
            } else {
                processIdBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue process_id = 4;</code>
         */
        public Builder clearProcessId() {
            if (processIdBuilder_ == null) {
                processId_ = null;
                onChanged();
            } else {
                processId_ = null;
                processIdBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue process_id = 4;</code>
         */
        public StringValue.Builder getProcessIdBuilder() {

            // Like getPrivatePayloadBuilder, this marks field 4 present, even if the returned
            // builder is never changed.
            onChanged();
            return getProcessIdFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue process_id = 4;</code>
         */
        public StringValueOrBuilder getProcessIdOrBuilder() {
            if (processIdBuilder_ != null) {
                return processIdBuilder_.getMessageOrBuilder();
            } else {
                return processId_ == null ?
                        StringValue.getDefaultInstance() : processId_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue process_id = 4;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getProcessIdFieldBuilder() {
            if (processIdBuilder_ == null) {
                // Lazily moves the value into a field builder and nulls processId_, keeping
                // exactly one slot holding the field.
                processIdBuilder_ = new SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getProcessId(),
                        getParentForChildren(),
                        isClean());
                processId_ = null;
            }
            return processIdBuilder_;
        }

        private Int32Value speakingTimeSeconds_;
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> speakingTimeSecondsBuilder_;
        /**
         * <code>.google.protobuf.Int32Value speaking_time_seconds = 5;</code>
         * @return Whether the speakingTimeSeconds field is set.
         */
        public boolean hasSpeakingTimeSeconds() {
            // A field builder's existence makes field 5 count as present, even when its value is
            // 0.
            return speakingTimeSecondsBuilder_ != null || speakingTimeSeconds_ != null;
        }
        /**
         * <code>.google.protobuf.Int32Value speaking_time_seconds = 5;</code>
         * @return The speakingTimeSeconds.
         */
        public Int32Value getSpeakingTimeSeconds() {
            if (speakingTimeSecondsBuilder_ == null) {
                return speakingTimeSeconds_ == null ? Int32Value.getDefaultInstance() : speakingTimeSeconds_;
            } else {
                return speakingTimeSecondsBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Int32Value speaking_time_seconds = 5;</code>
         */
        public Builder setSpeakingTimeSeconds(Int32Value value) {
            if (speakingTimeSecondsBuilder_ == null) {
                Objects.requireNonNull(value);
                speakingTimeSeconds_ = value;
                onChanged();
            } else {
                speakingTimeSecondsBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Nulls both slots. If only the value were nulled, hasSpeakingTimeSeconds would still see
         * the field builder and return true.
         */
        public Builder clearSpeakingTimeSeconds() {
            if (speakingTimeSecondsBuilder_ == null) {
                speakingTimeSeconds_ = null;
                onChanged();
            } else {
                speakingTimeSeconds_ = null;
                speakingTimeSecondsBuilder_ = null;
            }
            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value speaking_time_seconds = 5;</code>
         */
        public Builder setSpeakingTimeSeconds(
                Int32Value.Builder builder) {
            if (speakingTimeSecondsBuilder_ == null) {
                speakingTimeSeconds_ = builder.build();
                onChanged();
            } else {
                speakingTimeSecondsBuilder_.setMessage(builder.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value speaking_time_seconds = 5;</code>
         */
        public Builder mergeSpeakingTimeSeconds(Int32Value value) {
            if (speakingTimeSecondsBuilder_ == null) {
                if (speakingTimeSeconds_ != null) {
                    // Uses Int32Value's own merge, which copies only a non-zero value. For
                    // example, an existing 30 merged with 45 gives 45, while merging 0 keeps 30.
                    speakingTimeSeconds_ =
                            Int32Value.newBuilder(speakingTimeSeconds_).mergeFrom(value).buildPartial();
                } else {
                    speakingTimeSeconds_ = value;
                }
                onChanged();
            } else {
                speakingTimeSecondsBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value speaking_time_seconds = 5;</code>
         */
        public Int32Value.Builder getSpeakingTimeSecondsBuilder() {

            // Marks the field as present; the field builder starts from the current value, or from
            // 0 if the field was unset.
            onChanged();
            return getSpeakingTimeSecondsFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Int32Value speaking_time_seconds = 5;</code>
         */
        public Int32ValueOrBuilder getSpeakingTimeSecondsOrBuilder() {
            if (speakingTimeSecondsBuilder_ != null) {
                return speakingTimeSecondsBuilder_.getMessageOrBuilder();
            } else {
                return speakingTimeSeconds_ == null ?
                        Int32Value.getDefaultInstance() : speakingTimeSeconds_;
            }
        }
        /**
         * <code>.google.protobuf.Int32Value speaking_time_seconds = 5;</code>
         */
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getSpeakingTimeSecondsFieldBuilder() {
            if (speakingTimeSecondsBuilder_ == null) {
                // The same lazy move into a SingleFieldBuilderV3 as the other message fields, tied
                // to this builder as parent.
                speakingTimeSecondsBuilder_ = new SingleFieldBuilderV3<
                        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                        getSpeakingTimeSeconds(),
                        getParentForChildren(),
                        isClean());
                speakingTimeSeconds_ = null;
            }
            return speakingTimeSecondsBuilder_;
        }

        private OverallConversationTechQualityScore qualityScore_;
        private SingleFieldBuilderV3<
                OverallConversationTechQualityScore, OverallConversationTechQualityScore.Builder, OverallConversationTechQualityScoreOrBuilder> qualityScoreBuilder_;
        /**
         * <code>.party.stella.proto.api.OverallConversationTechQualityScore quality_score = 6;</code>
         * @return Whether the qualityScore field is set.
         */
        public boolean hasQualityScore() {
            // Present if either slot is in use, exactly as for the other message fields.
            return qualityScoreBuilder_ != null || qualityScore_ != null;
        }
        /**
         * <code>.party.stella.proto.api.OverallConversationTechQualityScore quality_score = 6;</code>
         * @return The qualityScore.
         */
        public OverallConversationTechQualityScore getQualityScore() {
            if (qualityScoreBuilder_ == null) {
                return qualityScore_ == null ? OverallConversationTechQualityScore.getDefaultInstance() : qualityScore_;
            } else {
                return qualityScoreBuilder_.getMessage();
            }
        }
        /**
         * <code>.party.stella.proto.api.OverallConversationTechQualityScore quality_score = 6;</code>
         */
        public Builder setQualityScore(OverallConversationTechQualityScore value) {
            if (qualityScoreBuilder_ == null) {
                Objects.requireNonNull(value);
                qualityScore_ = value;
                onChanged();
            } else {
                qualityScoreBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.party.stella.proto.api.OverallConversationTechQualityScore quality_score = 6;</code>
         */
        public Builder setQualityScore(
                OverallConversationTechQualityScore.Builder builder) {
            if (qualityScoreBuilder_ == null) {
                qualityScore_ = builder.build();
                onChanged();
            } else {
                qualityScoreBuilder_.setMessage(builder.build());
            }

            return this;
        }
        /**
         * <code>.party.stella.proto.api.OverallConversationTechQualityScore quality_score = 6;</code>
         */
        public Builder mergeQualityScore(OverallConversationTechQualityScore value) {
            if (qualityScoreBuilder_ == null) {
                if (qualityScore_ != null) {
                    // The existing score and the argument are combined through the nested type's
                    // own builder merge. buildPartial then creates the combined value without an
                    // initialization check.
                    qualityScore_ =
                            OverallConversationTechQualityScore.newBuilder(qualityScore_).mergeFrom(value).buildPartial();
                } else {
                    qualityScore_ = value;
                }
                onChanged();
            } else {
                qualityScoreBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.party.stella.proto.api.OverallConversationTechQualityScore quality_score = 6;</code>
         */
        public Builder clearQualityScore() {
            if (qualityScoreBuilder_ == null) {
                qualityScore_ = null;
                onChanged();
            } else {
                qualityScore_ = null;
                qualityScoreBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.party.stella.proto.api.OverallConversationTechQualityScore quality_score = 6;</code>
         */
        public OverallConversationTechQualityScore.Builder getQualityScoreBuilder() {

            // Switches field 6 to its field builder. Edits made to the returned builder appear in
            // the next built message.
            onChanged();
            return getQualityScoreFieldBuilder().getBuilder();
        }
        /**
         * <code>.party.stella.proto.api.OverallConversationTechQualityScore quality_score = 6;</code>
         */
        public OverallConversationTechQualityScoreOrBuilder getQualityScoreOrBuilder() {
            if (qualityScoreBuilder_ != null) {
                return qualityScoreBuilder_.getMessageOrBuilder();
            } else {
                return qualityScore_ == null ?
                        OverallConversationTechQualityScore.getDefaultInstance() : qualityScore_;
            }
        }
        /**
         * <code>.party.stella.proto.api.OverallConversationTechQualityScore quality_score = 6;</code>
         */
        private SingleFieldBuilderV3<
                OverallConversationTechQualityScore, OverallConversationTechQualityScore.Builder, OverallConversationTechQualityScoreOrBuilder>
        getQualityScoreFieldBuilder() {
            if (qualityScoreBuilder_ == null) {
                // Seeds the field builder from getQualityScore, so a field that was unset starts
                // from the nested type's default instance.
                qualityScoreBuilder_ = new SingleFieldBuilderV3<
                        OverallConversationTechQualityScore, OverallConversationTechQualityScore.Builder, OverallConversationTechQualityScoreOrBuilder>(
                        getQualityScore(),
                        getParentForChildren(),
                        isClean());
                qualityScore_ = null;
            }
            return qualityScoreBuilder_;
        }

        private Int32Value everybodyInSilenceTimeSeconds_;
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> everybodyInSilenceTimeSecondsBuilder_;
        /**
         * <code>.google.protobuf.Int32Value everybody_in_silence_time_seconds = 7;</code>
         * @return Whether the everybodyInSilenceTimeSeconds field is set.
         */
        public boolean hasEverybodyInSilenceTimeSeconds() {
            // Same two-slot presence test as hasSpeakingTimeSeconds.
            return everybodyInSilenceTimeSecondsBuilder_ != null || everybodyInSilenceTimeSeconds_ != null;
        }
        /**
         * <code>.google.protobuf.Int32Value everybody_in_silence_time_seconds = 7;</code>
         * @return The everybodyInSilenceTimeSeconds.
         */
        public Int32Value getEverybodyInSilenceTimeSeconds() {
            if (everybodyInSilenceTimeSecondsBuilder_ == null) {
                return everybodyInSilenceTimeSeconds_ == null ? Int32Value.getDefaultInstance() : everybodyInSilenceTimeSeconds_;
            } else {
                return everybodyInSilenceTimeSecondsBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Int32Value everybody_in_silence_time_seconds = 7;</code>
         */
        public Builder setEverybodyInSilenceTimeSeconds(Int32Value value) {
            if (everybodyInSilenceTimeSecondsBuilder_ == null) {
                Objects.requireNonNull(value);
                everybodyInSilenceTimeSeconds_ = value;
                onChanged();
            } else {
                everybodyInSilenceTimeSecondsBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value everybody_in_silence_time_seconds = 7;</code>
         */
        public Builder setEverybodyInSilenceTimeSeconds(
                Int32Value.Builder builder) {
            if (everybodyInSilenceTimeSecondsBuilder_ == null) {
                everybodyInSilenceTimeSeconds_ = builder.build();
                onChanged();
            } else {
                everybodyInSilenceTimeSecondsBuilder_.setMessage(builder.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value everybody_in_silence_time_seconds = 7;</code>
         */
        public Builder mergeEverybodyInSilenceTimeSeconds(Int32Value value) {
            if (everybodyInSilenceTimeSecondsBuilder_ == null) {
                if (everybodyInSilenceTimeSeconds_ != null) {
                    // Same Int32Value merge as mergeSpeakingTimeSeconds: only a non-zero argument
                    // replaces the existing number.
                    everybodyInSilenceTimeSeconds_ =
                            Int32Value.newBuilder(everybodyInSilenceTimeSeconds_).mergeFrom(value).buildPartial();
                } else {
                    everybodyInSilenceTimeSeconds_ = value;
                }
                onChanged();
            } else {
                everybodyInSilenceTimeSecondsBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value everybody_in_silence_time_seconds = 7;</code>
         */
        public Builder clearEverybodyInSilenceTimeSeconds() {
            if (everybodyInSilenceTimeSecondsBuilder_ == null) {
                everybodyInSilenceTimeSeconds_ = null;
                onChanged();
            } else {
                everybodyInSilenceTimeSeconds_ = null;
                everybodyInSilenceTimeSecondsBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value everybody_in_silence_time_seconds = 7;</code>
         */
        public Int32Value.Builder getEverybodyInSilenceTimeSecondsBuilder() {

            // As with the other builder getters, this makes field 7 present in the next built
            // message.
            onChanged();
            return getEverybodyInSilenceTimeSecondsFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Int32Value everybody_in_silence_time_seconds = 7;</code>
         */
        public Int32ValueOrBuilder getEverybodyInSilenceTimeSecondsOrBuilder() {
            if (everybodyInSilenceTimeSecondsBuilder_ != null) {
                return everybodyInSilenceTimeSecondsBuilder_.getMessageOrBuilder();
            } else {
                return everybodyInSilenceTimeSeconds_ == null ?
                        Int32Value.getDefaultInstance() : everybodyInSilenceTimeSeconds_;
            }
        }
        /**
         * <code>.google.protobuf.Int32Value everybody_in_silence_time_seconds = 7;</code>
         */
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getEverybodyInSilenceTimeSecondsFieldBuilder() {
            if (everybodyInSilenceTimeSecondsBuilder_ == null) {
                everybodyInSilenceTimeSecondsBuilder_ = new SingleFieldBuilderV3<
                        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                        getEverybodyInSilenceTimeSeconds(),
                        getParentForChildren(),
                        isClean());
                everybodyInSilenceTimeSeconds_ = null;
            }
            return everybodyInSilenceTimeSecondsBuilder_;
        }

        private Timestamp receivedAt_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> receivedAtBuilder_;
        /**
         * <code>.google.protobuf.Timestamp received_at = 100;</code>
         * @return Whether the receivedAt field is set.
         */
        public boolean hasReceivedAt() {
            // Field 100 is present if either its plain slot or its field builder is set.
            return receivedAtBuilder_ != null || receivedAt_ != null;
        }
        /**
         * <code>.google.protobuf.Timestamp received_at = 100;</code>
         * @return The receivedAt.
         */
        public Timestamp getReceivedAt() {
            if (receivedAtBuilder_ == null) {
                return receivedAt_ == null ? Timestamp.getDefaultInstance() : receivedAt_;
            } else {
                return receivedAtBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Timestamp received_at = 100;</code>
         */
        public Builder setReceivedAt(Timestamp value) {
            if (receivedAtBuilder_ == null) {
                Objects.requireNonNull(value);
                receivedAt_ = value;
                onChanged();
            } else {
                receivedAtBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp received_at = 100;</code>
         */
        public Builder setReceivedAt(
                Timestamp.Builder builder) {
            if (receivedAtBuilder_ == null) {
                receivedAt_ = builder.build();
                onChanged();
            } else {
                receivedAtBuilder_.setMessage(builder.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp received_at = 100;</code>
         */
        public Builder mergeReceivedAt(Timestamp value) {
            // Timestamps are merged through ProtoHelpers.mergeTimestamps when a value is already
            // present. Otherwise the argument is stored.
            if (receivedAtBuilder_ == null) {
                if (receivedAt_ != null) {
                    receivedAt_ =
                            ProtoHelpers.mergeTimestamps(receivedAt_, value);
                } else {
                    receivedAt_ = value;
                }
                onChanged();
            } else {
                // With a field builder active, the Timestamp is merged by that builder's mergeFrom
                // instead of by ProtoHelpers.mergeTimestamps, so the two paths go through
                // different code.
                receivedAtBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp received_at = 100;</code>
         */
        public Builder clearReceivedAt() {
            if (receivedAtBuilder_ == null) {
                receivedAt_ = null;
                onChanged();
            } else {
                receivedAt_ = null;
                receivedAtBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp received_at = 100;</code>
         */
        public Timestamp.Builder getReceivedAtBuilder() {

            // onChanged runs before the switch to the field builder, so the parent sees the field
            // as modified even if the caller never edits it.
            onChanged();
            return getReceivedAtFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Timestamp received_at = 100;</code>
         */
        public TimestampOrBuilder getReceivedAtOrBuilder() {
            if (receivedAtBuilder_ != null) {
                return receivedAtBuilder_.getMessageOrBuilder();
            } else {
                return receivedAt_ == null ?
                        Timestamp.getDefaultInstance() : receivedAt_;
            }
        }
        /**
         * <code>.google.protobuf.Timestamp received_at = 100;</code>
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getReceivedAtFieldBuilder() {
            if (receivedAtBuilder_ == null) {
                // The lazy creation captures isClean, so the new field builder knows whether this
                // builder has unreported changes.
                receivedAtBuilder_ = new SingleFieldBuilderV3<
                        Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                        getReceivedAt(),
                        getParentForChildren(),
                        isClean());
                receivedAt_ = null;
            }
            return receivedAtBuilder_;
        }

        private Timestamp happenedAt_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> happenedAtBuilder_;
        /**
         * <code>.google.protobuf.Timestamp happened_at = 101;</code>
         * @return Whether the happenedAt field is set.
         */
        public boolean hasHappenedAt() {
            // Presence for field 101 follows the same rule as hasReceivedAt.
            return happenedAtBuilder_ != null || happenedAt_ != null;
        }
        /**
         * <code>.google.protobuf.Timestamp happened_at = 101;</code>
         * @return The happenedAt.
         */
        public Timestamp getHappenedAt() {
            if (happenedAtBuilder_ == null) {
                return happenedAt_ == null ? Timestamp.getDefaultInstance() : happenedAt_;
            } else {
                return happenedAtBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Timestamp happened_at = 101;</code>
         */
        public Builder setHappenedAt(Timestamp value) {
            if (happenedAtBuilder_ == null) {
                Objects.requireNonNull(value);
                happenedAt_ = value;
                onChanged();
            } else {
                happenedAtBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp happened_at = 101;</code>
         */
        public Builder setHappenedAt(
                Timestamp.Builder builder) {
            if (happenedAtBuilder_ == null) {
                happenedAt_ = builder.build();
                onChanged();
            } else {
                happenedAtBuilder_.setMessage(builder.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp happened_at = 101;</code>
         */
        public Builder mergeHappenedAt(Timestamp value) {
            if (happenedAtBuilder_ == null) {
                if (happenedAt_ != null) {
                    // An existing timestamp is combined with the argument through
                    // ProtoHelpers.mergeTimestamps, the same as for receivedAt; with no existing
                    // value, the argument is stored as is.
                    happenedAt_ =
                            ProtoHelpers.mergeTimestamps(happenedAt_, value);
                } else {
                    happenedAt_ = value;
                }
                onChanged();
            } else {
                happenedAtBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp happened_at = 101;</code>
         */
        public Builder clearHappenedAt() {
            if (happenedAtBuilder_ == null) {
                happenedAt_ = null;
                onChanged();
            } else {
                happenedAt_ = null;
                happenedAtBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp happened_at = 101;</code>
         */
        public Timestamp.Builder getHappenedAtBuilder() {

            // Same effect as getReceivedAtBuilder, applied to field 101.
            onChanged();
            return getHappenedAtFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Timestamp happened_at = 101;</code>
         */
        public TimestampOrBuilder getHappenedAtOrBuilder() {
            if (happenedAtBuilder_ != null) {
                return happenedAtBuilder_.getMessageOrBuilder();
            } else {
                return happenedAt_ == null ?
                        Timestamp.getDefaultInstance() : happenedAt_;
            }
        }
        /**
         * <code>.google.protobuf.Timestamp happened_at = 101;</code>
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getHappenedAtFieldBuilder() {
            if (happenedAtBuilder_ == null) {
                happenedAtBuilder_ = new SingleFieldBuilderV3<
                        Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                        getHappenedAt(),
                        getParentForChildren(),
                        isClean());
                happenedAt_ = null;
            }
            return happenedAtBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Goes through the proto3 form of setting unknown fields, so the whole set replaces
            // the builder's current one.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merges into the existing unknown fields instead of replacing them;
            // mergeFrom(RoomSessionEvent) relies on this.
            return super.mergeUnknownFields(unknownFields);
        }
    }

    // @@protoc_insertion_point(class_scope:party.stella.proto.api.RoomSessionEvent)
    private static final RoomSessionEvent DEFAULT_INSTANCE;
    static {
        // Built once through the no-argument constructor, so every field is at its default. The
        // instance is shared by all callers and compared by identity in toBuilder and mergeFrom.
        DEFAULT_INSTANCE = new RoomSessionEvent();
    }

    public static RoomSessionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A single stateless parser shared by every caller. The parseFrom overloads of AbstractParser
     * add an initialization check on top of parsePartialFrom.
     */
    private static final Parser<RoomSessionEvent>
            PARSER = new AbstractParser<RoomSessionEvent>() {
        @Override
        public RoomSessionEvent parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call runs the parsing constructor on a new instance. Errors arrive as
            // InvalidProtocolBufferException with the partial message attached.
            return new RoomSessionEvent(input, extensionRegistry);
        }
    };

    /**
     * Exposes the same shared PARSER that every static parse method uses.
     */
    public static Parser<RoomSessionEvent> parser() {
        return PARSER;
    }

    @Override
    public Parser<RoomSessionEvent> getParserForType() {
        return PARSER;
    }

    @Override
    public RoomSessionEvent getDefaultInstanceForType() {
        // Returns the shared default instance, the same object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
