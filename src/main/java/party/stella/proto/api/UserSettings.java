/*
 * Holds per-user settings as an immutable protocol buffer message with a mutable Builder: one
 * enum-valued threshold, stored as a raw int, and nine booleans. Bytes come in through the static
 * parse methods, which pass them to PARSER; its parsePartialFrom runs the stream constructor,
 * which reads tagged fields until the input ends. writeTo and getSerializedSize go the other way:
 * they emit only fields that differ from their defaults, followed by any unknown fields kept from
 * parsing. New values are set on a Builder, and buildPartial copies them into a fresh message,
 * while toBuilder and mergeFrom move data from a message back into a builder. Size and hash code
 * are computed once and cached on the message, which relies on a message's fields staying fixed
 * once built or parsed.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Instances come only from Builder, the parsers or getDefaultInstance, since every constructor is
 * private.
 */
public final class UserSettings extends
        GeneratedMessageV3 implements
        UserSettingsOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use UserSettings.newBuilder() to construct.
    private UserSettings(GeneratedMessageV3.Builder<?> builder) {
        // buildPartial copies the field values in after this constructor returns; the base
        // constructor takes the builder's unknown fields.
        super(builder);
    }

    /**
     * Sets every field to its proto3 default. DEFAULT_INSTANCE is built this way, and parsing
     * starts from it, so fields absent from the input keep these values.
     */
    private UserSettings() {
        this.notificationThreshold_ = 0;
        this.autoSneakIn_ = false;
        this.muteNotifications_ = false;
        this.autoGhost_ = false;
        this.autoMute_ = false;
        this.privateMode_ = false;
        this.disableHpUpdates_ = false;
        this.sendFnNotifications_ = false;
        this.disableReceiveFnNotifications_ = false;
        this.shareFnStatuses_ = false;
    }

    /**
     * Each tag packs field number and wire type as number * 8 + type, so the enum and the
     * booleans, all varints of type 0, arrive as tags 8, 16 and so on up to 80 for fields 1 to 10.
     * For example, tag 48 is field 6, privateMode. A repeated tag overwrites the earlier value, so
     * the last occurrence wins.
     */
    private UserSettings(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front, even though the loop only hands it to
        // parseUnknownFieldProto3.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    // readTag returns 0 at the end of input, and case 0 turns that into the loop's
                    // exit.
                    int tag = stream.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            // The raw number is stored unchecked, so numbers with no
                            // NotificationThreshold constant survive a parse and re-serialise.
                            this.notificationThreshold_ = stream.readEnum();
                            break;
                        case 16:
                            this.autoSneakIn_ = stream.readBool();
                            break;
                        case 24:
                            this.muteNotifications_ = stream.readBool();
                            break;
                        case 32:
                            this.autoGhost_ = stream.readBool();
                            break;
                        case 40:
                            this.autoMute_ = stream.readBool();
                            break;
                        case 48:
                            this.privateMode_ = stream.readBool();
                            break;
                        case 56:
                            this.disableHpUpdates_ = stream.readBool();
                            break;
                        case 64:
                            this.sendFnNotifications_ = stream.readBool();
                            break;
                        case 72:
                            this.disableReceiveFnNotifications_ = stream.readBool();
                            break;
                        case 80:
                            this.shareFnStatuses_ = stream.readBool();
                            break;
                        default:
                            // Tags not listed above are stored in unknownFieldsBuilder so that
                            // re-serialising keeps them; a false return ends the loop.
                            if (!this.parseUnknownFieldProto3(stream, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets Builder.mergeFrom recover the fields
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so callers see one exception type, which still
                // carries the partial message.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message carries the
                // unknown fields read so far.
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }

        }
    }

    public static UserSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_UserSettings_descriptor;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized; the shown code
     * never stores 0.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * These numbers are the first argument of every write and size call; each equals its parse tag
     * divided by 8.
     */
    public static final int NOTIFICATION_THRESHOLD_FIELD_NUMBER = 1;
    /**
     * Stores the raw enum number rather than the enum constant, so numbers without a matching
     * constant are kept.
     */
    private int notificationThreshold_;
    public static final int AUTO_SNEAK_IN_FIELD_NUMBER = 2;
    private boolean autoSneakIn_;
    public static final int MUTE_NOTIFICATIONS_FIELD_NUMBER = 3;
    private boolean muteNotifications_;
    public static final int AUTO_GHOST_FIELD_NUMBER = 4;
    private boolean autoGhost_;
    public static final int AUTO_MUTE_FIELD_NUMBER = 5;
    private boolean autoMute_;
    public static final int PRIVATE_MODE_FIELD_NUMBER = 6;
    private boolean privateMode_;
    public static final int DISABLE_HP_UPDATES_FIELD_NUMBER = 7;
    private boolean disableHpUpdates_;
    public static final int SEND_FN_NOTIFICATIONS_FIELD_NUMBER = 8;
    private boolean sendFnNotifications_;
    public static final int DISABLE_RECEIVE_FN_NOTIFICATIONS_FIELD_NUMBER = 9;
    private boolean disableReceiveFnNotifications_;
    public static final int SHARE_FN_STATUSES_FIELD_NUMBER = 10;
    private boolean shareFnStatuses_;

    public int getNotificationThresholdValue() {
        return this.notificationThreshold_;
    }

    /**
     * Maps the stored number through valueOf. A number with no constant gives UNRECOGNIZED, while
     * getNotificationThresholdValue still returns the raw number.
     */
    public NotificationThreshold getNotificationThreshold() {
        NotificationThreshold threshold = NotificationThreshold.valueOf(this.notificationThreshold_);
        return threshold == null ? NotificationThreshold.UNRECOGNIZED : threshold;
    }

    public boolean getAutoSneakIn() {
        return this.autoSneakIn_;
    }

    public boolean getMuteNotifications() {
        return this.muteNotifications_;
    }

    public boolean getAutoGhost() {
        return this.autoGhost_;
    }

    public boolean getAutoMute() {
        return this.autoMute_;
    }

    public boolean getPrivateMode() {
        return this.privateMode_;
    }

    public boolean getDisableHpUpdates() {
        return this.disableHpUpdates_;
    }

    public boolean getSendFnNotifications() {
        return this.sendFnNotifications_;
    }

    public boolean getDisableReceiveFnNotifications() {
        return this.disableReceiveFnNotifications_;
    }

    public boolean getShareFnStatuses() {
        return this.shareFnStatuses_;
    }

    /**
     * The message has no required fields, so the first call caches 1, and in the shown code every
     * call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes fields in ascending field number and only when they are not at their default, with
     * unknown fields last. The enum is skipped only when it equals the number of ReservedField7.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.notificationThreshold_ != NotificationThreshold.ReservedField7.getNumber()) {
            output.writeEnum(1, this.notificationThreshold_);
        }

        // A false boolean is left out entirely, and a reader takes a missing field as false.
        if (this.autoSneakIn_) {
            output.writeBool(2, this.autoSneakIn_);
        }

        if (this.muteNotifications_) {
            output.writeBool(3, this.muteNotifications_);
        }

        if (this.autoGhost_) {
            output.writeBool(4, this.autoGhost_);
        }

        if (this.autoMute_) {
            output.writeBool(5, this.autoMute_);
        }

        if (this.privateMode_) {
            output.writeBool(6, this.privateMode_);
        }

        if (this.disableHpUpdates_) {
            output.writeBool(7, this.disableHpUpdates_);
        }

        if (this.sendFnNotifications_) {
            output.writeBool(8, this.sendFnNotifications_);
        }

        if (this.disableReceiveFnNotifications_) {
            output.writeBool(9, this.disableReceiveFnNotifications_);
        }

        if (this.shareFnStatuses_) {
            output.writeBool(10, this.shareFnStatuses_);
        }

        // Fields this class does not recognise are appended unchanged, so they pass through a
        // parse and write.
        this.unknownFields.writeTo(output);
    }

    /**
     * Mirrors writeTo field for field, so the two must change together or the reported length will
     * not match the bytes written. A memoizedSize of -1 means not yet computed. Example: with only
     * autoGhost and privateMode true, the enum skipped and no unknown fields, each boolean costs
     * one tag byte plus one value byte, giving 4.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.notificationThreshold_ != NotificationThreshold.ReservedField7.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, this.notificationThreshold_);
            }

            if (this.autoSneakIn_) {
                size += CodedOutputStream.computeBoolSize(2, this.autoSneakIn_);
            }

            if (this.muteNotifications_) {
                size += CodedOutputStream.computeBoolSize(3, this.muteNotifications_);
            }

            if (this.autoGhost_) {
                size += CodedOutputStream.computeBoolSize(4, this.autoGhost_);
            }

            if (this.autoMute_) {
                size += CodedOutputStream.computeBoolSize(5, this.autoMute_);
            }

            if (this.privateMode_) {
                size += CodedOutputStream.computeBoolSize(6, this.privateMode_);
            }

            if (this.disableHpUpdates_) {
                size += CodedOutputStream.computeBoolSize(7, this.disableHpUpdates_);
            }

            if (this.sendFnNotifications_) {
                size += CodedOutputStream.computeBoolSize(8, this.sendFnNotifications_);
            }

            if (this.disableReceiveFnNotifications_) {
                size += CodedOutputStream.computeBoolSize(9, this.disableReceiveFnNotifications_);
            }

            if (this.shareFnStatuses_) {
                size += CodedOutputStream.computeBoolSize(10, this.shareFnStatuses_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares the raw enum number, so two messages holding the same unrecognised number are
     * equal. Unknown fields must match too, and objects of any other type go to super.equals.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof UserSettings)) {
            return super.equals(obj);
        } else {
            UserSettings other = (UserSettings) obj;
            return this.notificationThreshold_ == other.notificationThreshold_ && this.getAutoSneakIn() == other.getAutoSneakIn() && this.getMuteNotifications() == other.getMuteNotifications() && this.getAutoGhost() == other.getAutoGhost() && this.getAutoMute() == other.getAutoMute() && this.getPrivateMode() == other.getPrivateMode() && this.getDisableHpUpdates() == other.getDisableHpUpdates() && this.getSendFnNotifications() == other.getSendFnNotifications() && this.getDisableReceiveFnNotifications() == other.getDisableReceiveFnNotifications() && this.getShareFnStatuses() == other.getShareFnStatuses() && this.unknownFields.equals(other.unknownFields);
        }
    }

    /**
     * A memoizedHashCode of 0 means not computed, so a hash that happens to come out as 0 is
     * recomputed on every call. Starting from 779 plus the descriptor hash, each field is folded
     * in as h = 53 * (37 * h + fieldNumber) + value, with booleans passed through
     * Internal.hashBoolean. After field 10 the result is multiplied by 29 and the unknown fields'
     * hash is added. Messages that equals calls equal get equal hashes, because both methods use
     * the same fields.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            hash = 779;
            hash = hash + getDescriptor().hashCode();
            int accumulated = 53 * (37 * hash + 1);
            // Field 1 contributes its raw enum number directly, matching equals, which compares
            // the number.
            hash = this.notificationThreshold_;
            hash = accumulated + hash;
            accumulated = 53 * (37 * hash + 2);
            hash = Internal.hashBoolean(this.getAutoSneakIn());
            accumulated = 53 * (37 * (accumulated + hash) + 3);
            hash = Internal.hashBoolean(this.getMuteNotifications());
            accumulated = 53 * (37 * (accumulated + hash) + 4);
            hash = Internal.hashBoolean(this.getAutoGhost());
            accumulated = 53 * (37 * (accumulated + hash) + 5);
            hash = Internal.hashBoolean(this.getAutoMute());
            accumulated = 53 * (37 * (accumulated + hash) + 6);
            hash = Internal.hashBoolean(this.getPrivateMode());
            accumulated = 53 * (37 * (accumulated + hash) + 7);
            hash = Internal.hashBoolean(this.getDisableHpUpdates());
            accumulated = 53 * (37 * (accumulated + hash) + 8);
            hash = Internal.hashBoolean(this.getSendFnNotifications());
            accumulated = 53 * (37 * (accumulated + hash) + 9);
            hash = Internal.hashBoolean(this.getDisableReceiveFnNotifications());
            accumulated = 53 * (37 * (accumulated + hash) + 10);
            hash = Internal.hashBoolean(this.getShareFnStatuses());
            hash = 29 * (accumulated + hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Returns the reflection table that ties descriptor fields to this class and to Builder;
     * ensureFieldAccessorsInitialized sets it up on first use.
     */
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_UserSettings_fieldAccessorTable.ensureFieldAccessorsInitialized(UserSettings.class, Builder.class);
    }

    // Builder static
    public static UserSettings.Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into an empty Builder without
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UserSettings.Builder newBuilder(UserSettings prototype) {
        // Copies only the prototype's non-default fields into the fresh builder, following
        // mergeFrom(UserSettings).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    // Data input & output
    public static UserSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each in-memory parseFrom overload goes through PARSER and throws
        // InvalidProtocolBufferException on malformed bytes.
        return PARSER.parseFrom(data);
    }

    public static UserSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UserSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UserSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UserSettings parseFrom(InputStream input) throws IOException {
        // The stream overloads use parseWithIOException so that stream failures surface as
        // IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static UserSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static UserSettings parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes as one message, so several
        // messages can sit back to back on one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static UserSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static UserSettings parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static UserSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static UserSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UserSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public UserSettings.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Creates a builder attached to a parent, which receives its change notifications when
        // this message is nested inside another builder.
        return new UserSettings.Builder(parent);
    }

    public UserSettings getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared all-default message. mergeFrom and toBuilder compare against it by identity to skip
     * work.
     */
    private static final UserSettings DEFAULT_INSTANCE = new UserSettings();

    public static Parser<UserSettings> parser() {
        return PARSER;
    }

    public Parser<UserSettings> getParserForType() {
        return PARSER;
    }

    public UserSettings.Builder newBuilderForType() {
        return newBuilder();
    }

    public UserSettings.Builder toBuilder() {
        // Merging the default instance would copy nothing, so it gets a plain new Builder.
        return this == DEFAULT_INSTANCE ? new UserSettings.Builder() : (new UserSettings.Builder()).mergeFrom(this);
    }

    /**
     * Single parser for the type. parsePartialFrom does no initialization check; the stream
     * constructor does all the decoding.
     */
    private static final Parser<UserSettings> PARSER = new AbstractParser<UserSettings>() {
        public UserSettings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new UserSettings(input, extensionRegistry);
        }
    };

    /**
     * Mutable holder mirroring the message's fields. Setters call onChanged so a parent builder
     * learns of edits, and buildPartial copies the current values into a new message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
            UserSettingsOrBuilder {
        /**
         * Uses the same raw-number storage as the message; 0 matches the message's default.
         */
        private int notificationThreshold_ = 0;
        private boolean autoSneakIn_;
        private boolean muteNotifications_;
        private boolean autoGhost_;
        private boolean autoMute_;
        private boolean privateMode_;
        private boolean disableHpUpdates_;
        private boolean sendFnNotifications_;
        private boolean disableReceiveFnNotifications_;
        private boolean shareFnStatuses_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_UserSettings_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_UserSettings_fieldAccessorTable.ensureFieldAccessorsInitialized(UserSettings.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean useFieldBuilders = UserSettings.alwaysUseFieldBuilders;
        }

        /**
         * super.clear drops unknown fields, and the rest resets each field to the value the
         * no-argument UserSettings constructor uses.
         */
        public UserSettings.Builder clear() {
            super.clear();
            this.notificationThreshold_ = 0;
            this.autoSneakIn_ = false;
            this.muteNotifications_ = false;
            this.autoGhost_ = false;
            this.autoMute_ = false;
            this.privateMode_ = false;
            this.disableHpUpdates_ = false;
            this.sendFnNotifications_ = false;
            this.disableReceiveFnNotifications_ = false;
            this.shareFnStatuses_ = false;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_UserSettings_descriptor;
        }

        public UserSettings getDefaultInstanceForType() {
            return UserSettings.getDefaultInstance();
        }

        /**
         * Because isInitialized in the shown code only yields true, the exception branch is not
         * reached here.
         */
        public UserSettings build() {
            UserSettings result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies field values into a new message without checking initialization. All fields are
         * primitives, so later edits to this builder do not affect the result.
         */
        public UserSettings buildPartial() {
            UserSettings result = new UserSettings(this);
            result.notificationThreshold_ = this.notificationThreshold_;
            result.autoSneakIn_ = this.autoSneakIn_;
            result.muteNotifications_ = this.muteNotifications_;
            result.autoGhost_ = this.autoGhost_;
            result.autoMute_ = this.autoMute_;
            result.privateMode_ = this.privateMode_;
            result.disableHpUpdates_ = this.disableHpUpdates_;
            result.sendFnNotifications_ = this.sendFnNotifications_;
            result.disableReceiveFnNotifications_ = this.disableReceiveFnNotifications_;
            result.shareFnStatuses_ = this.shareFnStatuses_;
            this.onBuilt();
            return result;
        }

        public UserSettings.Builder clone() {
            return super.clone();
        }

        public UserSettings.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public UserSettings.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public UserSettings.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public UserSettings.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public UserSettings.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A UserSettings argument takes the typed field-by-field path; any other Message goes
         * through the reflective merge in the superclass.
         */
        public UserSettings.Builder mergeFrom(Message other) {
            if (other instanceof UserSettings) {
                return this.mergeFrom((UserSettings)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Proto3 merge: only fields that are non-default in other overwrite this builder, so a
         * false in other cannot clear a true here. Example: this has autoMute true, and other has
         * autoMute false and privateMode true; after the merge, both autoMute and privateMode are
         * true. Unknown fields are merged, not replaced.
         */
        public UserSettings.Builder mergeFrom(UserSettings other) {
            if (other == UserSettings.getDefaultInstance()) {
                return this;
            } else {
                // Tests against 0, the enum default, so another message whose threshold is 0
                // leaves this builder's value unchanged.
                if (other.notificationThreshold_ != 0) {
                    this.setNotificationThresholdValue(other.getNotificationThresholdValue());
                }

                if (other.getAutoSneakIn()) {
                    this.setAutoSneakIn(other.getAutoSneakIn());
                }

                if (other.getMuteNotifications()) {
                    this.setMuteNotifications(other.getMuteNotifications());
                }

                if (other.getAutoGhost()) {
                    this.setAutoGhost(other.getAutoGhost());
                }

                if (other.getAutoMute()) {
                    this.setAutoMute(other.getAutoMute());
                }

                if (other.getPrivateMode()) {
                    this.setPrivateMode(other.getPrivateMode());
                }

                if (other.getDisableHpUpdates()) {
                    this.setDisableHpUpdates(other.getDisableHpUpdates());
                }

                if (other.getSendFnNotifications()) {
                    this.setSendFnNotifications(other.getSendFnNotifications());
                }

                if (other.getDisableReceiveFnNotifications()) {
                    this.setDisableReceiveFnNotifications(other.getDisableReceiveFnNotifications());
                }

                if (other.getShareFnStatuses()) {
                    this.setShareFnStatuses(other.getShareFnStatuses());
                }

                this.mergeUnknownFields(other.unknownFields);
                // Signals the change once at the end, in addition to the calls each setter made.
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message and then merges it. If parsing fails, the fields read before the
         * error are still merged in the finally block before the exception is rethrown, so the
         * builder can end up partly updated.
         */
        public UserSettings.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UserSettings parsed = null;

            try {
                parsed = UserSettings.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Takes the partial message that the parsing constructor attached in its catch
                // blocks.
                parsed = (UserSettings)e.getUnfinishedMessage();
                // unwrapIOException rethrows an underlying I/O error as that IOException rather
                // than as the protobuf wrapper.
                throw e.unwrapIOException();
            } finally {
                // Skips the merge when no message was recovered.
                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

            }

            return this;
        }

        /**
         * Accepts any int, including numbers with no NotificationThreshold constant, which
         * getNotificationThreshold then reports as UNRECOGNIZED.
         */
        public UserSettings.Builder setNotificationThresholdValue(int value) {
            this.notificationThreshold_ = value;
            this.onChanged();
            return this;
        }

        public int getNotificationThresholdValue() {
            return this.notificationThreshold_;
        }

        public NotificationThreshold getNotificationThreshold() {
            NotificationThreshold threshold = NotificationThreshold.valueOf(this.notificationThreshold_);
            return threshold == null ? NotificationThreshold.UNRECOGNIZED : threshold;
        }

        public UserSettings.Builder setNotificationThreshold(NotificationThreshold value) {
            // A null enum is rejected here rather than stored.
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.notificationThreshold_ = value.getNumber();
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets to 0, the value mergeFrom treats as unset.
         */
        public UserSettings.Builder clearNotificationThreshold() {
            this.notificationThreshold_ = 0;
            this.onChanged();
            return this;
        }

        public boolean getAutoSneakIn() {
            return this.autoSneakIn_;
        }

        /**
         * Every setter and clearer below follows this pattern: assign the field, call onChanged,
         * and return this for chaining.
         */
        public UserSettings.Builder setAutoSneakIn(boolean value) {
            this.autoSneakIn_ = value;
            this.onChanged();
            return this;
        }

        public UserSettings.Builder clearAutoSneakIn() {
            this.autoSneakIn_ = false;
            this.onChanged();
            return this;
        }

        public boolean getMuteNotifications() {
            return this.muteNotifications_;
        }

        public UserSettings.Builder setMuteNotifications(boolean value) {
            this.muteNotifications_ = value;
            this.onChanged();
            return this;
        }

        public UserSettings.Builder clearMuteNotifications() {
            this.muteNotifications_ = false;
            this.onChanged();
            return this;
        }

        public boolean getAutoGhost() {
            return this.autoGhost_;
        }

        public UserSettings.Builder setAutoGhost(boolean value) {
            this.autoGhost_ = value;
            this.onChanged();
            return this;
        }

        public UserSettings.Builder clearAutoGhost() {
            this.autoGhost_ = false;
            this.onChanged();
            return this;
        }

        public boolean getAutoMute() {
            return this.autoMute_;
        }

        public UserSettings.Builder setAutoMute(boolean value) {
            this.autoMute_ = value;
            this.onChanged();
            return this;
        }

        public UserSettings.Builder clearAutoMute() {
            this.autoMute_ = false;
            this.onChanged();
            return this;
        }

        public boolean getPrivateMode() {
            return this.privateMode_;
        }

        public UserSettings.Builder setPrivateMode(boolean value) {
            this.privateMode_ = value;
            this.onChanged();
            return this;
        }

        public UserSettings.Builder clearPrivateMode() {
            this.privateMode_ = false;
            this.onChanged();
            return this;
        }

        public boolean getDisableHpUpdates() {
            return this.disableHpUpdates_;
        }

        public UserSettings.Builder setDisableHpUpdates(boolean value) {
            this.disableHpUpdates_ = value;
            this.onChanged();
            return this;
        }

        public UserSettings.Builder clearDisableHpUpdates() {
            this.disableHpUpdates_ = false;
            this.onChanged();
            return this;
        }

        public boolean getSendFnNotifications() {
            return this.sendFnNotifications_;
        }

        public UserSettings.Builder setSendFnNotifications(boolean value) {
            this.sendFnNotifications_ = value;
            this.onChanged();
            return this;
        }

        public UserSettings.Builder clearSendFnNotifications() {
            this.sendFnNotifications_ = false;
            this.onChanged();
            return this;
        }

        public boolean getDisableReceiveFnNotifications() {
            return this.disableReceiveFnNotifications_;
        }

        public UserSettings.Builder setDisableReceiveFnNotifications(boolean value) {
            this.disableReceiveFnNotifications_ = value;
            this.onChanged();
            return this;
        }

        public UserSettings.Builder clearDisableReceiveFnNotifications() {
            this.disableReceiveFnNotifications_ = false;
            this.onChanged();
            return this;
        }

        public boolean getShareFnStatuses() {
            return this.shareFnStatuses_;
        }

        public UserSettings.Builder setShareFnStatuses(boolean value) {
            this.shareFnStatuses_ = value;
            this.onChanged();
            return this;
        }

        public UserSettings.Builder clearShareFnStatuses() {
            this.shareFnStatuses_ = false;
            this.onChanged();
            return this;
        }

        /**
         * Goes through the proto3 variant of the base setter.
         */
        public final UserSettings.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        /**
         * Merges into the builder's existing unknown fields rather than replacing them.
         */
        public final UserSettings.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
