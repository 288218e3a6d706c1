/*
 * Defines a user record message with a string id, seven Timestamp fields, ten BoolValue flags and
 * two nested state messages, numbered 1 to 20, together with the Builder that assembles it. Bytes
 * enter through PARSER, whose parsePartialFrom runs the private stream constructor, and every
 * static parseFrom and parseDelimitedFrom overload delegates to that parser. The Builder keeps
 * each message field either as a plain value or, after a get...Builder call, inside a lazily made
 * SingleFieldBuilderV3, and buildPartial copies whichever slot holds the data into a fresh
 * message. Once built, a message changes only its caches (the userId_ representation, hash, size
 * and initialization flag), and writeTo and getSerializedSize emit present fields in field-number
 * order followed by unknown fields. Builder merges of Timestamp fields go through
 * ProtoHelpers.mergeTimestamps, whereas repeated occurrences met during stream parsing are
 * combined with the standard Timestamp builder merge.
 */
package party.stella.proto.api;

import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.UserStatus}
 */
public final class UserStatus extends com.google.protobuf.GeneratedMessageV3 implements UserStatusOrBuilder {
    /**
     * Shared instance with every message field null and userId_ empty. getDefaultInstance and
     * getDefaultInstanceForType return it, toBuilder recognises it by identity to skip a merge,
     * and Builder.mergeFrom(UserStatus) returns at once when handed it. It is built with the
     * no-argument constructor, so creating it runs no parser or builder during class
     * initialisation.
     */
    private static final UserStatus DEFAULT_INSTANCE = new UserStatus();
    /**
     * Stateless parser shared by all static parse methods and by
     * Builder.mergeFrom(CodedInputStream). Each parsePartialFrom call constructs a fresh
     * UserStatus straight from the stream, so no parsing state carries over between calls and the
     * one instance can be reused.
     */
    private static final com.google.protobuf.Parser<UserStatus> PARSER = new com.google.protobuf.AbstractParser<UserStatus>() {
        public UserStatus parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            // A failure inside the constructor surfaces as InvalidProtocolBufferException carrying
            // the half-read message, which callers can fetch with getUnfinishedMessage.
            return new UserStatus(input, extensionRegistry);
        }
    };
    /**
     * Field numbers from the message schema. Every field here is length-delimited on the wire, so
     * its tag is number * 8 + 2: field 1 gives 10 and field 2 gives 18, matching the case labels
     * in the stream constructor. hashCode reads these constants, but writeTo and getSerializedSize
     * pass literal numbers, so renumbering a field means changing the constant, the case label and
     * both literals together.
     */
    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int LATEST_CONNECT_FIELD_NUMBER = 2;
    public static final int LATEST_DISCONNECT_FIELD_NUMBER = 3;
    public static final int RECENT_HEARTBEAT_FIELD_NUMBER = 4;
    public static final int LATEST_SNEAK_IN_FIELD_NUMBER = 5;
    public static final int LATEST_MARK_AS_READ_FIELD_NUMBER = 6;
    public static final int LATEST_MARK_HOUSE_INVITES_AS_READ_FIELD_NUMBER = 7;
    public static final int IS_ON_PHONE_FIELD_NUMBER = 8;
    public static final int HAS_WEAK_CONNECTION_FIELD_NUMBER = 9;
    public static final int IS_BACKGROUNDED_FIELD_NUMBER = 10;
    public static final int IS_WATCHING_FACEMAIL_FIELD_NUMBER = 11;
    public static final int IS_RECORDING_FIELD_NUMBER = 12;
    public static final int IS_PLAYING_HEADS_UP_FIELD_NUMBER = 13;
    public static final int IS_SCREEN_SHARING_FIELD_NUMBER = 14;
    public static final int SCREEN_SHARING_STATE_FIELD_NUMBER = 15;
    /**
     * From field 16 upward the tags reach 128 or more (field 16 gives 130, field 20 gives 162),
     * and such tags take two bytes as a varint, so each of these fields costs one byte more on the
     * wire than fields 1 to 15.
     */
    public static final int IS_PLAYING_FIELD_NUMBER = 16;
    public static final int PLAYING_GAME_STATE_FIELD_NUMBER = 17;
    public static final int LATEST_FN_CLIENT_HEARTBEAT_FIELD_NUMBER = 18;
    public static final int IS_IN_FORTNITE_MODE_FIELD_NUMBER = 19;
    public static final int IS_PLAYING_FORTNITE_FIELD_NUMBER = 20;
    private static final long serialVersionUID = 0L;
    /**
     * Message-typed field values; null means the field was absent from the parsed bytes or never
     * set on the builder. Getters substitute the type's default instance for null, so presence has
     * to be read through the matching has... method, and writeTo skips every null field.
     */
    private BoolValue hasWeakConnection_;
    private BoolValue isBackgrounded_;
    /**
     * Holds either a String or a UTF-8 ByteString for field 1; getUserId and getUserIdBytes each
     * convert on demand and store the converted form back. The field is volatile so a cached form
     * written by one thread is visible to others; both forms carry the same text, so two threads
     * converting at once only repeat work.
     */
    private volatile java.lang.Object userId_;
    private com.google.protobuf.Timestamp latestConnect_;
    private com.google.protobuf.Timestamp latestDisconnect_;
    private com.google.protobuf.Timestamp recentHeartbeat_;
    private com.google.protobuf.Timestamp latestSneakIn_;
    private com.google.protobuf.Timestamp latestMarkAsRead_;
    private com.google.protobuf.Timestamp latestMarkHouseInvitesAsRead_;
    private BoolValue isOnPhone_;
    private BoolValue isWatchingFacemail_;
    private BoolValue isRecording_;
    private BoolValue isPlayingHeadsUp_;
    private BoolValue isScreenSharing_;
    private BoolValue isPlaying_;
    private BoolValue isInFortniteMode_;
    private BoolValue isPlayingFortnite_;
    /**
     * Nested messages for fields 15 and 17; this class only parses, merges, compares, hashes and
     * writes them as whole submessages through their own parser and builder.
     */
    private ScreenSharingState screenSharingState_;
    private PlayingGameState playingGameState_;
    private com.google.protobuf.Timestamp latestFnClientHeartbeat_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means initialized, 0 would
     * mean not. The code here only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;

    // Use UserStatus.newBuilder() to construct.
    private UserStatus(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Used by Builder.buildPartial: the superclass constructor takes the builder's unknown
        // fields, and buildPartial then assigns every declared field directly on the new instance.
        super(builder);
    }

    private UserStatus() {
        // Only userId_ needs an explicit default; every message field keeps its Java default of
        // null, meaning absent. Both the stream constructor and DEFAULT_INSTANCE start from this
        // state.
        userId_ = "";
    }

    private UserStatus(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        // Starting from this() means any field missing from the input keeps its default, so an
        // empty byte stream yields a message that equals the default instance, though it is a
        // different object.
        this();
        // The registry is passed into every nested readMessage call below, so it is required here;
        // a null argument fails before any byte is consumed.
        if (extensionRegistry == null) {
            throw new java.lang.NullPointerException();
        }
        // Collects fields whose tags are not listed below, so they survive a parse-and-write round
        // trip through writeTo.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which the first case turns into loop
                // exit. Any other tag packs field number and wire type as number * 8 + type, so
                // tag 34 is field 4 with type 2 (length-delimited).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // readStringRequireUtf8 rejects malformed UTF-8 with
                        // InvalidProtocolBufferException, so a freshly parsed userId_ is always a
                        // String. If field 1 occurs more than once, the last occurrence overwrites
                        // the earlier ones.
                        java.lang.String s = input.readStringRequireUtf8();

                        userId_ = s;
                        break;
                    }
                    case 18: {
                        // Message fields that occur more than once are merged rather than
                        // replaced: the previous value becomes a builder, the new occurrence is
                        // read, and the builder merges it on top. For a Timestamp seconds=5
                        // nanos=7 followed by one carrying only seconds=9, the result is seconds=9
                        // nanos=7, since a proto3 merge copies only non-default scalars.
                        com.google.protobuf.Timestamp.Builder subBuilder = null;
                        if (latestConnect_ != null) {
                            subBuilder = latestConnect_.toBuilder();
                        }
                        // readMessage reads a length prefix and parses exactly that many bytes
                        // with the Timestamp parser; a nested parse error propagates out of the
                        // loop to the catch blocks below.
                        latestConnect_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(latestConnect_);
                            // buildPartial returns the merged value without an initialization
                            // check before it replaces the field.
                            latestConnect_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        com.google.protobuf.Timestamp.Builder subBuilder = null;
                        if (latestDisconnect_ != null) {
                            subBuilder = latestDisconnect_.toBuilder();
                        }
                        latestDisconnect_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(latestDisconnect_);
                            latestDisconnect_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 34: {
                        com.google.protobuf.Timestamp.Builder subBuilder = null;
                        if (recentHeartbeat_ != null) {
                            subBuilder = recentHeartbeat_.toBuilder();
                        }
                        recentHeartbeat_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(recentHeartbeat_);
                            recentHeartbeat_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 42: {
                        com.google.protobuf.Timestamp.Builder subBuilder = null;
                        if (latestSneakIn_ != null) {
                            subBuilder = latestSneakIn_.toBuilder();
                        }
                        latestSneakIn_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(latestSneakIn_);
                            latestSneakIn_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 50: {
                        com.google.protobuf.Timestamp.Builder subBuilder = null;
                        if (latestMarkAsRead_ != null) {
                            subBuilder = latestMarkAsRead_.toBuilder();
                        }
                        latestMarkAsRead_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(latestMarkAsRead_);
                            latestMarkAsRead_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 58: {
                        com.google.protobuf.Timestamp.Builder subBuilder = null;
                        if (latestMarkHouseInvitesAsRead_ != null) {
                            subBuilder = latestMarkHouseInvitesAsRead_.toBuilder();
                        }
                        latestMarkHouseInvitesAsRead_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(latestMarkHouseInvitesAsRead_);
                            latestMarkHouseInvitesAsRead_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // BoolValue occurrences merge the same way, which means a later false never
                    // clears an earlier true: merging value=false onto value=true leaves true,
                    // because false is the proto3 default and is not copied. Only a later true
                    // changes the result.
                    case 66: {
                        BoolValue.Builder subBuilder = null;
                        if (isOnPhone_ != null) {
                            subBuilder = isOnPhone_.toBuilder();
                        }
                        isOnPhone_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(isOnPhone_);
                            isOnPhone_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 74: {
                        BoolValue.Builder subBuilder = null;
                        // Field 9 is parsed like the others even though its Java accessors are
                        // marked deprecated; deprecation affects only callers, not the wire
                        // format.
                        if (hasWeakConnection_ != null) {
                            subBuilder = hasWeakConnection_.toBuilder();
                        }
                        hasWeakConnection_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(hasWeakConnection_);
                            hasWeakConnection_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 82: {
                        BoolValue.Builder subBuilder = null;
                        if (isBackgrounded_ != null) {
                            subBuilder = isBackgrounded_.toBuilder();
                        }
                        isBackgrounded_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(isBackgrounded_);
                            isBackgrounded_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 90: {
                        BoolValue.Builder subBuilder = null;
                        if (isWatchingFacemail_ != null) {
                            subBuilder = isWatchingFacemail_.toBuilder();
                        }
                        isWatchingFacemail_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(isWatchingFacemail_);
                            isWatchingFacemail_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 98: {
                        BoolValue.Builder subBuilder = null;
                        if (isRecording_ != null) {
                            subBuilder = isRecording_.toBuilder();
                        }
                        isRecording_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(isRecording_);
                            isRecording_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 106: {
                        BoolValue.Builder subBuilder = null;
                        if (isPlayingHeadsUp_ != null) {
                            subBuilder = isPlayingHeadsUp_.toBuilder();
                        }
                        isPlayingHeadsUp_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(isPlayingHeadsUp_);
                            isPlayingHeadsUp_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 114: {
                        BoolValue.Builder subBuilder = null;
                        if (isScreenSharing_ != null) {
                            subBuilder = isScreenSharing_.toBuilder();
                        }
                        isScreenSharing_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(isScreenSharing_);
                            isScreenSharing_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 15 holds a nested ScreenSharingState, parsed with that class's parser
                    // and, when repeated, merged with its builder, so that class's merge rules
                    // apply here.
                    case 122: {
                        ScreenSharingState.Builder subBuilder = null;
                        if (screenSharingState_ != null) {
                            subBuilder = screenSharingState_.toBuilder();
                        }
                        screenSharingState_ = input.readMessage(ScreenSharingState.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(screenSharingState_);
                            screenSharingState_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 130 is field 16 (16 * 8 + 2); like every tag from 128 upward it occupies
                    // two bytes in the input, which readTag decodes without special handling here.
                    case 130: {
                        BoolValue.Builder subBuilder = null;
                        if (isPlaying_ != null) {
                            subBuilder = isPlaying_.toBuilder();
                        }
                        isPlaying_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(isPlaying_);
                            isPlaying_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 17 holds a nested PlayingGameState and follows the same read-and-merge
                    // pattern as field 15.
                    case 138: {
                        PlayingGameState.Builder subBuilder = null;
                        if (playingGameState_ != null) {
                            subBuilder = playingGameState_.toBuilder();
                        }
                        playingGameState_ = input.readMessage(PlayingGameState.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(playingGameState_);
                            playingGameState_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 18 is a Timestamp again, tag 146 = 18 * 8 + 2, and repeated
                    // occurrences merge with the standard Timestamp builder, not with
                    // ProtoHelpers.
                    case 146: {
                        com.google.protobuf.Timestamp.Builder subBuilder = null;
                        if (latestFnClientHeartbeat_ != null) {
                            subBuilder = latestFnClientHeartbeat_.toBuilder();
                        }
                        latestFnClientHeartbeat_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(latestFnClientHeartbeat_);
                            latestFnClientHeartbeat_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 154: {
                        BoolValue.Builder subBuilder = null;
                        if (isInFortniteMode_ != null) {
                            subBuilder = isInFortniteMode_.toBuilder();
                        }
                        isInFortniteMode_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(isInFortniteMode_);
                            isInFortniteMode_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 162: {
                        BoolValue.Builder subBuilder = null;
                        if (isPlayingFortnite_ != null) {
                            subBuilder = isPlayingFortnite_.toBuilder();
                        }
                        isPlayingFortnite_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(isPlayingFortnite_);
                            isPlayingFortnite_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // Unrecognised tags are stored in unknownFields. parseUnknownFieldProto3
                        // returns false when it meets an end-group tag, which ends the loop as if
                        // the input had ended.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaching this partially filled object lets callers such as
            // Builder.mergeFrom(CodedInputStream) recover whatever fields were read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O failures from the underlying stream are wrapped so every parse error
            // leaves as InvalidProtocolBufferException with the partial message attached;
            // GeneratedMessageV3.parseWithIOException later unwraps the original IOException for
            // the stream overloads.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message carries the
            // unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in the Messages class; reflection-based APIs such as toString,
        // getField and the field accessor table use it to map field numbers to these members.
        return Messages.internal_static_party_stella_proto_api_UserStatus_descriptor;
    }

    public static UserStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // Because toBuilder returns a plain new Builder for the default instance, this yields an
        // empty builder without running any merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UserStatus prototype) {
        // Starts empty and merges the prototype, so the prototype's message fields go through the
        // same merge methods as Builder.mergeFrom(UserStatus); on an empty builder each merge
        // simply stores the incoming value, and an empty id in the prototype leaves the builder's
        // empty default.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The byte-source overloads below all delegate to PARSER.parseFrom, which parses and then
     * checks initialization; since isInitialized never reports false here, failures come from
     * malformed input only, reported as InvalidProtocolBufferException.
     */
    public static UserStatus parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UserStatus parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The extension registry is forwarded into every nested readMessage call; passing null
        // makes the stream constructor throw NullPointerException.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UserStatus parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UserStatus parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Parses the whole array as one message; any bytes after the last known field are read as
     * further fields, unknown ones included.
     */
    public static UserStatus parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UserStatus parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message. parseWithIOException unwraps an IOException that
     * the parser wrapped, so the caller sees the original I/O error rather than
     * InvalidProtocolBufferException.
     */
    public static UserStatus parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static UserStatus parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, leaving the stream at the
     * start of the next record, so several UserStatus records can be read from one stream in
     * sequence. If the stream is already at its end, the library returns null instead of throwing.
     */
    public static UserStatus parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static UserStatus parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from the stream's current position up to its end or its current limit, so a caller
     * that has pushed a limit can parse an embedded UserStatus.
     */
    public static UserStatus parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static UserStatus parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<UserStatus> parser() {
        // Same object as getParserForType, for callers that need a Parser<UserStatus> without
        // holding an instance.
        return PARSER;
    }

    public Parser<UserStatus> getParserForType() {
        return PARSER;
    }

    public UserStatus getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        // The default instance gets a fresh empty builder; any other message is copied in through
        // mergeFrom, so the builder starts with this message's present fields and unknown fields,
        // and later edits to the builder never reach this message.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    public Builder newBuilderForType(
            BuilderParent parent) {
        // Creates a builder attached to a parent, used when this message is edited as a nested
        // field of another builder; the parent is notified through onChanged when this builder's
        // contents change.
        Builder builder = new Builder(parent);
        return builder;
    }

    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
        // Unknown fields captured by the stream constructor or carried over from the builder;
        // writeTo writes them back, and equals and hashCode include them.
        return this.unknownFields;
    }

    public boolean equals(final java.lang.Object obj) {
        // Two messages are equal when they have the same id, the same presence for each of the
        // nineteen message fields, equal values for the present ones, and equal unknown fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserStatus)) {
            return super.equals(obj);
        }
        UserStatus other = (UserStatus) obj;

        boolean result = true;
        // getUserId is used instead of the raw field so a String on one side and a ByteString on
        // the other still compare by text; the call may convert and cache the String form on both
        // messages.
        result = result && getUserId()
                .equals(other.getUserId());
        // Presence is compared before content because getters return a default instance for absent
        // fields; without this check an absent Timestamp would equal a present seconds=0 nanos=0
        // one, and an absent flag would equal a stored BoolValue false.
        result = result && (hasLatestConnect() == other.hasLatestConnect());
        if (hasLatestConnect()) {
            result = result && getLatestConnect()
                    .equals(other.getLatestConnect());
        }
        result = result && (hasLatestDisconnect() == other.hasLatestDisconnect());
        if (hasLatestDisconnect()) {
            result = result && getLatestDisconnect()
                    .equals(other.getLatestDisconnect());
        }
        result = result && (hasRecentHeartbeat() == other.hasRecentHeartbeat());
        if (hasRecentHeartbeat()) {
            result = result && getRecentHeartbeat()
                    .equals(other.getRecentHeartbeat());
        }
        result = result && (hasLatestSneakIn() == other.hasLatestSneakIn());
        if (hasLatestSneakIn()) {
            result = result && getLatestSneakIn()
                    .equals(other.getLatestSneakIn());
        }
        result = result && (hasLatestMarkAsRead() == other.hasLatestMarkAsRead());
        if (hasLatestMarkAsRead()) {
            result = result && getLatestMarkAsRead()
                    .equals(other.getLatestMarkAsRead());
        }
        result = result && (hasLatestMarkHouseInvitesAsRead() == other.hasLatestMarkHouseInvitesAsRead());
        if (hasLatestMarkHouseInvitesAsRead()) {
            result = result && getLatestMarkHouseInvitesAsRead()
                    .equals(other.getLatestMarkHouseInvitesAsRead());
        }
        result = result && (hasIsOnPhone() == other.hasIsOnPhone());
        if (hasIsOnPhone()) {
            result = result && getIsOnPhone()
                    .equals(other.getIsOnPhone());
        }
        result = result && (hasHasWeakConnection() == other.hasHasWeakConnection());
        if (hasHasWeakConnection()) {
            result = result && getHasWeakConnection()
                    .equals(other.getHasWeakConnection());
        }
        result = result && (hasIsBackgrounded() == other.hasIsBackgrounded());
        if (hasIsBackgrounded()) {
            result = result && getIsBackgrounded()
                    .equals(other.getIsBackgrounded());
        }
        result = result && (hasIsWatchingFacemail() == other.hasIsWatchingFacemail());
        if (hasIsWatchingFacemail()) {
            result = result && getIsWatchingFacemail()
                    .equals(other.getIsWatchingFacemail());
        }
        result = result && (hasIsRecording() == other.hasIsRecording());
        if (hasIsRecording()) {
            result = result && getIsRecording()
                    .equals(other.getIsRecording());
        }
        result = result && (hasIsPlayingHeadsUp() == other.hasIsPlayingHeadsUp());
        if (hasIsPlayingHeadsUp()) {
            result = result && getIsPlayingHeadsUp()
                    .equals(other.getIsPlayingHeadsUp());
        }
        result = result && (hasIsScreenSharing() == other.hasIsScreenSharing());
        if (hasIsScreenSharing()) {
            result = result && getIsScreenSharing()
                    .equals(other.getIsScreenSharing());
        }
        result = result && (hasScreenSharingState() == other.hasScreenSharingState());
        if (hasScreenSharingState()) {
            result = result && getScreenSharingState()
                    .equals(other.getScreenSharingState());
        }
        result = result && (hasIsPlaying() == other.hasIsPlaying());
        if (hasIsPlaying()) {
            result = result && getIsPlaying()
                    .equals(other.getIsPlaying());
        }
        result = result && (hasPlayingGameState() == other.hasPlayingGameState());
        if (hasPlayingGameState()) {
            result = result && getPlayingGameState()
                    .equals(other.getPlayingGameState());
        }
        result = result && (hasLatestFnClientHeartbeat() == other.hasLatestFnClientHeartbeat());
        if (hasLatestFnClientHeartbeat()) {
            result = result && getLatestFnClientHeartbeat()
                    .equals(other.getLatestFnClientHeartbeat());
        }
        result = result && (hasIsInFortniteMode() == other.hasIsInFortniteMode());
        if (hasIsInFortniteMode()) {
            result = result && getIsInFortniteMode()
                    .equals(other.getIsInFortniteMode());
        }
        result = result && (hasIsPlayingFortnite() == other.hasIsPlayingFortnite());
        if (hasIsPlayingFortnite()) {
            result = result && getIsPlayingFortnite()
                    .equals(other.getIsPlayingFortnite());
        }
        // Unknown fields count too, so two messages that agree on every known field differ if only
        // one carried an extra unrecognised field.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    /**
     * Field 9 getter; when the field is absent it returns the default BoolValue, whose value is
     * false, so hasHasWeakConnection is the only way to tell absence from an explicit false.
     */
    @java.lang.Deprecated
    public BoolValue getHasWeakConnection() {
        return hasWeakConnection_ == null ? BoolValue.getDefaultInstance() : hasWeakConnection_;
    }

    @java.lang.Deprecated
    public BoolValueOrBuilder getHasWeakConnectionOrBuilder() {
        // Returns the stored message itself: the message cannot be modified, so it can serve as
        // its own read-only view.
        return getHasWeakConnection();
    }

    /**
     * <code>.google.protobuf.BoolValue is_backgrounded = 10;</code>
     */
    @java.lang.Deprecated
    public BoolValue getIsBackgrounded() {
        // Field 10 follows the same rule: never null, default BoolValue when absent, presence only
        // through hasIsBackgrounded.
        return isBackgrounded_ == null ? BoolValue.getDefaultInstance() : isBackgrounded_;
    }

    /**
     * <code>.google.protobuf.BoolValue is_backgrounded = 10;</code>
     */
    @java.lang.Deprecated
    public BoolValueOrBuilder getIsBackgroundedOrBuilder() {
        return getIsBackgrounded();
    }

    /**
     * <code>string user_id = 1;</code>
     */
    public java.lang.String getUserId() {
        // After parsing this already finds a String and returns it. If getUserIdBytes ran earlier,
        // the field holds a ByteString, which is decoded once and the String cached back, so later
        // calls return that same String object without decoding again.
        java.lang.Object ref = userId_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            userId_ = s;
            return s;
        }
    }

    /**
     * <code>string user_id = 1;</code>
     */
    public com.google.protobuf.ByteString
    getUserIdBytes() {
        // Encodes the String as UTF-8 once and caches the ByteString in its place; writeTo and
        // getSerializedSize call this to test for emptiness, so after the first serialization the
        // field holds the ByteString form until getUserId is called.
        java.lang.Object ref = userId_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            userId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <code>.google.protobuf.Timestamp latest_connect = 2;</code>
     */
    public com.google.protobuf.Timestamp getLatestConnect() {
        // An absent field returns Timestamp's default instance, seconds 0 and nanos 0, which is
        // itself a valid timestamp value; hasLatestConnect has to be checked before treating the
        // result as a real time.
        return latestConnect_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : latestConnect_;
    }

    /**
     * <code>.google.protobuf.Timestamp latest_connect = 2;</code>
     */
    public com.google.protobuf.TimestampOrBuilder getLatestConnectOrBuilder() {
        // No copy is made; the returned view is the same object the getter returns.
        return getLatestConnect();
    }

    /**
     * <code>.google.protobuf.Timestamp latest_disconnect = 3;</code>
     */
    public com.google.protobuf.Timestamp getLatestDisconnect() {
        return latestDisconnect_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : latestDisconnect_;
    }

    /**
     * <code>.google.protobuf.Timestamp latest_disconnect = 3;</code>
     */
    public com.google.protobuf.TimestampOrBuilder getLatestDisconnectOrBuilder() {
        return getLatestDisconnect();
    }

    /**
     * <code>.google.protobuf.Timestamp recent_heartbeat = 4;</code>
     */
    public com.google.protobuf.Timestamp getRecentHeartbeat() {
        return recentHeartbeat_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : recentHeartbeat_;
    }

    /**
     * <code>.google.protobuf.Timestamp recent_heartbeat = 4;</code>
     */
    public com.google.protobuf.TimestampOrBuilder getRecentHeartbeatOrBuilder() {
        return getRecentHeartbeat();
    }

    /**
     * <code>.google.protobuf.Timestamp latest_sneak_in = 5;</code>
     */
    public com.google.protobuf.Timestamp getLatestSneakIn() {
        return latestSneakIn_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : latestSneakIn_;
    }

    /**
     * <code>.google.protobuf.Timestamp latest_sneak_in = 5;</code>
     */
    public com.google.protobuf.TimestampOrBuilder getLatestSneakInOrBuilder() {
        return getLatestSneakIn();
    }

    /**
     * <code>.google.protobuf.Timestamp latest_mark_as_read = 6;</code>
     */
    public com.google.protobuf.Timestamp getLatestMarkAsRead() {
        return latestMarkAsRead_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : latestMarkAsRead_;
    }

    /**
     * <code>.google.protobuf.Timestamp latest_mark_as_read = 6;</code>
     */
    public com.google.protobuf.TimestampOrBuilder getLatestMarkAsReadOrBuilder() {
        return getLatestMarkAsRead();
    }

    /**
     * <code>.google.protobuf.Timestamp latest_mark_house_invites_as_read = 7;</code>
     */
    public com.google.protobuf.Timestamp getLatestMarkHouseInvitesAsRead() {
        return latestMarkHouseInvitesAsRead_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : latestMarkHouseInvitesAsRead_;
    }

    /**
     * <code>.google.protobuf.Timestamp latest_mark_house_invites_as_read = 7;</code>
     */
    public com.google.protobuf.TimestampOrBuilder getLatestMarkHouseInvitesAsReadOrBuilder() {
        return getLatestMarkHouseInvitesAsRead();
    }

    /**
     * <code>.google.protobuf.BoolValue is_on_phone = 8;</code>
     */
    public BoolValue getIsOnPhone() {
        // An absent flag returns a BoolValue with value false, and a stored BoolValue false
        // returns an equal object, so only hasIsOnPhone distinguishes the two cases.
        return isOnPhone_ == null ? BoolValue.getDefaultInstance() : isOnPhone_;
    }

    /**
     * <code>.google.protobuf.BoolValue is_on_phone = 8;</code>
     */
    public BoolValueOrBuilder getIsOnPhoneOrBuilder() {
        return getIsOnPhone();
    }

    /**
     * <code>.google.protobuf.BoolValue is_watching_facemail = 11;</code>
     */
    public BoolValue getIsWatchingFacemail() {
        return isWatchingFacemail_ == null ? BoolValue.getDefaultInstance() : isWatchingFacemail_;
    }

    /**
     * <code>.google.protobuf.BoolValue is_watching_facemail = 11;</code>
     */
    public BoolValueOrBuilder getIsWatchingFacemailOrBuilder() {
        return getIsWatchingFacemail();
    }

    /**
     * <code>.google.protobuf.BoolValue is_recording = 12;</code>
     */
    public BoolValue getIsRecording() {
        return isRecording_ == null ? BoolValue.getDefaultInstance() : isRecording_;
    }

    /**
     * <code>.google.protobuf.BoolValue is_recording = 12;</code>
     */
    public BoolValueOrBuilder getIsRecordingOrBuilder() {
        return getIsRecording();
    }

    /**
     * <code>.google.protobuf.BoolValue is_playing_heads_up = 13;</code>
     */
    public BoolValue getIsPlayingHeadsUp() {
        return isPlayingHeadsUp_ == null ? BoolValue.getDefaultInstance() : isPlayingHeadsUp_;
    }

    /**
     * <code>.google.protobuf.BoolValue is_playing_heads_up = 13;</code>
     */
    public BoolValueOrBuilder getIsPlayingHeadsUpOrBuilder() {
        return getIsPlayingHeadsUp();
    }

    /**
     * <code>.google.protobuf.BoolValue is_screen_sharing = 14;</code>
     */
    public BoolValue getIsScreenSharing() {
        return isScreenSharing_ == null ? BoolValue.getDefaultInstance() : isScreenSharing_;
    }

    /**
     * <code>.google.protobuf.BoolValue is_screen_sharing = 14;</code>
     */
    public BoolValueOrBuilder getIsScreenSharingOrBuilder() {
        return getIsScreenSharing();
    }

    /**
     * <code>.party.stella.proto.api.ScreenSharingState screen_sharing_state = 15;</code>
     */
    public ScreenSharingState getScreenSharingState() {
        // Absent returns ScreenSharingState's default instance rather than null, so callers can
        // read its members without a null check but must use hasScreenSharingState for presence.
        return screenSharingState_ == null ? ScreenSharingState.getDefaultInstance() : screenSharingState_;
    }

    /**
     * <code>.party.stella.proto.api.ScreenSharingState screen_sharing_state = 15;</code>
     */
    public ScreenSharingStateOrBuilder getScreenSharingStateOrBuilder() {
        return getScreenSharingState();
    }

    /**
     * <code>.google.protobuf.BoolValue is_playing = 16;</code>
     */
    public BoolValue getIsPlaying() {
        return isPlaying_ == null ? BoolValue.getDefaultInstance() : isPlaying_;
    }

    /**
     * <code>.google.protobuf.BoolValue is_playing = 16;</code>
     */
    public BoolValueOrBuilder getIsPlayingOrBuilder() {
        return getIsPlaying();
    }

    /**
     * <code>.party.stella.proto.api.PlayingGameState playing_game_state = 17;</code>
     */
    public PlayingGameState getPlayingGameState() {
        // Same absent-as-default rule for field 17, returning PlayingGameState's default instance.
        return playingGameState_ == null ? PlayingGameState.getDefaultInstance() : playingGameState_;
    }

    /**
     * <code>.party.stella.proto.api.PlayingGameState playing_game_state = 17;</code>
     */
    public PlayingGameStateOrBuilder getPlayingGameStateOrBuilder() {
        return getPlayingGameState();
    }

    /**
     * <code>.google.protobuf.Timestamp latest_fn_client_heartbeat = 18;</code>
     */
    public com.google.protobuf.Timestamp getLatestFnClientHeartbeat() {
        // Field 18 getter, returning seconds 0 and nanos 0 when absent, exactly like the other six
        // Timestamp getters.
        return latestFnClientHeartbeat_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : latestFnClientHeartbeat_;
    }

    /**
     * <code>.google.protobuf.Timestamp latest_fn_client_heartbeat = 18;</code>
     */
    public com.google.protobuf.TimestampOrBuilder getLatestFnClientHeartbeatOrBuilder() {
        return getLatestFnClientHeartbeat();
    }

    /**
     * <code>.google.protobuf.BoolValue is_in_fortnite_mode = 19;</code>
     */
    public BoolValue getIsInFortniteMode() {
        return isInFortniteMode_ == null ? BoolValue.getDefaultInstance() : isInFortniteMode_;
    }

    /**
     * <code>.google.protobuf.BoolValue is_in_fortnite_mode = 19;</code>
     */
    public BoolValueOrBuilder getIsInFortniteModeOrBuilder() {
        return getIsInFortniteMode();
    }

    /**
     * <code>.google.protobuf.BoolValue is_playing_fortnite = 20;</code>
     */
    public BoolValue getIsPlayingFortnite() {
        return isPlayingFortnite_ == null ? BoolValue.getDefaultInstance() : isPlayingFortnite_;
    }

    /**
     * <code>.google.protobuf.BoolValue is_playing_fortnite = 20;</code>
     */
    public BoolValueOrBuilder getIsPlayingFortniteOrBuilder() {
        return getIsPlayingFortnite();
    }

    public int hashCode() {
        // Computed once and cached in memoizedHashCode, which works because a built message never
        // changes its fields. A hash that happens to come out as 0 looks like "not yet computed"
        // and is recomputed on each call, giving the same value each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Seeding with the descriptor's hash makes messages of different types with identical
        // field contents tend to hash differently.
        hash = (19 * hash) + getDescriptor().hashCode();
        // The id is mixed in even when empty, matching equals, which always compares ids; each
        // present message field then contributes its number and its value hash, so presence
        // affects the result as it does in equals.
        hash = (37 * hash) + USER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getUserId().hashCode();
        // Absent fields are skipped entirely. Mixing the field number in before the value keeps a
        // true flag in field 8 from contributing the same way as a true flag in field 12.
        if (hasLatestConnect()) {
            hash = (37 * hash) + LATEST_CONNECT_FIELD_NUMBER;
            hash = (53 * hash) + getLatestConnect().hashCode();
        }
        if (hasLatestDisconnect()) {
            hash = (37 * hash) + LATEST_DISCONNECT_FIELD_NUMBER;
            hash = (53 * hash) + getLatestDisconnect().hashCode();
        }
        if (hasRecentHeartbeat()) {
            hash = (37 * hash) + RECENT_HEARTBEAT_FIELD_NUMBER;
            hash = (53 * hash) + getRecentHeartbeat().hashCode();
        }
        if (hasLatestSneakIn()) {
            hash = (37 * hash) + LATEST_SNEAK_IN_FIELD_NUMBER;
            hash = (53 * hash) + getLatestSneakIn().hashCode();
        }
        if (hasLatestMarkAsRead()) {
            hash = (37 * hash) + LATEST_MARK_AS_READ_FIELD_NUMBER;
            hash = (53 * hash) + getLatestMarkAsRead().hashCode();
        }
        if (hasLatestMarkHouseInvitesAsRead()) {
            hash = (37 * hash) + LATEST_MARK_HOUSE_INVITES_AS_READ_FIELD_NUMBER;
            hash = (53 * hash) + getLatestMarkHouseInvitesAsRead().hashCode();
        }
        if (hasIsOnPhone()) {
            hash = (37 * hash) + IS_ON_PHONE_FIELD_NUMBER;
            hash = (53 * hash) + getIsOnPhone().hashCode();
        }
        if (hasHasWeakConnection()) {
            hash = (37 * hash) + HAS_WEAK_CONNECTION_FIELD_NUMBER;
            hash = (53 * hash) + getHasWeakConnection().hashCode();
        }
        if (hasIsBackgrounded()) {
            hash = (37 * hash) + IS_BACKGROUNDED_FIELD_NUMBER;
            hash = (53 * hash) + getIsBackgrounded().hashCode();
        }
        if (hasIsWatchingFacemail()) {
            hash = (37 * hash) + IS_WATCHING_FACEMAIL_FIELD_NUMBER;
            hash = (53 * hash) + getIsWatchingFacemail().hashCode();
        }
        if (hasIsRecording()) {
            hash = (37 * hash) + IS_RECORDING_FIELD_NUMBER;
            hash = (53 * hash) + getIsRecording().hashCode();
        }
        if (hasIsPlayingHeadsUp()) {
            hash = (37 * hash) + IS_PLAYING_HEADS_UP_FIELD_NUMBER;
            hash = (53 * hash) + getIsPlayingHeadsUp().hashCode();
        }
        if (hasIsScreenSharing()) {
            hash = (37 * hash) + IS_SCREEN_SHARING_FIELD_NUMBER;
            hash = (53 * hash) + getIsScreenSharing().hashCode();
        }
        if (hasScreenSharingState()) {
            hash = (37 * hash) + SCREEN_SHARING_STATE_FIELD_NUMBER;
            hash = (53 * hash) + getScreenSharingState().hashCode();
        }
        if (hasIsPlaying()) {
            hash = (37 * hash) + IS_PLAYING_FIELD_NUMBER;
            hash = (53 * hash) + getIsPlaying().hashCode();
        }
        if (hasPlayingGameState()) {
            hash = (37 * hash) + PLAYING_GAME_STATE_FIELD_NUMBER;
            hash = (53 * hash) + getPlayingGameState().hashCode();
        }
        if (hasLatestFnClientHeartbeat()) {
            hash = (37 * hash) + LATEST_FN_CLIENT_HEARTBEAT_FIELD_NUMBER;
            hash = (53 * hash) + getLatestFnClientHeartbeat().hashCode();
        }
        if (hasIsInFortniteMode()) {
            hash = (37 * hash) + IS_IN_FORTNITE_MODE_FIELD_NUMBER;
            hash = (53 * hash) + getIsInFortniteMode().hashCode();
        }
        if (hasIsPlayingFortnite()) {
            hash = (37 * hash) + IS_PLAYING_FORTNITE_FIELD_NUMBER;
            hash = (53 * hash) + getIsPlayingFortnite().hashCode();
        }
        // Unknown fields enter last, mirroring their final comparison in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective field access, used by getField, setField and text formatting, to this
        // class and Builder; ensureFieldAccessorsInitialized does the binding on first use and
        // returns the same table afterwards.
        return Messages.internal_static_party_stella_proto_api_UserStatus_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UserStatus.class, Builder.class);
    }

    /**
     * <code>.google.protobuf.Timestamp latest_connect = 2;</code>
     */
    public boolean hasLatestConnect() {
        // Presence is a non-null reference; the stream constructor sets it whenever tag 18 is
        // seen, even for an empty submessage, so a received zero-length field 2 still reports
        // true.
        return latestConnect_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp latest_disconnect = 3;</code>
     */
    public boolean hasLatestDisconnect() {
        return latestDisconnect_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp recent_heartbeat = 4;</code>
     */
    public boolean hasRecentHeartbeat() {
        return recentHeartbeat_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp latest_sneak_in = 5;</code>
     */
    public boolean hasLatestSneakIn() {
        return latestSneakIn_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp latest_mark_as_read = 6;</code>
     */
    public boolean hasLatestMarkAsRead() {
        return latestMarkAsRead_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp latest_mark_house_invites_as_read = 7;</code>
     */
    public boolean hasLatestMarkHouseInvitesAsRead() {
        return latestMarkHouseInvitesAsRead_ != null;
    }

    /**
     * <code>.google.protobuf.BoolValue is_on_phone = 8;</code>
     */
    public boolean hasIsOnPhone() {
        return isOnPhone_ != null;
    }

    /**
     * Field 9 presence; its accessors are deprecated, but the field is still parsed, compared,
     * hashed and written like the others.
     */
    @java.lang.Deprecated
    public boolean hasHasWeakConnection() {
        return hasWeakConnection_ != null;
    }

    /**
     * <code>.google.protobuf.BoolValue is_backgrounded = 10;</code>
     */
    @java.lang.Deprecated
    public boolean hasIsBackgrounded() {
        return isBackgrounded_ != null;
    }

    /**
     * <code>.google.protobuf.BoolValue is_watching_facemail = 11;</code>
     */
    public boolean hasIsWatchingFacemail() {
        return isWatchingFacemail_ != null;
    }

    /**
     * <code>.google.protobuf.BoolValue is_recording = 12;</code>
     */
    public boolean hasIsRecording() {
        return isRecording_ != null;
    }

    /**
     * <code>.google.protobuf.BoolValue is_playing_heads_up = 13;</code>
     */
    public boolean hasIsPlayingHeadsUp() {
        return isPlayingHeadsUp_ != null;
    }

    /**
     * <code>.google.protobuf.BoolValue is_screen_sharing = 14;</code>
     */
    public boolean hasIsScreenSharing() {
        return isScreenSharing_ != null;
    }

    /**
     * <code>.party.stella.proto.api.ScreenSharingState screen_sharing_state = 15;</code>
     */
    public boolean hasScreenSharingState() {
        return screenSharingState_ != null;
    }

    /**
     * <code>.google.protobuf.BoolValue is_playing = 16;</code>
     */
    public boolean hasIsPlaying() {
        return isPlaying_ != null;
    }

    /**
     * <code>.party.stella.proto.api.PlayingGameState playing_game_state = 17;</code>
     */
    public boolean hasPlayingGameState() {
        return playingGameState_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp latest_fn_client_heartbeat = 18;</code>
     */
    public boolean hasLatestFnClientHeartbeat() {
        return latestFnClientHeartbeat_ != null;
    }

    /**
     * <code>.google.protobuf.BoolValue is_in_fortnite_mode = 19;</code>
     */
    public boolean hasIsInFortniteMode() {
        return isInFortniteMode_ != null;
    }

    /**
     * <code>.google.protobuf.BoolValue is_playing_fortnite = 20;</code>
     */
    public boolean hasIsPlayingFortnite() {
        return isPlayingFortnite_ != null;
    }

    /**
     * No field of this message is required, so there is nothing to verify: the first call records
     * 1 and every later call returns true from the cache.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Emits fields in ascending number order, then unknown fields. Each Timestamp, BoolValue and
     * state field is written whenever its reference is non-null, even if it holds only defaults,
     * so presence survives the round trip: a stored BoolValue false in field 8 goes out as tag 66
     * with length 0.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Field 1 follows proto3 scalar rules: an empty id is not written at all, so after parsing
        // it cannot be told apart from a missing one. The emptiness test goes through
        // getUserIdBytes and may switch userId_ to its ByteString form.
        if (!getUserIdBytes().isEmpty()) {
            // writeString accepts either representation of userId_, so whichever form is cached at
            // this moment is written without another conversion.
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, userId_);
        }
        if (latestConnect_ != null) {
            // writeMessage writes tag 18, the submessage's length as a varint, then its bytes; the
            // length comes from the submessage's own getSerializedSize.
            output.writeMessage(2, getLatestConnect());
        }
        if (latestDisconnect_ != null) {
            output.writeMessage(3, getLatestDisconnect());
        }
        if (recentHeartbeat_ != null) {
            output.writeMessage(4, getRecentHeartbeat());
        }
        if (latestSneakIn_ != null) {
            output.writeMessage(5, getLatestSneakIn());
        }
        if (latestMarkAsRead_ != null) {
            output.writeMessage(6, getLatestMarkAsRead());
        }
        if (latestMarkHouseInvitesAsRead_ != null) {
            output.writeMessage(7, getLatestMarkHouseInvitesAsRead());
        }
        if (isOnPhone_ != null) {
            output.writeMessage(8, getIsOnPhone());
        }
        // Field 9 is written even though its accessors are deprecated, so values set through them
        // still reach the wire.
        if (hasWeakConnection_ != null) {
            output.writeMessage(9, getHasWeakConnection());
        }
        if (isBackgrounded_ != null) {
            output.writeMessage(10, getIsBackgrounded());
        }
        if (isWatchingFacemail_ != null) {
            output.writeMessage(11, getIsWatchingFacemail());
        }
        if (isRecording_ != null) {
            output.writeMessage(12, getIsRecording());
        }
        if (isPlayingHeadsUp_ != null) {
            output.writeMessage(13, getIsPlayingHeadsUp());
        }
        if (isScreenSharing_ != null) {
            output.writeMessage(14, getIsScreenSharing());
        }
        if (screenSharingState_ != null) {
            output.writeMessage(15, getScreenSharingState());
        }
        if (isPlaying_ != null) {
            // From field 16 on, the tags need two bytes (field 16 gives 130); getSerializedSize
            // counts this through computeMessageSize.
            output.writeMessage(16, getIsPlaying());
        }
        if (playingGameState_ != null) {
            output.writeMessage(17, getPlayingGameState());
        }
        if (latestFnClientHeartbeat_ != null) {
            output.writeMessage(18, getLatestFnClientHeartbeat());
        }
        if (isInFortniteMode_ != null) {
            output.writeMessage(19, getIsInFortniteMode());
        }
        if (isPlayingFortnite_ != null) {
            output.writeMessage(20, getIsPlayingFortnite());
        }
        // Unrecognised fields are written after all known ones, whatever position they had in the
        // original input, so a round trip may reorder bytes while keeping their content.
        unknownFields.writeTo(output);
    }

    /**
     * Must count exactly the bytes writeTo emits, under the same field conditions; a parent
     * message writes this number as the length prefix, so a field added to one method but not the
     * other breaks the enclosing encoding. The result is cached in memoizedSize, where -1 means
     * not computed.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getUserIdBytes().isEmpty()) {
            // For the id "abc": one tag byte (10), one length byte (3) and three data bytes, 5 in
            // total. An empty id adds nothing, matching writeTo.
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, userId_);
        }
        if (latestConnect_ != null) {
            // computeMessageSize counts tag, length varint and body. A Timestamp with seconds 1
            // and nanos 0 has a 2-byte body, so field 2 costs 1 + 1 + 2 = 4 bytes, and a present
            // but empty Timestamp still costs 2.
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getLatestConnect());
        }
        if (latestDisconnect_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getLatestDisconnect());
        }
        if (recentHeartbeat_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getRecentHeartbeat());
        }
        if (latestSneakIn_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, getLatestSneakIn());
        }
        if (latestMarkAsRead_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, getLatestMarkAsRead());
        }
        if (latestMarkHouseInvitesAsRead_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, getLatestMarkHouseInvitesAsRead());
        }
        if (isOnPhone_ != null) {
            // A BoolValue true has a 2-byte body (its own tag and value byte), so field 8 costs 4
            // bytes; a BoolValue false has an empty body and costs 2, which is what keeps an
            // explicit false distinguishable from absence.
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, getIsOnPhone());
        }
        if (hasWeakConnection_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, getHasWeakConnection());
        }
        if (isBackgrounded_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, getIsBackgrounded());
        }
        if (isWatchingFacemail_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(11, getIsWatchingFacemail());
        }
        if (isRecording_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(12, getIsRecording());
        }
        if (isPlayingHeadsUp_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(13, getIsPlayingHeadsUp());
        }
        if (isScreenSharing_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(14, getIsScreenSharing());
        }
        if (screenSharingState_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(15, getScreenSharingState());
        }
        if (isPlaying_ != null) {
            // With a two-byte tag, an empty BoolValue in field 16 costs 2 + 1 + 0 = 3 bytes, one
            // more than the same value in field 15 or below.
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(16, getIsPlaying());
        }
        if (playingGameState_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(17, getPlayingGameState());
        }
        if (latestFnClientHeartbeat_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(18, getLatestFnClientHeartbeat());
        }
        if (isInFortniteMode_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(19, getIsInFortniteMode());
        }
        if (isPlayingFortnite_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(20, getIsPlayingFortnite());
        }
        // Unknown fields report their own encoded size, which matches what writeTo produces by
        // writing them back unchanged.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Protobuf type {@code party.stella.proto.api.UserStatus}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            UserStatusOrBuilder {
        /**
         * Each message field lives in one of two slots: a plain value (X_) or, once a nested
         * builder has been requested, a SingleFieldBuilderV3 (XBuilder_) that owns the value while
         * X_ is nulled. Every accessor checks the builder slot first, and null in both means
         * absent.
         */
        private BoolValue hasWeakConnection_ = null;
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder> hasWeakConnectionBuilder_;
        private BoolValue isBackgrounded_ = null;
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder> isBackgroundedBuilder_;
        /**
         * Like the message's field, holds a String or a ByteString; set by setUserId,
         * setUserIdBytes or mergeFrom, and converted lazily by the two getters.
         */
        private java.lang.Object userId_ = "";
        private com.google.protobuf.Timestamp latestConnect_ = null;
        private SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> latestConnectBuilder_;
        private com.google.protobuf.Timestamp latestDisconnect_ = null;
        private SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> latestDisconnectBuilder_;
        private com.google.protobuf.Timestamp recentHeartbeat_ = null;
        private SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> recentHeartbeatBuilder_;
        private com.google.protobuf.Timestamp latestSneakIn_ = null;
        private SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> latestSneakInBuilder_;
        private com.google.protobuf.Timestamp latestMarkAsRead_ = null;
        private SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> latestMarkAsReadBuilder_;
        private com.google.protobuf.Timestamp latestMarkHouseInvitesAsRead_ = null;
        private SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> latestMarkHouseInvitesAsReadBuilder_;
        private BoolValue isOnPhone_ = null;
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder> isOnPhoneBuilder_;
        private BoolValue isWatchingFacemail_ = null;
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder> isWatchingFacemailBuilder_;
        private BoolValue isRecording_ = null;
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder> isRecordingBuilder_;
        private BoolValue isPlayingHeadsUp_ = null;
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder> isPlayingHeadsUpBuilder_;
        private BoolValue isScreenSharing_ = null;
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder> isScreenSharingBuilder_;
        private ScreenSharingState screenSharingState_ = null;
        private SingleFieldBuilderV3<
                ScreenSharingState, ScreenSharingState.Builder, ScreenSharingStateOrBuilder> screenSharingStateBuilder_;
        private BoolValue isPlaying_ = null;
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder> isPlayingBuilder_;
        private PlayingGameState playingGameState_ = null;
        private SingleFieldBuilderV3<
                PlayingGameState, PlayingGameState.Builder, PlayingGameStateOrBuilder> playingGameStateBuilder_;
        private com.google.protobuf.Timestamp latestFnClientHeartbeat_ = null;
        private SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> latestFnClientHeartbeatBuilder_;
        private BoolValue isInFortniteMode_ = null;
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder> isInFortniteModeBuilder_;
        private BoolValue isPlayingFortnite_ = null;
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder> isPlayingFortniteBuilder_;

        // Construct using party.stella.proto.api.UserStatus.newBuilder()
        private Builder() {
            // Constructor for a top-level builder with no parent; newBuilder and toBuilder end up
            // here.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // The parent receives change notifications from onChanged, so edits to this nested
            // builder mark the enclosing builder dirty.
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_UserStatus_descriptor;
        }

        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Same accessor table the message uses, which lets the superclass implement setField,
            // clearField and the other descriptor-driven methods on this builder.
            return Messages.internal_static_party_stella_proto_api_UserStatus_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UserStatus.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * <code>string user_id = 1;</code>
         */
        public Builder setUserId(
                java.lang.String value) {
            // Null is rejected; an empty string is accepted and, by the proto3 rule in writeTo,
            // leaves field 1 off the wire.
            if (value == null) {
                throw new NullPointerException();
            }

            userId_ = value;
            // onChanged tells a parent builder, if there is one, that this builder's contents
            // changed.
            onChanged();
            return this;
        }

        public Builder clear() {
            // super.clear drops unknown fields; the lines below then reset the id to "" and every
            // message field to absent, discarding nested builders as well, so a builder handed out
            // earlier by a get...Builder call no longer feeds into this one.
            super.clear();
            userId_ = "";

            // Both branches null the stored value; the else branch also drops the nested field
            // builder, since keeping it would make hasLatestConnect still report true.
            if (latestConnectBuilder_ == null) {
                latestConnect_ = null;
            } else {
                latestConnect_ = null;
                latestConnectBuilder_ = null;
            }
            if (latestDisconnectBuilder_ == null) {
                latestDisconnect_ = null;
            } else {
                latestDisconnect_ = null;
                latestDisconnectBuilder_ = null;
            }
            if (recentHeartbeatBuilder_ == null) {
                recentHeartbeat_ = null;
            } else {
                recentHeartbeat_ = null;
                recentHeartbeatBuilder_ = null;
            }
            if (latestSneakInBuilder_ == null) {
                latestSneakIn_ = null;
            } else {
                latestSneakIn_ = null;
                latestSneakInBuilder_ = null;
            }
            if (latestMarkAsReadBuilder_ == null) {
                latestMarkAsRead_ = null;
            } else {
                latestMarkAsRead_ = null;
                latestMarkAsReadBuilder_ = null;
            }
            if (latestMarkHouseInvitesAsReadBuilder_ == null) {
                latestMarkHouseInvitesAsRead_ = null;
            } else {
                latestMarkHouseInvitesAsRead_ = null;
                latestMarkHouseInvitesAsReadBuilder_ = null;
            }
            if (isOnPhoneBuilder_ == null) {
                isOnPhone_ = null;
            } else {
                isOnPhone_ = null;
                isOnPhoneBuilder_ = null;
            }
            if (hasWeakConnectionBuilder_ == null) {
                hasWeakConnection_ = null;
            } else {
                hasWeakConnection_ = null;
                hasWeakConnectionBuilder_ = null;
            }
            if (isBackgroundedBuilder_ == null) {
                isBackgrounded_ = null;
            } else {
                isBackgrounded_ = null;
                isBackgroundedBuilder_ = null;
            }
            if (isWatchingFacemailBuilder_ == null) {
                isWatchingFacemail_ = null;
            } else {
                isWatchingFacemail_ = null;
                isWatchingFacemailBuilder_ = null;
            }
            if (isRecordingBuilder_ == null) {
                isRecording_ = null;
            } else {
                isRecording_ = null;
                isRecordingBuilder_ = null;
            }
            if (isPlayingHeadsUpBuilder_ == null) {
                isPlayingHeadsUp_ = null;
            } else {
                isPlayingHeadsUp_ = null;
                isPlayingHeadsUpBuilder_ = null;
            }
            if (isScreenSharingBuilder_ == null) {
                isScreenSharing_ = null;
            } else {
                isScreenSharing_ = null;
                isScreenSharingBuilder_ = null;
            }
            if (screenSharingStateBuilder_ == null) {
                screenSharingState_ = null;
            } else {
                screenSharingState_ = null;
                screenSharingStateBuilder_ = null;
            }
            if (isPlayingBuilder_ == null) {
                isPlaying_ = null;
            } else {
                isPlaying_ = null;
                isPlayingBuilder_ = null;
            }
            if (playingGameStateBuilder_ == null) {
                playingGameState_ = null;
            } else {
                playingGameState_ = null;
                playingGameStateBuilder_ = null;
            }
            if (latestFnClientHeartbeatBuilder_ == null) {
                latestFnClientHeartbeat_ = null;
            } else {
                latestFnClientHeartbeat_ = null;
                latestFnClientHeartbeatBuilder_ = null;
            }
            if (isInFortniteModeBuilder_ == null) {
                isInFortniteMode_ = null;
            } else {
                isInFortniteMode_ = null;
                isInFortniteModeBuilder_ = null;
            }
            if (isPlayingFortniteBuilder_ == null) {
                isPlayingFortnite_ = null;
            } else {
                isPlayingFortnite_ = null;
                isPlayingFortniteBuilder_ = null;
            }
            return this;
        }

        /**
         * <code>string user_id = 1;</code>
         */
        public Builder clearUserId() {

            // Resets to the default instance's id, the empty string, so field 1 is omitted from
            // the next write.
            userId_ = getDefaultInstance().getUserId();
            onChanged();
            return this;
        }

        /**
         * <code>string user_id = 1;</code>
         */
        public Builder setUserIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, giving the same guarantee parsing gives. The ByteString is stored as given
            // and decoded to a String only if getUserId is called later.
            checkByteStringIsUtf8(value);

            userId_ = value;
            onChanged();
            return this;
        }

        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_UserStatus_descriptor;
        }

        public UserStatus getDefaultInstanceForType() {
            return UserStatus.getDefaultInstance();
        }

        public UserStatus build() {
            // buildPartial produces the message; the check after it passes for every result
            // because isInitialized on a new message records and returns true, so build and
            // buildPartial differ only by this check.
            UserStatus result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public UserStatus buildPartial() {
            // Copies each field into a new message: a plain value is shared by reference, since
            // these message values are not modified after construction, while a field with a
            // nested builder is built at this point, so later edits through that nested builder do
            // not alter the returned message. The builder stays usable afterwards.
            UserStatus result = new UserStatus(this);
            // userId_ is shared as is, in whichever String or ByteString form the builder holds.
            result.userId_ = userId_;
            if (latestConnectBuilder_ == null) {
                result.latestConnect_ = latestConnect_;
            } else {
                result.latestConnect_ = latestConnectBuilder_.build();
            }
            if (latestDisconnectBuilder_ == null) {
                result.latestDisconnect_ = latestDisconnect_;
            } else {
                result.latestDisconnect_ = latestDisconnectBuilder_.build();
            }
            if (recentHeartbeatBuilder_ == null) {
                result.recentHeartbeat_ = recentHeartbeat_;
            } else {
                result.recentHeartbeat_ = recentHeartbeatBuilder_.build();
            }
            if (latestSneakInBuilder_ == null) {
                result.latestSneakIn_ = latestSneakIn_;
            } else {
                result.latestSneakIn_ = latestSneakInBuilder_.build();
            }
            if (latestMarkAsReadBuilder_ == null) {
                result.latestMarkAsRead_ = latestMarkAsRead_;
            } else {
                result.latestMarkAsRead_ = latestMarkAsReadBuilder_.build();
            }
            if (latestMarkHouseInvitesAsReadBuilder_ == null) {
                result.latestMarkHouseInvitesAsRead_ = latestMarkHouseInvitesAsRead_;
            } else {
                result.latestMarkHouseInvitesAsRead_ = latestMarkHouseInvitesAsReadBuilder_.build();
            }
            if (isOnPhoneBuilder_ == null) {
                result.isOnPhone_ = isOnPhone_;
            } else {
                result.isOnPhone_ = isOnPhoneBuilder_.build();
            }
            if (hasWeakConnectionBuilder_ == null) {
                result.hasWeakConnection_ = hasWeakConnection_;
            } else {
                result.hasWeakConnection_ = hasWeakConnectionBuilder_.build();
            }
            if (isBackgroundedBuilder_ == null) {
                result.isBackgrounded_ = isBackgrounded_;
            } else {
                result.isBackgrounded_ = isBackgroundedBuilder_.build();
            }
            if (isWatchingFacemailBuilder_ == null) {
                result.isWatchingFacemail_ = isWatchingFacemail_;
            } else {
                result.isWatchingFacemail_ = isWatchingFacemailBuilder_.build();
            }
            if (isRecordingBuilder_ == null) {
                result.isRecording_ = isRecording_;
            } else {
                result.isRecording_ = isRecordingBuilder_.build();
            }
            if (isPlayingHeadsUpBuilder_ == null) {
                result.isPlayingHeadsUp_ = isPlayingHeadsUp_;
            } else {
                result.isPlayingHeadsUp_ = isPlayingHeadsUpBuilder_.build();
            }
            if (isScreenSharingBuilder_ == null) {
                result.isScreenSharing_ = isScreenSharing_;
            } else {
                result.isScreenSharing_ = isScreenSharingBuilder_.build();
            }
            if (screenSharingStateBuilder_ == null) {
                result.screenSharingState_ = screenSharingState_;
            } else {
                result.screenSharingState_ = screenSharingStateBuilder_.build();
            }
            if (isPlayingBuilder_ == null) {
                result.isPlaying_ = isPlaying_;
            } else {
                result.isPlaying_ = isPlayingBuilder_.build();
            }
            if (playingGameStateBuilder_ == null) {
                result.playingGameState_ = playingGameState_;
            } else {
                result.playingGameState_ = playingGameStateBuilder_.build();
            }
            if (latestFnClientHeartbeatBuilder_ == null) {
                result.latestFnClientHeartbeat_ = latestFnClientHeartbeat_;
            } else {
                result.latestFnClientHeartbeat_ = latestFnClientHeartbeatBuilder_.build();
            }
            if (isInFortniteModeBuilder_ == null) {
                result.isInFortniteMode_ = isInFortniteMode_;
            } else {
                result.isInFortniteMode_ = isInFortniteModeBuilder_.build();
            }
            if (isPlayingFortniteBuilder_ == null) {
                result.isPlayingFortnite_ = isPlayingFortnite_;
            } else {
                result.isPlayingFortnite_ = isPlayingFortniteBuilder_.build();
            }
            // onBuilt marks a builder that has a parent as clean again, so the next edit notifies
            // the parent once more.
            onBuilt();
            return result;
        }

        /**
         * A nested builder counts as presence even if nothing has been set through it, so calling
         * getHasWeakConnectionBuilder alone makes field 9 present and written as an empty
         * BoolValue.
         */
        @java.lang.Deprecated
        public boolean hasHasWeakConnection() {
            return hasWeakConnectionBuilder_ != null || hasWeakConnection_ != null;
        }

        @java.lang.Deprecated
        public BoolValue getHasWeakConnection() {
            // Reads from the nested builder when one exists; getMessage builds its current state,
            // so the result reflects edits made through getHasWeakConnectionBuilder.
            if (hasWeakConnectionBuilder_ == null) {
                return hasWeakConnection_ == null ? BoolValue.getDefaultInstance() : hasWeakConnection_;
            } else {
                return hasWeakConnectionBuilder_.getMessage();
            }
        }

        @java.lang.Deprecated
        public UserStatus.Builder setHasWeakConnection(BoolValue value) {
            // Without a nested builder the value is stored directly and null is rejected here;
            // with one, the value replaces the nested builder's content and that builder handles
            // change notification.
            if (hasWeakConnectionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hasWeakConnection_ = value;
                onChanged();
            } else {
                hasWeakConnectionBuilder_.setMessage(value);
            }

            return this;
        }

        @java.lang.Deprecated
        public UserStatus.Builder setHasWeakConnection(
                BoolValue.Builder builderForValue) {
            if (hasWeakConnectionBuilder_ == null) {
                // builderForValue is built immediately, so later changes to that builder are not
                // seen here; this stores a snapshot, unlike getHasWeakConnectionBuilder, which
                // hands out a live builder.
                hasWeakConnection_ = builderForValue.build();
                onChanged();
            } else {
                hasWeakConnectionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        @java.lang.Deprecated
        public UserStatus.Builder mergeHasWeakConnection(BoolValue value) {
            // Merging onto an existing value combines field by field: a stored true merged with
            // false stays true, because BoolValue's merge copies only a true value, while
            // setHasWeakConnection replaces it. With nothing stored, the incoming value is kept as
            // is.
            if (hasWeakConnectionBuilder_ == null) {
                if (hasWeakConnection_ != null) {
                    hasWeakConnection_ =
                            BoolValue.newBuilder(hasWeakConnection_).mergeFrom(value).buildPartial();
                } else {
                    hasWeakConnection_ = value;
                }
                onChanged();
            } else {
                hasWeakConnectionBuilder_.mergeFrom(value);
            }

            return this;
        }

        @java.lang.Deprecated
        public UserStatus.Builder clearHasWeakConnection() {
            // Clearing with a nested builder present discards that builder, so a BoolValue.Builder
            // obtained earlier keeps working on its own but no longer affects this builder.
            if (hasWeakConnectionBuilder_ == null) {
                hasWeakConnection_ = null;
                onChanged();
            } else {
                hasWeakConnection_ = null;
                hasWeakConnectionBuilder_ = null;
            }

            return this;
        }

        @java.lang.Deprecated
        public BoolValue.Builder getHasWeakConnectionBuilder() {

            // onChanged runs first because the returned builder can be edited at any later time;
            // the call creates the nested builder, after which field 9 counts as present and
            // writes through the returned builder show up in buildPartial.
            onChanged();
            return getHasWeakConnectionFieldBuilder().getBuilder();
        }

        @java.lang.Deprecated
        public BoolValueOrBuilder getHasWeakConnectionOrBuilder() {
            // With a nested builder this returns a live read-only view that can keep reflecting
            // later edits; otherwise it returns the stored value or the default instance.
            if (hasWeakConnectionBuilder_ != null) {
                return hasWeakConnectionBuilder_.getMessageOrBuilder();
            } else {
                return hasWeakConnection_ == null ?
                        BoolValue.getDefaultInstance() : hasWeakConnection_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getHasWeakConnectionFieldBuilder() {
            // Creates the nested builder lazily, seeded with the current value (the default
            // instance if absent), this builder as parent and the current clean flag.
            if (hasWeakConnectionBuilder_ == null) {
                hasWeakConnectionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        getHasWeakConnection(),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain slot makes the nested builder the single owner of the value,
                // which every accessor relies on by checking hasWeakConnectionBuilder_ first.
                hasWeakConnection_ = null;
            }
            return hasWeakConnectionBuilder_;
        }

        /**
         * <code>.google.protobuf.BoolValue is_backgrounded = 10;</code>
         */
        @java.lang.Deprecated
        public boolean hasIsBackgrounded() {
            // Field 10 uses the same two-slot scheme as field 9: a nested builder or a stored
            // value, either one meaning present.
            return isBackgroundedBuilder_ != null || isBackgrounded_ != null;
        }

        /**
         * <code>.google.protobuf.BoolValue is_backgrounded = 10;</code>
         */
        @java.lang.Deprecated
        public BoolValue getIsBackgrounded() {
            // Returns the stored value, the default BoolValue when absent, or the nested builder's
            // current build.
            if (isBackgroundedBuilder_ == null) {
                return isBackgrounded_ == null ? BoolValue.getDefaultInstance() : isBackgrounded_;
            } else {
                return isBackgroundedBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.BoolValue is_backgrounded = 10;</code>
         */
        @java.lang.Deprecated
        public Builder setIsBackgrounded(BoolValue value) {
            if (isBackgroundedBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                isBackgrounded_ = value;
                // Storing a value here replaces any previous one wholesale, including a true that
                // a merge would keep.
                onChanged();
            } else {
                isBackgroundedBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_backgrounded = 10;</code>
         */
        @java.lang.Deprecated
        public Builder setIsBackgrounded(
                BoolValue.Builder builderForValue) {
            if (isBackgroundedBuilder_ == null) {
                // Building the argument now means a later change to builderForValue has no effect
                // on field 10.
                isBackgrounded_ = builderForValue.build();
                onChanged();
            } else {
                isBackgroundedBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_backgrounded = 10;</code>
         */
        @java.lang.Deprecated
        public Builder mergeIsBackgrounded(BoolValue value) {
            // The merge keeps proto3 semantics for the wrapped bool: merging a BoolValue false
            // changes nothing, merging a true sets true whatever was stored before.
            if (isBackgroundedBuilder_ == null) {
                if (isBackgrounded_ != null) {
                    isBackgrounded_ =
                            BoolValue.newBuilder(isBackgrounded_).mergeFrom(value).buildPartial();
                } else {
                    isBackgrounded_ = value;
                }
                onChanged();
            } else {
                isBackgroundedBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_backgrounded = 10;</code>
         */
        @java.lang.Deprecated
        public Builder clearIsBackgrounded() {
            // After clearing, hasIsBackgrounded is false and tag 82 disappears from the next
            // serialized form.
            if (isBackgroundedBuilder_ == null) {
                isBackgrounded_ = null;
                onChanged();
            } else {
                isBackgrounded_ = null;
                isBackgroundedBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_backgrounded = 10;</code>
         */
        @java.lang.Deprecated
        public BoolValue.Builder getIsBackgroundedBuilder() {

            // Like every get...Builder here, this makes the field present even if the returned
            // builder is never touched.
            onChanged();
            return getIsBackgroundedFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.BoolValue is_backgrounded = 10;</code>
         */
        @java.lang.Deprecated
        public BoolValueOrBuilder getIsBackgroundedOrBuilder() {
            if (isBackgroundedBuilder_ != null) {
                return isBackgroundedBuilder_.getMessageOrBuilder();
            } else {
                return isBackgrounded_ == null ?
                        BoolValue.getDefaultInstance() : isBackgrounded_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getIsBackgroundedFieldBuilder() {
            if (isBackgroundedBuilder_ == null) {
                isBackgroundedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        getIsBackgrounded(),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain slot after handing its value to the nested builder keeps
                // buildPartial and the getters from reading a stale copy.
                isBackgrounded_ = null;
            }
            return isBackgroundedBuilder_;
        }

        /**
         * <code>string user_id = 1;</code>
         */
        public java.lang.String getUserId() {
            // Decodes a ByteString form once and caches the String, so repeated calls do not
            // decode again.
            java.lang.Object ref = userId_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                userId_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <code>string user_id = 1;</code>
         */
        public com.google.protobuf.ByteString
        getUserIdBytes() {
            // Encodes once and caches; buildPartial later copies whichever form is cached into the
            // message as is.
            java.lang.Object ref = userId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                userId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>.google.protobuf.Timestamp latest_connect = 2;</code>
         */
        public boolean hasLatestConnect() {
            // Field 2 presence: true with either a stored Timestamp or a nested builder, even if
            // that builder was never written to.
            return latestConnectBuilder_ != null || latestConnect_ != null;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_connect = 2;</code>
         */
        public com.google.protobuf.Timestamp getLatestConnect() {
            // With a nested builder the current build is returned, so the value seen here can
            // change after the nested builder is edited.
            if (latestConnectBuilder_ == null) {
                return latestConnect_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : latestConnect_;
            } else {
                return latestConnectBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.Timestamp latest_connect = 2;</code>
         */
        public Builder setLatestConnect(com.google.protobuf.Timestamp value) {
            // Replaces any stored Timestamp outright instead of combining it as mergeLatestConnect
            // does; on the plain path null is refused with NullPointerException before anything
            // changes.
            if (latestConnectBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                latestConnect_ = value;
                onChanged();
            } else {
                latestConnectBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_connect = 2;</code>
         */
        public Builder setLatestConnect(
                com.google.protobuf.Timestamp.Builder builderForValue) {
            // A builder passed here is built once; a builder with nothing set yields an empty but
            // present Timestamp, written as tag 18 with length 0.
            if (latestConnectBuilder_ == null) {
                latestConnect_ = builderForValue.build();
                onChanged();
            } else {
                latestConnectBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_connect = 2;</code>
         */
        public Builder mergeLatestConnect(com.google.protobuf.Timestamp value) {
            // Timestamp fields merge through ProtoHelpers.mergeTimestamps, while BoolValue and
            // nested-state fields use a field-by-field protobuf merge. This path is used only
            // while no nested field builder exists; once getLatestConnectBuilder has been called,
            // the builder's own mergeFrom is used instead.
            if (latestConnectBuilder_ == null) {
                // Because the two paths differ, the same pair of timestamps can combine
                // differently depending on whether getLatestConnectBuilder was called earlier; the
                // nested path copies seconds and nanos only where the incoming value is non-zero.
                if (latestConnect_ != null) {
                    latestConnect_ =
                            ProtoHelpers.mergeTimestamps(latestConnect_, value);
                } else {
                    latestConnect_ = value;
                }
                onChanged();
            } else {
                latestConnectBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_connect = 2;</code>
         */
        public Builder clearLatestConnect() {
            // Both slots end up null, so hasLatestConnect turns false and buildPartial leaves
            // field 2 absent.
            if (latestConnectBuilder_ == null) {
                latestConnect_ = null;
                onChanged();
            } else {
                latestConnect_ = null;
                latestConnectBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_connect = 2;</code>
         */
        public com.google.protobuf.Timestamp.Builder getLatestConnectBuilder() {

            // Creates or reuses the nested builder; from here on field 2 is present and merges for
            // it use the nested builder's own merge.
            onChanged();
            return getLatestConnectFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Timestamp latest_connect = 2;</code>
         */
        public com.google.protobuf.TimestampOrBuilder getLatestConnectOrBuilder() {
            // Returns a live view when a nested builder exists, otherwise the stored Timestamp or
            // its default instance.
            if (latestConnectBuilder_ != null) {
                return latestConnectBuilder_.getMessageOrBuilder();
            } else {
                return latestConnect_ == null ?
                        com.google.protobuf.Timestamp.getDefaultInstance() : latestConnect_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getLatestConnectFieldBuilder() {
            // The nested builder starts from getLatestConnect, so an absent field begins as
            // seconds 0 and nanos 0 rather than null.
            if (latestConnectBuilder_ == null) {
                latestConnectBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                        getLatestConnect(),
                        getParentForChildren(),
                        isClean());
                // The plain slot is nulled so only the nested builder holds field 2 from now on.
                latestConnect_ = null;
            }
            return latestConnectBuilder_;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_disconnect = 3;</code>
         */
        public boolean hasLatestDisconnect() {
            // Field 3 presence: a nested builder alone is enough, so this turns true as soon as
            // getLatestDisconnectBuilder has been called, even before any value is set.
            return latestDisconnectBuilder_ != null || latestDisconnect_ != null;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_disconnect = 3;</code>
         */
        public com.google.protobuf.Timestamp getLatestDisconnect() {
            if (latestDisconnectBuilder_ == null) {
                return latestDisconnect_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : latestDisconnect_;
            } else {
                return latestDisconnectBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.Timestamp latest_disconnect = 3;</code>
         */
        public Builder setLatestDisconnect(com.google.protobuf.Timestamp value) {
            // Replaces any stored value rather than combining it; null is refused on the plain
            // path before anything changes.
            if (latestDisconnectBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                latestDisconnect_ = value;
                onChanged();
            } else {
                latestDisconnectBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_disconnect = 3;</code>
         */
        public Builder setLatestDisconnect(
                com.google.protobuf.Timestamp.Builder builderForValue) {
            if (latestDisconnectBuilder_ == null) {
                latestDisconnect_ = builderForValue.build();
                onChanged();
            } else {
                latestDisconnectBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_disconnect = 3;</code>
         */
        public Builder mergeLatestDisconnect(com.google.protobuf.Timestamp value) {
            // Like the other timestamp fields, a stored value is combined through
            // ProtoHelpers.mergeTimestamps, and a builder created by getLatestDisconnectBuilder
            // takes over the merge once it exists.
            if (latestDisconnectBuilder_ == null) {
                // When both a stored and an incoming disconnect time exist, the stored field is
                // replaced by whatever ProtoHelpers returns; with nothing stored, the incoming
                // value, even null, is kept as is.
                if (latestDisconnect_ != null) {
                    latestDisconnect_ =
                            ProtoHelpers.mergeTimestamps(latestDisconnect_, value);
                } else {
                    latestDisconnect_ = value;
                }
                onChanged();
            } else {
                latestDisconnectBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_disconnect = 3;</code>
         */
        public Builder clearLatestDisconnect() {
            // Dropping the nested builder too means an earlier getLatestDisconnectBuilder result
            // no longer feeds field 3.
            if (latestDisconnectBuilder_ == null) {
                latestDisconnect_ = null;
                onChanged();
            } else {
                latestDisconnect_ = null;
                latestDisconnectBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_disconnect = 3;</code>
         */
        public com.google.protobuf.Timestamp.Builder getLatestDisconnectBuilder() {

            // After this call field 3 counts as present; if nothing is set on the returned
            // builder, buildPartial yields an empty Timestamp and writeTo emits two bytes, tag 26
            // and length 0.
            onChanged();
            return getLatestDisconnectFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Timestamp latest_disconnect = 3;</code>
         */
        public com.google.protobuf.TimestampOrBuilder getLatestDisconnectOrBuilder() {
            if (latestDisconnectBuilder_ != null) {
                return latestDisconnectBuilder_.getMessageOrBuilder();
            } else {
                return latestDisconnect_ == null ?
                        com.google.protobuf.Timestamp.getDefaultInstance() : latestDisconnect_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getLatestDisconnectFieldBuilder() {
            if (latestDisconnectBuilder_ == null) {
                // Seeding from getLatestDisconnect gives an absent field a zero Timestamp to edit,
                // not null.
                latestDisconnectBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                        getLatestDisconnect(),
                        getParentForChildren(),
                        isClean());
                latestDisconnect_ = null;
            }
            return latestDisconnectBuilder_;
        }

        /**
         * <code>.google.protobuf.Timestamp recent_heartbeat = 4;</code>
         */
        public boolean hasRecentHeartbeat() {
            // Checks the nested builder before the plain value, matching getRecentHeartbeat,
            // because the plain slot is nulled once the nested builder takes over.
            return recentHeartbeatBuilder_ != null || recentHeartbeat_ != null;
        }

        /**
         * <code>.google.protobuf.Timestamp recent_heartbeat = 4;</code>
         */
        public com.google.protobuf.Timestamp getRecentHeartbeat() {
            // With a nested builder, getMessage returns its current build, so a read here reflects
            // edits made through getRecentHeartbeatBuilder since the last call.
            if (recentHeartbeatBuilder_ == null) {
                return recentHeartbeat_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : recentHeartbeat_;
            } else {
                return recentHeartbeatBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.Timestamp recent_heartbeat = 4;</code>
         */
        public Builder setRecentHeartbeat(com.google.protobuf.Timestamp value) {
            // A direct replacement: the previous field 4 value, if any, is discarded without any
            // merge.
            if (recentHeartbeatBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                recentHeartbeat_ = value;
                onChanged();
            } else {
                recentHeartbeatBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp recent_heartbeat = 4;</code>
         */
        public Builder setRecentHeartbeat(
                com.google.protobuf.Timestamp.Builder builderForValue) {
            if (recentHeartbeatBuilder_ == null) {
                // The argument builder is built at once, so later changes to it do not affect
                // field 4.
                recentHeartbeat_ = builderForValue.build();
                onChanged();
            } else {
                recentHeartbeatBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp recent_heartbeat = 4;</code>
         */
        public Builder mergeRecentHeartbeat(com.google.protobuf.Timestamp value) {
            // Timestamp merge goes through ProtoHelpers.mergeTimestamps only while
            // recentHeartbeatBuilder_ is null; otherwise the nested builder merges.
            if (recentHeartbeatBuilder_ == null) {
                // Example with nothing stored: merging a Timestamp of seconds 10 stores it
                // unchanged. Only when a value already exists does the ProtoHelpers call decide
                // the result.
                if (recentHeartbeat_ != null) {
                    recentHeartbeat_ =
                            ProtoHelpers.mergeTimestamps(recentHeartbeat_, value);
                } else {
                    recentHeartbeat_ = value;
                }
                onChanged();
            } else {
                recentHeartbeatBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp recent_heartbeat = 4;</code>
         */
        public Builder clearRecentHeartbeat() {
            // Both slots end up null after clearing, making hasRecentHeartbeat false and removing
            // tag 34 from the next serialized form.
            if (recentHeartbeatBuilder_ == null) {
                recentHeartbeat_ = null;
                onChanged();
            } else {
                recentHeartbeat_ = null;
                recentHeartbeatBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp recent_heartbeat = 4;</code>
         */
        public com.google.protobuf.Timestamp.Builder getRecentHeartbeatBuilder() {

            // The returned Timestamp.Builder stays linked to this builder, so edits to it mark
            // this builder changed and appear in the next buildPartial.
            onChanged();
            return getRecentHeartbeatFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Timestamp recent_heartbeat = 4;</code>
         */
        public com.google.protobuf.TimestampOrBuilder getRecentHeartbeatOrBuilder() {
            if (recentHeartbeatBuilder_ != null) {
                return recentHeartbeatBuilder_.getMessageOrBuilder();
            } else {
                return recentHeartbeat_ == null ?
                        com.google.protobuf.Timestamp.getDefaultInstance() : recentHeartbeat_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getRecentHeartbeatFieldBuilder() {
            // The current clean flag is passed on so the nested builder knows whether this builder
            // still needs to be told about a first change.
            if (recentHeartbeatBuilder_ == null) {
                recentHeartbeatBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                        getRecentHeartbeat(),
                        getParentForChildren(),
                        isClean());
                recentHeartbeat_ = null;
            }
            return recentHeartbeatBuilder_;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_sneak_in = 5;</code>
         */
        public boolean hasLatestSneakIn() {
            // Field 5 presence; an explicit Timestamp of seconds 0 still counts as present and is
            // written, unlike an empty user id.
            return latestSneakInBuilder_ != null || latestSneakIn_ != null;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_sneak_in = 5;</code>
         */
        public com.google.protobuf.Timestamp getLatestSneakIn() {
            if (latestSneakInBuilder_ == null) {
                return latestSneakIn_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : latestSneakIn_;
            } else {
                return latestSneakInBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.Timestamp latest_sneak_in = 5;</code>
         */
        public Builder setLatestSneakIn(com.google.protobuf.Timestamp value) {
            // Replaces the stored value wholesale; with a nested builder present, the new value
            // goes into that builder instead of the plain slot.
            if (latestSneakInBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                latestSneakIn_ = value;
                onChanged();
            } else {
                latestSneakInBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_sneak_in = 5;</code>
         */
        public Builder setLatestSneakIn(
                com.google.protobuf.Timestamp.Builder builderForValue) {
            if (latestSneakInBuilder_ == null) {
                // The Timestamp is built from the argument now and stored as a fixed value.
                latestSneakIn_ = builderForValue.build();
                onChanged();
            } else {
                latestSneakInBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_sneak_in = 5;</code>
         */
        public Builder mergeLatestSneakIn(com.google.protobuf.Timestamp value) {
            // Timestamp merge goes through ProtoHelpers.mergeTimestamps only while
            // latestSneakInBuilder_ is null; otherwise the nested builder merges.
            if (latestSneakInBuilder_ == null) {
                // Over a stored value the combination is left to ProtoHelpers; field-by-field
                // semantics for field 5 apply only after getLatestSneakInBuilder has created the
                // nested builder.
                if (latestSneakIn_ != null) {
                    latestSneakIn_ =
                            ProtoHelpers.mergeTimestamps(latestSneakIn_, value);
                } else {
                    latestSneakIn_ = value;
                }
                onChanged();
            } else {
                latestSneakInBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_sneak_in = 5;</code>
         */
        public Builder clearLatestSneakIn() {
            // Clearing removes both the stored value and any nested builder, so field 5 becomes
            // absent and is not written.
            if (latestSneakInBuilder_ == null) {
                latestSneakIn_ = null;
                onChanged();
            } else {
                latestSneakIn_ = null;
                latestSneakInBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_sneak_in = 5;</code>
         */
        public com.google.protobuf.Timestamp.Builder getLatestSneakInBuilder() {

            // Field 5 becomes present by this call alone; an untouched returned builder produces
            // an empty Timestamp costing 2 bytes on the wire.
            onChanged();
            return getLatestSneakInFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Timestamp latest_sneak_in = 5;</code>
         */
        public com.google.protobuf.TimestampOrBuilder getLatestSneakInOrBuilder() {
            if (latestSneakInBuilder_ != null) {
                return latestSneakInBuilder_.getMessageOrBuilder();
            } else {
                return latestSneakIn_ == null ?
                        com.google.protobuf.Timestamp.getDefaultInstance() : latestSneakIn_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getLatestSneakInFieldBuilder() {
            if (latestSneakInBuilder_ == null) {
                // The nested builder is created only on first request and reused after that; the
                // plain slot is emptied right after creation.
                latestSneakInBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                        getLatestSneakIn(),
                        getParentForChildren(),
                        isClean());
                latestSneakIn_ = null;
            }
            return latestSneakInBuilder_;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_mark_as_read = 6;</code>
         */
        public boolean hasLatestMarkAsRead() {
            // Field 6 presence, true with either slot filled.
            return latestMarkAsReadBuilder_ != null || latestMarkAsRead_ != null;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_mark_as_read = 6;</code>
         */
        public com.google.protobuf.Timestamp getLatestMarkAsRead() {
            // Reads the nested builder's current build when it exists; otherwise falls back to the
            // stored value or Timestamp's default instance.
            if (latestMarkAsReadBuilder_ == null) {
                return latestMarkAsRead_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : latestMarkAsRead_;
            } else {
                return latestMarkAsReadBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.Timestamp latest_mark_as_read = 6;</code>
         */
        public Builder setLatestMarkAsRead(com.google.protobuf.Timestamp value) {
            // Overwrites field 6 completely; merging instead would route through ProtoHelpers.
            if (latestMarkAsReadBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                latestMarkAsRead_ = value;
                onChanged();
            } else {
                latestMarkAsReadBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_mark_as_read = 6;</code>
         */
        public Builder setLatestMarkAsRead(
                com.google.protobuf.Timestamp.Builder builderForValue) {
            if (latestMarkAsReadBuilder_ == null) {
                // Snapshot semantics: builderForValue is built here and never consulted again.
                latestMarkAsRead_ = builderForValue.build();
                onChanged();
            } else {
                latestMarkAsReadBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_mark_as_read = 6;</code>
         */
        public Builder mergeLatestMarkAsRead(com.google.protobuf.Timestamp value) {
            // Timestamp merge goes through ProtoHelpers.mergeTimestamps only while
            // latestMarkAsReadBuilder_ is null; otherwise the nested builder merges.
            if (latestMarkAsReadBuilder_ == null) {
                // With no stored value, the incoming value is stored unchanged; a stored value and
                // an incoming one are combined by ProtoHelpers, and the field then holds the
                // returned object.
                if (latestMarkAsRead_ != null) {
                    latestMarkAsRead_ =
                            ProtoHelpers.mergeTimestamps(latestMarkAsRead_, value);
                } else {
                    latestMarkAsRead_ = value;
                }
                onChanged();
            } else {
                latestMarkAsReadBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_mark_as_read = 6;</code>
         */
        public Builder clearLatestMarkAsRead() {
            // Returns field 6 to absent, after which the getter yields seconds 0 and nanos 0
            // again.
            if (latestMarkAsReadBuilder_ == null) {
                latestMarkAsRead_ = null;
                onChanged();
            } else {
                latestMarkAsRead_ = null;
                latestMarkAsReadBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_mark_as_read = 6;</code>
         */
        public com.google.protobuf.Timestamp.Builder getLatestMarkAsReadBuilder() {

            // Creates the nested builder on demand; after this, mergeLatestMarkAsRead uses that
            // builder's field-by-field merge instead of ProtoHelpers.
            onChanged();
            return getLatestMarkAsReadFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Timestamp latest_mark_as_read = 6;</code>
         */
        public com.google.protobuf.TimestampOrBuilder getLatestMarkAsReadOrBuilder() {
            // A view that can change as the nested builder is edited; callers holding it should
            // not expect a frozen value.
            if (latestMarkAsReadBuilder_ != null) {
                return latestMarkAsReadBuilder_.getMessageOrBuilder();
            } else {
                return latestMarkAsRead_ == null ?
                        com.google.protobuf.Timestamp.getDefaultInstance() : latestMarkAsRead_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getLatestMarkAsReadFieldBuilder() {
            // Seeded from the current field 6 value, parented to this builder and given the
            // current clean flag.
            if (latestMarkAsReadBuilder_ == null) {
                latestMarkAsReadBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                        getLatestMarkAsRead(),
                        getParentForChildren(),
                        isClean());
                latestMarkAsRead_ = null;
            }
            return latestMarkAsReadBuilder_;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_mark_house_invites_as_read = 7;</code>
         */
        public boolean hasLatestMarkHouseInvitesAsRead() {
            // Field 7 presence; as for every message field here, a nested builder counts even when
            // empty.
            return latestMarkHouseInvitesAsReadBuilder_ != null || latestMarkHouseInvitesAsRead_ != null;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_mark_house_invites_as_read = 7;</code>
         */
        public com.google.protobuf.Timestamp getLatestMarkHouseInvitesAsRead() {
            // Same resolution order as the other getters: nested builder first, then stored value,
            // then the default Timestamp.
            if (latestMarkHouseInvitesAsReadBuilder_ == null) {
                return latestMarkHouseInvitesAsRead_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : latestMarkHouseInvitesAsRead_;
            } else {
                return latestMarkHouseInvitesAsReadBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.Timestamp latest_mark_house_invites_as_read = 7;</code>
         */
        public Builder setLatestMarkHouseInvitesAsRead(com.google.protobuf.Timestamp value) {
            // Replaces field 7 wholesale; null is refused on the plain path.
            if (latestMarkHouseInvitesAsReadBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                latestMarkHouseInvitesAsRead_ = value;
                onChanged();
            } else {
                latestMarkHouseInvitesAsReadBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_mark_house_invites_as_read = 7;</code>
         */
        public Builder setLatestMarkHouseInvitesAsRead(
                com.google.protobuf.Timestamp.Builder builderForValue) {
            if (latestMarkHouseInvitesAsReadBuilder_ == null) {
                // builderForValue is built immediately, so the stored value is unaffected by later
                // edits to it.
                latestMarkHouseInvitesAsRead_ = builderForValue.build();
                onChanged();
            } else {
                latestMarkHouseInvitesAsReadBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_mark_house_invites_as_read = 7;</code>
         */
        public Builder mergeLatestMarkHouseInvitesAsRead(com.google.protobuf.Timestamp value) {
            // Timestamp merge goes through ProtoHelpers.mergeTimestamps only while
            // latestMarkHouseInvitesAsReadBuilder_ is null; otherwise the nested builder merges.
            if (latestMarkHouseInvitesAsReadBuilder_ == null) {
                // Only when field 7 already holds a value does ProtoHelpers combine it with the
                // incoming one; otherwise the incoming value is stored as is.
                if (latestMarkHouseInvitesAsRead_ != null) {
                    latestMarkHouseInvitesAsRead_ =
                            ProtoHelpers.mergeTimestamps(latestMarkHouseInvitesAsRead_, value);
                } else {
                    latestMarkHouseInvitesAsRead_ = value;
                }
                onChanged();
            } else {
                latestMarkHouseInvitesAsReadBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_mark_house_invites_as_read = 7;</code>
         */
        public Builder clearLatestMarkHouseInvitesAsRead() {
            // Both slots are reset, so tag 58 is no longer written.
            if (latestMarkHouseInvitesAsReadBuilder_ == null) {
                latestMarkHouseInvitesAsRead_ = null;
                onChanged();
            } else {
                latestMarkHouseInvitesAsRead_ = null;
                latestMarkHouseInvitesAsReadBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_mark_house_invites_as_read = 7;</code>
         */
        public com.google.protobuf.Timestamp.Builder getLatestMarkHouseInvitesAsReadBuilder() {

            // The returned builder edits field 7 in place; this call alone already makes the field
            // present.
            onChanged();
            return getLatestMarkHouseInvitesAsReadFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Timestamp latest_mark_house_invites_as_read = 7;</code>
         */
        public com.google.protobuf.TimestampOrBuilder getLatestMarkHouseInvitesAsReadOrBuilder() {
            if (latestMarkHouseInvitesAsReadBuilder_ != null) {
                return latestMarkHouseInvitesAsReadBuilder_.getMessageOrBuilder();
            } else {
                return latestMarkHouseInvitesAsRead_ == null ?
                        com.google.protobuf.Timestamp.getDefaultInstance() : latestMarkHouseInvitesAsRead_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getLatestMarkHouseInvitesAsReadFieldBuilder() {
            if (latestMarkHouseInvitesAsReadBuilder_ == null) {
                // The nested builder takes over field 7 from the plain slot, which is nulled just
                // after.
                latestMarkHouseInvitesAsReadBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                        getLatestMarkHouseInvitesAsRead(),
                        getParentForChildren(),
                        isClean());
                latestMarkHouseInvitesAsRead_ = null;
            }
            return latestMarkHouseInvitesAsReadBuilder_;
        }

        /**
         * <code>.google.protobuf.BoolValue is_on_phone = 8;</code>
         */
        public boolean hasIsOnPhone() {
            // Field 8 presence: this is the only way to tell an absent flag from an explicit
            // false, since both getters return value false in those cases.
            return isOnPhoneBuilder_ != null || isOnPhone_ != null;
        }

        /**
         * <code>.google.protobuf.BoolValue is_on_phone = 8;</code>
         */
        public BoolValue getIsOnPhone() {
            // Returns the nested builder's current build if one exists; otherwise the stored
            // BoolValue or the default BoolValue with value false.
            if (isOnPhoneBuilder_ == null) {
                return isOnPhone_ == null ? BoolValue.getDefaultInstance() : isOnPhone_;
            } else {
                return isOnPhoneBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.BoolValue is_on_phone = 8;</code>
         */
        public Builder setIsOnPhone(BoolValue value) {
            // Setting is the way to move a stored true to false; a merge with false would leave
            // true in place.
            if (isOnPhoneBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                isOnPhone_ = value;
                onChanged();
            } else {
                isOnPhoneBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_on_phone = 8;</code>
         */
        public Builder setIsOnPhone(
                BoolValue.Builder builderForValue) {
            if (isOnPhoneBuilder_ == null) {
                // The BoolValue is built from the argument now; a builder with nothing set
                // produces a present false.
                isOnPhone_ = builderForValue.build();
                onChanged();
            } else {
                isOnPhoneBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_on_phone = 8;</code>
         */
        public Builder mergeIsOnPhone(BoolValue value) {
            if (isOnPhoneBuilder_ == null) {
                // Field-by-field merge: stored false merged with true gives true, stored true
                // merged with false stays true.
                if (isOnPhone_ != null) {
                    isOnPhone_ =
                            BoolValue.newBuilder(isOnPhone_).mergeFrom(value).buildPartial();
                } else {
                    isOnPhone_ = value;
                }
                onChanged();
            } else {
                isOnPhoneBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_on_phone = 8;</code>
         */
        public Builder clearIsOnPhone() {
            // Clearing makes field 8 absent again, which serializes as nothing rather than as a
            // false value.
            if (isOnPhoneBuilder_ == null) {
                isOnPhone_ = null;
                onChanged();
            } else {
                isOnPhone_ = null;
                isOnPhoneBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_on_phone = 8;</code>
         */
        public BoolValue.Builder getIsOnPhoneBuilder() {

            // This call alone makes field 8 present with value false, costing 2 bytes on the wire
            // even if the returned builder is never used.
            onChanged();
            return getIsOnPhoneFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.BoolValue is_on_phone = 8;</code>
         */
        public BoolValueOrBuilder getIsOnPhoneOrBuilder() {
            // Returns a view of the nested builder when present, otherwise the stored or default
            // BoolValue.
            if (isOnPhoneBuilder_ != null) {
                return isOnPhoneBuilder_.getMessageOrBuilder();
            } else {
                return isOnPhone_ == null ?
                        BoolValue.getDefaultInstance() : isOnPhone_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getIsOnPhoneFieldBuilder() {
            // Seeds the nested builder from getIsOnPhone, so an absent flag starts as value false.
            if (isOnPhoneBuilder_ == null) {
                isOnPhoneBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        getIsOnPhone(),
                        getParentForChildren(),
                        isClean());
                isOnPhone_ = null;
            }
            return isOnPhoneBuilder_;
        }

        /**
         * <code>.google.protobuf.BoolValue is_watching_facemail = 11;</code>
         */
        public boolean hasIsWatchingFacemail() {
            // Field 11 presence under the same two-slot rule; absence and false read the same
            // through the getter.
            return isWatchingFacemailBuilder_ != null || isWatchingFacemail_ != null;
        }

        /**
         * <code>.google.protobuf.BoolValue is_watching_facemail = 11;</code>
         */
        public BoolValue getIsWatchingFacemail() {
            if (isWatchingFacemailBuilder_ == null) {
                return isWatchingFacemail_ == null ? BoolValue.getDefaultInstance() : isWatchingFacemail_;
            } else {
                return isWatchingFacemailBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.BoolValue is_watching_facemail = 11;</code>
         */
        public Builder setIsWatchingFacemail(BoolValue value) {
            // Replaces field 11 outright; this is how a stored true becomes false.
            if (isWatchingFacemailBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                isWatchingFacemail_ = value;
                onChanged();
            } else {
                isWatchingFacemailBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_watching_facemail = 11;</code>
         */
        public Builder setIsWatchingFacemail(
                BoolValue.Builder builderForValue) {
            if (isWatchingFacemailBuilder_ == null) {
                // Built from the argument immediately; later edits to that builder are not seen.
                isWatchingFacemail_ = builderForValue.build();
                onChanged();
            } else {
                isWatchingFacemailBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_watching_facemail = 11;</code>
         */
        public Builder mergeIsWatchingFacemail(BoolValue value) {
            // Merge example for field 11: stored true plus incoming false gives true; stored false
            // plus incoming true gives true; nothing stored keeps the incoming value as is.
            if (isWatchingFacemailBuilder_ == null) {
                if (isWatchingFacemail_ != null) {
                    isWatchingFacemail_ =
                            BoolValue.newBuilder(isWatchingFacemail_).mergeFrom(value).buildPartial();
                } else {
                    isWatchingFacemail_ = value;
                }
                onChanged();
            } else {
                isWatchingFacemailBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_watching_facemail = 11;</code>
         */
        public Builder clearIsWatchingFacemail() {
            // Clears both slots, so field 11 is omitted from the next write.
            if (isWatchingFacemailBuilder_ == null) {
                isWatchingFacemail_ = null;
                onChanged();
            } else {
                isWatchingFacemail_ = null;
                isWatchingFacemailBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_watching_facemail = 11;</code>
         */
        public BoolValue.Builder getIsWatchingFacemailBuilder() {

            // Makes field 11 present immediately and returns a builder whose edits reach the next
            // buildPartial.
            onChanged();
            return getIsWatchingFacemailFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.BoolValue is_watching_facemail = 11;</code>
         */
        public BoolValueOrBuilder getIsWatchingFacemailOrBuilder() {
            if (isWatchingFacemailBuilder_ != null) {
                return isWatchingFacemailBuilder_.getMessageOrBuilder();
            } else {
                return isWatchingFacemail_ == null ?
                        BoolValue.getDefaultInstance() : isWatchingFacemail_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getIsWatchingFacemailFieldBuilder() {
            // Nested builder creation for field 11, seeded from its current value and followed by
            // nulling the plain slot.
            if (isWatchingFacemailBuilder_ == null) {
                isWatchingFacemailBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        getIsWatchingFacemail(),
                        getParentForChildren(),
                        isClean());
                isWatchingFacemail_ = null;
            }
            return isWatchingFacemailBuilder_;
        }

        /**
         * <code>.google.protobuf.BoolValue is_recording = 12;</code>
         */
        public boolean hasIsRecording() {
            // Field 12 presence; true as soon as either slot is filled.
            return isRecordingBuilder_ != null || isRecording_ != null;
        }

        /**
         * <code>.google.protobuf.BoolValue is_recording = 12;</code>
         */
        public BoolValue getIsRecording() {
            // Never null: an absent field 12 reads as the default BoolValue with value false.
            if (isRecordingBuilder_ == null) {
                return isRecording_ == null ? BoolValue.getDefaultInstance() : isRecording_;
            } else {
                return isRecordingBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.BoolValue is_recording = 12;</code>
         */
        public Builder setIsRecording(BoolValue value) {
            // Direct replacement of field 12; null is rejected before anything is stored on the
            // plain path.
            if (isRecordingBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                isRecording_ = value;
                onChanged();
            } else {
                isRecordingBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_recording = 12;</code>
         */
        public Builder setIsRecording(
                BoolValue.Builder builderForValue) {
            if (isRecordingBuilder_ == null) {
                // Stores a BoolValue built from the argument at this moment.
                isRecording_ = builderForValue.build();
                onChanged();
            } else {
                isRecordingBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_recording = 12;</code>
         */
        public Builder mergeIsRecording(BoolValue value) {
            // A merge can only raise field 12 to true, never lower it to false, because
            // BoolValue's merge copies only a true value.
            if (isRecordingBuilder_ == null) {
                if (isRecording_ != null) {
                    isRecording_ =
                            BoolValue.newBuilder(isRecording_).mergeFrom(value).buildPartial();
                } else {
                    isRecording_ = value;
                }
                onChanged();
            } else {
                isRecordingBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_recording = 12;</code>
         */
        public Builder clearIsRecording() {
            // Field 12 becomes absent; tag 98 is not written afterwards.
            if (isRecordingBuilder_ == null) {
                isRecording_ = null;
                onChanged();
            } else {
                isRecording_ = null;
                isRecordingBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_recording = 12;</code>
         */
        public BoolValue.Builder getIsRecordingBuilder() {

            // Calling this makes field 12 present with an initial value of false.
            onChanged();
            return getIsRecordingFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.BoolValue is_recording = 12;</code>
         */
        public BoolValueOrBuilder getIsRecordingOrBuilder() {
            if (isRecordingBuilder_ != null) {
                return isRecordingBuilder_.getMessageOrBuilder();
            } else {
                return isRecording_ == null ?
                        BoolValue.getDefaultInstance() : isRecording_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getIsRecordingFieldBuilder() {
            // Lazily creates the nested builder for field 12; the plain slot is nulled once it
            // exists.
            if (isRecordingBuilder_ == null) {
                isRecordingBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        getIsRecording(),
                        getParentForChildren(),
                        isClean());
                isRecording_ = null;
            }
            return isRecordingBuilder_;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing_heads_up = 13;</code>
         */
        public boolean hasIsPlayingHeadsUp() {
            // Field 13 presence, checking the nested builder slot first.
            return isPlayingHeadsUpBuilder_ != null || isPlayingHeadsUp_ != null;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing_heads_up = 13;</code>
         */
        public BoolValue getIsPlayingHeadsUp() {
            // Returns the nested build, the stored value, or the default BoolValue, in that order
            // of preference.
            if (isPlayingHeadsUpBuilder_ == null) {
                return isPlayingHeadsUp_ == null ? BoolValue.getDefaultInstance() : isPlayingHeadsUp_;
            } else {
                return isPlayingHeadsUpBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing_heads_up = 13;</code>
         */
        public Builder setIsPlayingHeadsUp(BoolValue value) {
            // Replaces field 13 wholesale, overriding a true that merging with false would keep.
            if (isPlayingHeadsUpBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                isPlayingHeadsUp_ = value;
                onChanged();
            } else {
                isPlayingHeadsUpBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing_heads_up = 13;</code>
         */
        public Builder setIsPlayingHeadsUp(
                BoolValue.Builder builderForValue) {
            if (isPlayingHeadsUpBuilder_ == null) {
                // The argument is built now, so its later state does not matter.
                isPlayingHeadsUp_ = builderForValue.build();
                onChanged();
            } else {
                isPlayingHeadsUpBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing_heads_up = 13;</code>
         */
        public Builder mergeIsPlayingHeadsUp(BoolValue value) {
            // Field 13 merges the same way: only an incoming true changes a stored value.
            if (isPlayingHeadsUpBuilder_ == null) {
                if (isPlayingHeadsUp_ != null) {
                    isPlayingHeadsUp_ =
                            BoolValue.newBuilder(isPlayingHeadsUp_).mergeFrom(value).buildPartial();
                } else {
                    isPlayingHeadsUp_ = value;
                }
                onChanged();
            } else {
                isPlayingHeadsUpBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing_heads_up = 13;</code>
         */
        public Builder clearIsPlayingHeadsUp() {
            // Both slots cleared; field 13 is absent until set or merged again.
            if (isPlayingHeadsUpBuilder_ == null) {
                isPlayingHeadsUp_ = null;
                onChanged();
            } else {
                isPlayingHeadsUp_ = null;
                isPlayingHeadsUpBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing_heads_up = 13;</code>
         */
        public BoolValue.Builder getIsPlayingHeadsUpBuilder() {

            // Returns a builder tied to field 13 that already counts as present.
            onChanged();
            return getIsPlayingHeadsUpFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing_heads_up = 13;</code>
         */
        public BoolValueOrBuilder getIsPlayingHeadsUpOrBuilder() {
            if (isPlayingHeadsUpBuilder_ != null) {
                return isPlayingHeadsUpBuilder_.getMessageOrBuilder();
            } else {
                return isPlayingHeadsUp_ == null ?
                        BoolValue.getDefaultInstance() : isPlayingHeadsUp_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getIsPlayingHeadsUpFieldBuilder() {
            // Nested builder creation for field 13, seeded with the current value and this builder
            // as parent.
            if (isPlayingHeadsUpBuilder_ == null) {
                isPlayingHeadsUpBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        getIsPlayingHeadsUp(),
                        getParentForChildren(),
                        isClean());
                isPlayingHeadsUp_ = null;
            }
            return isPlayingHeadsUpBuilder_;
        }

        /**
         * <code>.google.protobuf.BoolValue is_screen_sharing = 14;</code>
         */
        public boolean hasIsScreenSharing() {
            // Field 14 presence under the two-slot rule.
            return isScreenSharingBuilder_ != null || isScreenSharing_ != null;
        }

        /**
         * <code>.google.protobuf.BoolValue is_screen_sharing = 14;</code>
         */
        public BoolValue getIsScreenSharing() {
            if (isScreenSharingBuilder_ == null) {
                return isScreenSharing_ == null ? BoolValue.getDefaultInstance() : isScreenSharing_;
            } else {
                return isScreenSharingBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.BoolValue is_screen_sharing = 14;</code>
         */
        public Builder setIsScreenSharing(BoolValue value) {
            // Overwrites field 14 wholesale; null is refused on the plain path.
            if (isScreenSharingBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                isScreenSharing_ = value;
                onChanged();
            } else {
                isScreenSharingBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_screen_sharing = 14;</code>
         */
        public Builder setIsScreenSharing(
                BoolValue.Builder builderForValue) {
            if (isScreenSharingBuilder_ == null) {
                // A snapshot of the argument builder is stored as field 14.
                isScreenSharing_ = builderForValue.build();
                onChanged();
            } else {
                isScreenSharingBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_screen_sharing = 14;</code>
         */
        public Builder mergeIsScreenSharing(BoolValue value) {
            // Incoming true sets field 14 to true; incoming false leaves whatever was stored.
            if (isScreenSharingBuilder_ == null) {
                if (isScreenSharing_ != null) {
                    isScreenSharing_ =
                            BoolValue.newBuilder(isScreenSharing_).mergeFrom(value).buildPartial();
                } else {
                    isScreenSharing_ = value;
                }
                onChanged();
            } else {
                isScreenSharingBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_screen_sharing = 14;</code>
         */
        public Builder clearIsScreenSharing() {
            // Resets field 14 to absent and drops any nested builder.
            if (isScreenSharingBuilder_ == null) {
                isScreenSharing_ = null;
                onChanged();
            } else {
                isScreenSharing_ = null;
                isScreenSharingBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_screen_sharing = 14;</code>
         */
        public BoolValue.Builder getIsScreenSharingBuilder() {

            // Field 14 turns present as soon as this is called, with value false until edited.
            onChanged();
            return getIsScreenSharingFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.BoolValue is_screen_sharing = 14;</code>
         */
        public BoolValueOrBuilder getIsScreenSharingOrBuilder() {
            if (isScreenSharingBuilder_ != null) {
                return isScreenSharingBuilder_.getMessageOrBuilder();
            } else {
                return isScreenSharing_ == null ?
                        BoolValue.getDefaultInstance() : isScreenSharing_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getIsScreenSharingFieldBuilder() {
            // Creates the nested builder for field 14 on first use only.
            if (isScreenSharingBuilder_ == null) {
                isScreenSharingBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        getIsScreenSharing(),
                        getParentForChildren(),
                        isClean());
                isScreenSharing_ = null;
            }
            return isScreenSharingBuilder_;
        }

        /**
         * <code>.party.stella.proto.api.ScreenSharingState screen_sharing_state = 15;</code>
         */
        public boolean hasScreenSharingState() {
            // Field 15 presence; a present ScreenSharingState is written even if all its members
            // hold defaults.
            return screenSharingStateBuilder_ != null || screenSharingState_ != null;
        }

        /**
         * <code>.party.stella.proto.api.ScreenSharingState screen_sharing_state = 15;</code>
         */
        public ScreenSharingState getScreenSharingState() {
            // Absent returns ScreenSharingState's default instance; with a nested builder, its
            // current build.
            if (screenSharingStateBuilder_ == null) {
                return screenSharingState_ == null ? ScreenSharingState.getDefaultInstance() : screenSharingState_;
            } else {
                return screenSharingStateBuilder_.getMessage();
            }
        }

        /**
         * <code>.party.stella.proto.api.ScreenSharingState screen_sharing_state = 15;</code>
         */
        public Builder setScreenSharingState(ScreenSharingState value) {
            // Replaces the whole nested state rather than combining member by member.
            if (screenSharingStateBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                screenSharingState_ = value;
                onChanged();
            } else {
                screenSharingStateBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.ScreenSharingState screen_sharing_state = 15;</code>
         */
        public Builder setScreenSharingState(
                ScreenSharingState.Builder builderForValue) {
            if (screenSharingStateBuilder_ == null) {
                // The state is built from the argument at this point and stored.
                screenSharingState_ = builderForValue.build();
                onChanged();
            } else {
                screenSharingStateBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.ScreenSharingState screen_sharing_state = 15;</code>
         */
        public Builder mergeScreenSharingState(ScreenSharingState value) {
            // Merges member by member through ScreenSharingState's own builder, so only members
            // the incoming value carries overwrite the stored ones, under that class's merge
            // rules.
            if (screenSharingStateBuilder_ == null) {
                if (screenSharingState_ != null) {
                    screenSharingState_ =
                            ScreenSharingState.newBuilder(screenSharingState_).mergeFrom(value).buildPartial();
                } else {
                    screenSharingState_ = value;
                }
                onChanged();
            } else {
                screenSharingStateBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.ScreenSharingState screen_sharing_state = 15;</code>
         */
        public Builder clearScreenSharingState() {
            // Field 15 becomes absent; tag 122 is not written afterwards.
            if (screenSharingStateBuilder_ == null) {
                screenSharingState_ = null;
                onChanged();
            } else {
                screenSharingState_ = null;
                screenSharingStateBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.ScreenSharingState screen_sharing_state = 15;</code>
         */
        public ScreenSharingState.Builder getScreenSharingStateBuilder() {

            // Returns an editable ScreenSharingState.Builder linked to this builder; field 15 is
            // present from this call on.
            onChanged();
            return getScreenSharingStateFieldBuilder().getBuilder();
        }

        /**
         * <code>.party.stella.proto.api.ScreenSharingState screen_sharing_state = 15;</code>
         */
        public ScreenSharingStateOrBuilder getScreenSharingStateOrBuilder() {
            if (screenSharingStateBuilder_ != null) {
                return screenSharingStateBuilder_.getMessageOrBuilder();
            } else {
                return screenSharingState_ == null ?
                        ScreenSharingState.getDefaultInstance() : screenSharingState_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                ScreenSharingState, ScreenSharingState.Builder, ScreenSharingStateOrBuilder>
        getScreenSharingStateFieldBuilder() {
            // Seeds the nested builder with the current state or its default instance, then nulls
            // the plain slot.
            if (screenSharingStateBuilder_ == null) {
                screenSharingStateBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        ScreenSharingState, ScreenSharingState.Builder, ScreenSharingStateOrBuilder>(
                        getScreenSharingState(),
                        getParentForChildren(),
                        isClean());
                screenSharingState_ = null;
            }
            return screenSharingStateBuilder_;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing = 16;</code>
         */
        public boolean hasIsPlaying() {
            // Field 16 presence; this field sits past 15, so its tag takes two bytes when written.
            return isPlayingBuilder_ != null || isPlaying_ != null;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing = 16;</code>
         */
        public BoolValue getIsPlaying() {
            // Resolves field 16 from the nested builder, the stored value or the default
            // BoolValue, in that order.
            if (isPlayingBuilder_ == null) {
                return isPlaying_ == null ? BoolValue.getDefaultInstance() : isPlaying_;
            } else {
                return isPlayingBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing = 16;</code>
         */
        public Builder setIsPlaying(BoolValue value) {
            // Direct replacement for field 16; the way to store false over a true.
            if (isPlayingBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                isPlaying_ = value;
                onChanged();
            } else {
                isPlayingBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing = 16;</code>
         */
        public Builder setIsPlaying(
                BoolValue.Builder builderForValue) {
            if (isPlayingBuilder_ == null) {
                // Builds the argument once and stores the result.
                isPlaying_ = builderForValue.build();
                onChanged();
            } else {
                isPlayingBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing = 16;</code>
         */
        public Builder mergeIsPlaying(BoolValue value) {
            // Merging false onto a stored true keeps true; only an incoming true alters the stored
            // value.
            if (isPlayingBuilder_ == null) {
                if (isPlaying_ != null) {
                    isPlaying_ =
                            BoolValue.newBuilder(isPlaying_).mergeFrom(value).buildPartial();
                } else {
                    isPlaying_ = value;
                }
                onChanged();
            } else {
                isPlayingBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing = 16;</code>
         */
        public Builder clearIsPlaying() {
            // Clears field 16 so its 3-byte minimum encoding disappears from the output.
            if (isPlayingBuilder_ == null) {
                isPlaying_ = null;
                onChanged();
            } else {
                isPlaying_ = null;
                isPlayingBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing = 16;</code>
         */
        public BoolValue.Builder getIsPlayingBuilder() {

            // Presence starts with this call; an untouched builder yields a present false costing
            // 3 bytes.
            onChanged();
            return getIsPlayingFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing = 16;</code>
         */
        public BoolValueOrBuilder getIsPlayingOrBuilder() {
            if (isPlayingBuilder_ != null) {
                return isPlayingBuilder_.getMessageOrBuilder();
            } else {
                return isPlaying_ == null ?
                        BoolValue.getDefaultInstance() : isPlaying_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getIsPlayingFieldBuilder() {
            // Nested builder creation for field 16, seeded from getIsPlaying.
            if (isPlayingBuilder_ == null) {
                isPlayingBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        getIsPlaying(),
                        getParentForChildren(),
                        isClean());
                isPlaying_ = null;
            }
            return isPlayingBuilder_;
        }

        /**
         * <code>.party.stella.proto.api.PlayingGameState playing_game_state = 17;</code>
         */
        public boolean hasPlayingGameState() {
            // Field 17 presence; a default-valued PlayingGameState still counts as present once
            // stored.
            return playingGameStateBuilder_ != null || playingGameState_ != null;
        }

        /**
         * <code>.party.stella.proto.api.PlayingGameState playing_game_state = 17;</code>
         */
        public PlayingGameState getPlayingGameState() {
            // Absent returns PlayingGameState's default instance; never null.
            if (playingGameStateBuilder_ == null) {
                return playingGameState_ == null ? PlayingGameState.getDefaultInstance() : playingGameState_;
            } else {
                return playingGameStateBuilder_.getMessage();
            }
        }

        /**
         * <code>.party.stella.proto.api.PlayingGameState playing_game_state = 17;</code>
         */
        public Builder setPlayingGameState(PlayingGameState value) {
            // Replaces the whole nested state in one step.
            if (playingGameStateBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                playingGameState_ = value;
                onChanged();
            } else {
                playingGameStateBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.PlayingGameState playing_game_state = 17;</code>
         */
        public Builder setPlayingGameState(
                PlayingGameState.Builder builderForValue) {
            if (playingGameStateBuilder_ == null) {
                // A PlayingGameState is built from the argument here, so later edits to that
                // builder are not seen.
                playingGameState_ = builderForValue.build();
                onChanged();
            } else {
                playingGameStateBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.PlayingGameState playing_game_state = 17;</code>
         */
        public Builder mergePlayingGameState(PlayingGameState value) {
            // Combines member by member through PlayingGameState's builder, so the stored state is
            // updated rather than replaced.
            if (playingGameStateBuilder_ == null) {
                if (playingGameState_ != null) {
                    playingGameState_ =
                            PlayingGameState.newBuilder(playingGameState_).mergeFrom(value).buildPartial();
                } else {
                    playingGameState_ = value;
                }
                onChanged();
            } else {
                playingGameStateBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.PlayingGameState playing_game_state = 17;</code>
         */
        public Builder clearPlayingGameState() {
            // Both slots are cleared; field 17 is no longer written.
            if (playingGameStateBuilder_ == null) {
                playingGameState_ = null;
                onChanged();
            } else {
                playingGameState_ = null;
                playingGameStateBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.PlayingGameState playing_game_state = 17;</code>
         */
        public PlayingGameState.Builder getPlayingGameStateBuilder() {

            // Makes field 17 present and returns its editable builder.
            onChanged();
            return getPlayingGameStateFieldBuilder().getBuilder();
        }

        /**
         * <code>.party.stella.proto.api.PlayingGameState playing_game_state = 17;</code>
         */
        public PlayingGameStateOrBuilder getPlayingGameStateOrBuilder() {
            if (playingGameStateBuilder_ != null) {
                return playingGameStateBuilder_.getMessageOrBuilder();
            } else {
                return playingGameState_ == null ?
                        PlayingGameState.getDefaultInstance() : playingGameState_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                PlayingGameState, PlayingGameState.Builder, PlayingGameStateOrBuilder>
        getPlayingGameStateFieldBuilder() {
            // Creates the nested builder lazily and hands it the current state.
            if (playingGameStateBuilder_ == null) {
                playingGameStateBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        PlayingGameState, PlayingGameState.Builder, PlayingGameStateOrBuilder>(
                        getPlayingGameState(),
                        getParentForChildren(),
                        isClean());
                playingGameState_ = null;
            }
            return playingGameStateBuilder_;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_fn_client_heartbeat = 18;</code>
         */
        public boolean hasLatestFnClientHeartbeat() {
            // Field 18 presence; like the other timestamps, a zero Timestamp still counts as
            // present once stored.
            return latestFnClientHeartbeatBuilder_ != null || latestFnClientHeartbeat_ != null;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_fn_client_heartbeat = 18;</code>
         */
        public com.google.protobuf.Timestamp getLatestFnClientHeartbeat() {
            // Never null; absent field 18 yields seconds 0 and nanos 0.
            if (latestFnClientHeartbeatBuilder_ == null) {
                return latestFnClientHeartbeat_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : latestFnClientHeartbeat_;
            } else {
                return latestFnClientHeartbeatBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.Timestamp latest_fn_client_heartbeat = 18;</code>
         */
        public Builder setLatestFnClientHeartbeat(com.google.protobuf.Timestamp value) {
            // Replaces field 18 directly, skipping the ProtoHelpers combination that merging would
            // use.
            if (latestFnClientHeartbeatBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                latestFnClientHeartbeat_ = value;
                onChanged();
            } else {
                latestFnClientHeartbeatBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_fn_client_heartbeat = 18;</code>
         */
        public Builder setLatestFnClientHeartbeat(
                com.google.protobuf.Timestamp.Builder builderForValue) {
            if (latestFnClientHeartbeatBuilder_ == null) {
                // The Timestamp is built from the argument once and stored.
                latestFnClientHeartbeat_ = builderForValue.build();
                onChanged();
            } else {
                latestFnClientHeartbeatBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_fn_client_heartbeat = 18;</code>
         */
        public Builder mergeLatestFnClientHeartbeat(com.google.protobuf.Timestamp value) {
            // Timestamp merge goes through ProtoHelpers.mergeTimestamps only while
            // latestFnClientHeartbeatBuilder_ is null; otherwise the nested builder merges.
            if (latestFnClientHeartbeatBuilder_ == null) {
                // If field 18 holds a value, ProtoHelpers decides the combined result; if not, the
                // incoming value is stored as is.
                if (latestFnClientHeartbeat_ != null) {
                    latestFnClientHeartbeat_ =
                            ProtoHelpers.mergeTimestamps(latestFnClientHeartbeat_, value);
                } else {
                    latestFnClientHeartbeat_ = value;
                }
                onChanged();
            } else {
                latestFnClientHeartbeatBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_fn_client_heartbeat = 18;</code>
         */
        public Builder clearLatestFnClientHeartbeat() {
            // Field 18 becomes absent; its two-byte tag 146 is no longer written.
            if (latestFnClientHeartbeatBuilder_ == null) {
                latestFnClientHeartbeat_ = null;
                onChanged();
            } else {
                latestFnClientHeartbeat_ = null;
                latestFnClientHeartbeatBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp latest_fn_client_heartbeat = 18;</code>
         */
        public com.google.protobuf.Timestamp.Builder getLatestFnClientHeartbeatBuilder() {

            // Presence starts here; an unedited nested builder produces an empty Timestamp costing
            // 3 bytes because of the two-byte tag.
            onChanged();
            return getLatestFnClientHeartbeatFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Timestamp latest_fn_client_heartbeat = 18;</code>
         */
        public com.google.protobuf.TimestampOrBuilder getLatestFnClientHeartbeatOrBuilder() {
            if (latestFnClientHeartbeatBuilder_ != null) {
                return latestFnClientHeartbeatBuilder_.getMessageOrBuilder();
            } else {
                return latestFnClientHeartbeat_ == null ?
                        com.google.protobuf.Timestamp.getDefaultInstance() : latestFnClientHeartbeat_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getLatestFnClientHeartbeatFieldBuilder() {
            // Seeds the nested builder for field 18 from its current value, then empties the plain
            // slot.
            if (latestFnClientHeartbeatBuilder_ == null) {
                latestFnClientHeartbeatBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                        getLatestFnClientHeartbeat(),
                        getParentForChildren(),
                        isClean());
                latestFnClientHeartbeat_ = null;
            }
            return latestFnClientHeartbeatBuilder_;
        }

        /**
         * <code>.google.protobuf.BoolValue is_in_fortnite_mode = 19;</code>
         */
        public boolean hasIsInFortniteMode() {
            // Field 19 presence, which alone separates absent from explicit false.
            return isInFortniteModeBuilder_ != null || isInFortniteMode_ != null;
        }

        /**
         * <code>.google.protobuf.BoolValue is_in_fortnite_mode = 19;</code>
         */
        public BoolValue getIsInFortniteMode() {
            if (isInFortniteModeBuilder_ == null) {
                return isInFortniteMode_ == null ? BoolValue.getDefaultInstance() : isInFortniteMode_;
            } else {
                return isInFortniteModeBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.BoolValue is_in_fortnite_mode = 19;</code>
         */
        public Builder setIsInFortniteMode(BoolValue value) {
            // Replaces field 19 outright; null is refused on the plain path.
            if (isInFortniteModeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                isInFortniteMode_ = value;
                onChanged();
            } else {
                isInFortniteModeBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_in_fortnite_mode = 19;</code>
         */
        public Builder setIsInFortniteMode(
                BoolValue.Builder builderForValue) {
            if (isInFortniteModeBuilder_ == null) {
                // Stores a BoolValue built from the argument at this moment.
                isInFortniteMode_ = builderForValue.build();
                onChanged();
            } else {
                isInFortniteModeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_in_fortnite_mode = 19;</code>
         */
        public Builder mergeIsInFortniteMode(BoolValue value) {
            // Field 19 merges like every BoolValue here: a true wins, a false is ignored.
            if (isInFortniteModeBuilder_ == null) {
                if (isInFortniteMode_ != null) {
                    isInFortniteMode_ =
                            BoolValue.newBuilder(isInFortniteMode_).mergeFrom(value).buildPartial();
                } else {
                    isInFortniteMode_ = value;
                }
                onChanged();
            } else {
                isInFortniteModeBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_in_fortnite_mode = 19;</code>
         */
        public Builder clearIsInFortniteMode() {
            // Clears field 19 so it is omitted from the next write.
            if (isInFortniteModeBuilder_ == null) {
                isInFortniteMode_ = null;
                onChanged();
            } else {
                isInFortniteMode_ = null;
                isInFortniteModeBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_in_fortnite_mode = 19;</code>
         */
        public BoolValue.Builder getIsInFortniteModeBuilder() {

            // Field 19 turns present with value false as soon as this is called.
            onChanged();
            return getIsInFortniteModeFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.BoolValue is_in_fortnite_mode = 19;</code>
         */
        public BoolValueOrBuilder getIsInFortniteModeOrBuilder() {
            if (isInFortniteModeBuilder_ != null) {
                return isInFortniteModeBuilder_.getMessageOrBuilder();
            } else {
                return isInFortniteMode_ == null ?
                        BoolValue.getDefaultInstance() : isInFortniteMode_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getIsInFortniteModeFieldBuilder() {
            // Lazily creates the nested builder for field 19.
            if (isInFortniteModeBuilder_ == null) {
                isInFortniteModeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        getIsInFortniteMode(),
                        getParentForChildren(),
                        isClean());
                isInFortniteMode_ = null;
            }
            return isInFortniteModeBuilder_;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing_fortnite = 20;</code>
         */
        public boolean hasIsPlayingFortnite() {
            // Field 20 presence; its tag, 162, is the largest in this message and takes two bytes.
            return isPlayingFortniteBuilder_ != null || isPlayingFortnite_ != null;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing_fortnite = 20;</code>
         */
        public BoolValue getIsPlayingFortnite() {
            if (isPlayingFortniteBuilder_ == null) {
                return isPlayingFortnite_ == null ? BoolValue.getDefaultInstance() : isPlayingFortnite_;
            } else {
                return isPlayingFortniteBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing_fortnite = 20;</code>
         */
        public Builder setIsPlayingFortnite(BoolValue value) {
            // Direct replacement for field 20, including lowering true to false.
            if (isPlayingFortniteBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                isPlayingFortnite_ = value;
                onChanged();
            } else {
                isPlayingFortniteBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing_fortnite = 20;</code>
         */
        public Builder setIsPlayingFortnite(
                BoolValue.Builder builderForValue) {
            if (isPlayingFortniteBuilder_ == null) {
                // Builds the argument now; later edits to it have no effect.
                isPlayingFortnite_ = builderForValue.build();
                onChanged();
            } else {
                isPlayingFortniteBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing_fortnite = 20;</code>
         */
        public Builder mergeIsPlayingFortnite(BoolValue value) {
            // Merging can raise field 20 to true but never lower it to false.
            if (isPlayingFortniteBuilder_ == null) {
                if (isPlayingFortnite_ != null) {
                    isPlayingFortnite_ =
                            BoolValue.newBuilder(isPlayingFortnite_).mergeFrom(value).buildPartial();
                } else {
                    isPlayingFortnite_ = value;
                }
                onChanged();
            } else {
                isPlayingFortniteBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing_fortnite = 20;</code>
         */
        public Builder clearIsPlayingFortnite() {
            // Clears field 20 and any nested builder for it.
            if (isPlayingFortniteBuilder_ == null) {
                isPlayingFortnite_ = null;
                onChanged();
            } else {
                isPlayingFortnite_ = null;
                isPlayingFortniteBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing_fortnite = 20;</code>
         */
        public BoolValue.Builder getIsPlayingFortniteBuilder() {

            // Makes field 20 present and returns its editable builder.
            onChanged();
            return getIsPlayingFortniteFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.BoolValue is_playing_fortnite = 20;</code>
         */
        public BoolValueOrBuilder getIsPlayingFortniteOrBuilder() {
            if (isPlayingFortniteBuilder_ != null) {
                return isPlayingFortniteBuilder_.getMessageOrBuilder();
            } else {
                return isPlayingFortnite_ == null ?
                        BoolValue.getDefaultInstance() : isPlayingFortnite_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getIsPlayingFortniteFieldBuilder() {
            // Nested builder creation for field 20, seeded from the current value.
            if (isPlayingFortniteBuilder_ == null) {
                isPlayingFortniteBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        getIsPlayingFortnite(),
                        getParentForChildren(),
                        isClean());
                isPlayingFortnite_ = null;
            }
            return isPlayingFortniteBuilder_;
        }

        public Builder clone() {
            // The superclass copies by building the current state and merging it into a new
            // builder, so the clone holds plain values rather than sharing nested builders, and
            // edits to one builder do not reach the other.
            return super.clone();
        }

        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            // Reflective set through the field accessor table; it reaches the same storage as the
            // typed setters.
            return super.setField(field, value);
        }

        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            // Delegates to the superclass, which resolves the oneof through the field accessor
            // table.
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        public Builder mergeFrom(com.google.protobuf.Message other) {
            // A UserStatus takes the typed merge below; any other message goes through the
            // superclass's descriptor-based merge.
            if (other instanceof UserStatus) {
                return mergeFrom((UserStatus) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(UserStatus other) {
            // Merging the shared default instance is a no-op; returning early also avoids
            // notifying a parent builder for nothing.
            if (other == UserStatus.getDefaultInstance()) {
                return this;
            }
            // Only a non-empty id overwrites the current one, so merging a message with an empty
            // id never clears an id set here: builder id "a" merged with other id "" keeps "a",
            // merged with "b" becomes "b".
            if (!other.getUserId().isEmpty()) {
                // The raw field is copied, keeping whatever String or ByteString form the other
                // message has cached.
                userId_ = other.userId_;
                onChanged();
            }
            // Each message field is merged only when present in other, through the same merge
            // method a caller would use, so Timestamps take the ProtoHelpers path, BoolValues the
            // proto3 field merge, and any nested builder requested earlier does its own merge.
            if (other.hasLatestConnect()) {
                mergeLatestConnect(other.getLatestConnect());
            }
            if (other.hasLatestDisconnect()) {
                mergeLatestDisconnect(other.getLatestDisconnect());
            }
            if (other.hasRecentHeartbeat()) {
                mergeRecentHeartbeat(other.getRecentHeartbeat());
            }
            if (other.hasLatestSneakIn()) {
                mergeLatestSneakIn(other.getLatestSneakIn());
            }
            if (other.hasLatestMarkAsRead()) {
                mergeLatestMarkAsRead(other.getLatestMarkAsRead());
            }
            if (other.hasLatestMarkHouseInvitesAsRead()) {
                mergeLatestMarkHouseInvitesAsRead(other.getLatestMarkHouseInvitesAsRead());
            }
            if (other.hasIsOnPhone()) {
                mergeIsOnPhone(other.getIsOnPhone());
            }
            if (other.hasHasWeakConnection()) {
                // Field 9 is copied like the rest; its deprecated accessors do not exclude it from
                // merging.
                mergeHasWeakConnection(other.getHasWeakConnection());
            }
            if (other.hasIsBackgrounded()) {
                mergeIsBackgrounded(other.getIsBackgrounded());
            }
            if (other.hasIsWatchingFacemail()) {
                mergeIsWatchingFacemail(other.getIsWatchingFacemail());
            }
            if (other.hasIsRecording()) {
                mergeIsRecording(other.getIsRecording());
            }
            if (other.hasIsPlayingHeadsUp()) {
                mergeIsPlayingHeadsUp(other.getIsPlayingHeadsUp());
            }
            if (other.hasIsScreenSharing()) {
                mergeIsScreenSharing(other.getIsScreenSharing());
            }
            if (other.hasScreenSharingState()) {
                // The nested states for fields 15 and 17 are merged member by member, not
                // replaced.
                mergeScreenSharingState(other.getScreenSharingState());
            }
            if (other.hasIsPlaying()) {
                mergeIsPlaying(other.getIsPlaying());
            }
            if (other.hasPlayingGameState()) {
                mergePlayingGameState(other.getPlayingGameState());
            }
            if (other.hasLatestFnClientHeartbeat()) {
                mergeLatestFnClientHeartbeat(other.getLatestFnClientHeartbeat());
            }
            if (other.hasIsInFortniteMode()) {
                mergeIsInFortniteMode(other.getIsInFortniteMode());
            }
            if (other.hasIsPlayingFortnite()) {
                mergeIsPlayingFortnite(other.getIsPlayingFortnite());
            }
            // Unknown fields are combined with this builder's own rather than replacing them, so
            // an unknown field number present on both sides ends up with both values.
            this.mergeUnknownFields(other.unknownFields);
            // onChanged runs once at the end even when other contributed only unknown fields.
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields outright, unlike mergeUnknownFields, which
            // combines them.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public final boolean isInitialized() {
            // Always true, matching the message, as no field here is required.
            return true;
        }

        /**
         * Parses from the stream into a temporary message and merges it into this builder. On a
         * parse error, the fields read before the failure are still merged in the finally block
         * before the exception propagates, so the builder may hold a partial update after a thrown
         * exception.
         */
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            UserStatus parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // getUnfinishedMessage returns the object attached by the stream constructor's
                // catch blocks; it is merged in the finally block below.
                parsedMessage = (UserStatus) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure was an
                // I/O error rather than malformed data, matching the method's throws clause.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    // Merge, not replace: fields absent from the parsed input keep their current
                    // values in this builder, and present Timestamp fields combine through
                    // mergeTimestamps.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }
}
