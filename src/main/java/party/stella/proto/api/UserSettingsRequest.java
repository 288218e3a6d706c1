/*
 * Holds a request message with one optional nested UserSettings in field 1, and converts it to and
 * from the protobuf wire format. Bytes enter through PARSER, which runs the private stream
 * constructor, and leave through writeTo, sized by getSerializedSize. Instances are immutable once
 * built, so the size, hash and initialization results are computed once and cached. The nested
 * Builder collects the field, either as a plain message or through a lazily created
 * SingleFieldBuilderV3, and buildPartial copies that into a fresh instance. The shared
 * DEFAULT_INSTANCE has the field unset.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.UserSettingsRequest}
 */
public  final class UserSettingsRequest extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:party.stella.proto.api.UserSettingsRequest)
    UserSettingsRequestOrBuilder {
private static final long serialVersionUID = 0L;

    // Use UserSettingsRequest.newBuilder() to construct.
    private UserSettingsRequest(GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes what it needs from the builder; buildPartial assigns userSettings_
        // after this call returns.
        super(builder);
    }

    /**
     * Leaves userSettings_ null, meaning unset; used for DEFAULT_INSTANCE and as the starting
     * state of the parsing constructor.
     */
    private UserSettingsRequest() { }

    @Override
    public final UnknownFieldSet getUnknownFields() { return unknownFields; }

    /**
     * Reads tags until end of input or an end-group tag. Tag 10 is field 1 with wire type 2 (1 <<
     * 3 | 2 = 10), a length-delimited message. If field 1 appears twice, the second copy is merged
     * into the first instead of replacing it. Every other tag is kept in unknownFields so it is
     * written back out unchanged.
     */
    private UserSettingsRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with a NullPointerException before any input is read.
        Objects.requireNonNull(extensionRegistry);

        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    case 10:
                        UserSettings.Builder subBuilder = null;
                        if (userSettings_ != null) {
                            // Keeps the earlier copy so the later one can be merged on top, field
                            // by field.
                            subBuilder = userSettings_.toBuilder();
                        }
                        userSettings_ = input.readMessage(UserSettings.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(userSettings_);
                            userSettings_ = subBuilder.buildPartial();
                        }
                        break;
                    default: {
                        // A false result means an end-group tag was read, which also ends this
                        // message.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so Builder.mergeFrom can recover what was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing throws, so unknownFields is never null, including on the
            // unfinished message attached to the exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_UserSettingsRequest_descriptor;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_UserSettingsRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UserSettingsRequest.class, Builder.class);
    }

    public static final int USER_SETTINGS_FIELD_NUMBER = 1;
    private UserSettings userSettings_;
    /**
     * <code>.party.stella.proto.api.UserSettings user_settings = 1;</code>
     * @return Whether the userSettings field is set.
     */
    @Override
    public boolean hasUserSettings() {
        // Presence is tracked only by null; there is no separate flag.
        return userSettings_ != null;
    }
    /**
     * <code>.party.stella.proto.api.UserSettings user_settings = 1;</code>
     * @return The userSettings.
     */
    @Override
    public UserSettings getUserSettings() {
        // Never returns null: an unset field reads as the default UserSettings, so use
        // hasUserSettings to tell unset from default.
        return userSettings_ == null ? UserSettings.getDefaultInstance() : userSettings_;
    }
    /**
     * <code>.party.stella.proto.api.UserSettings user_settings = 1;</code>
     */
    @Override
    public UserSettingsOrBuilder getUserSettingsOrBuilder() {
        return getUserSettings();
    }

    /**
     * Cache where -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the check always ends true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An unset field writes nothing. Unknown fields follow the known ones so they survive a
        // round trip.
        if (userSettings_ != null) {
            output.writeMessage(1, getUserSettings());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Caching is valid because the
        // message cannot change after it is built.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (userSettings_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUserSettings());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types go to the superclass comparison instead of failing the cast.
        if (!(obj instanceof  UserSettingsRequest)) {
            return super.equals(obj);
        }
        UserSettingsRequest other = (UserSettingsRequest) obj;

        // Presence is compared first, so an unset field and a field explicitly set to the default
        // UserSettings are not equal.
        if (hasUserSettings() != other.hasUserSettings()) return false;
        if (hasUserSettings()) {
            if (!getUserSettings()
                    .equals(other.getUserSettings())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed; a hash that really is 0 is simply recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = getDescriptor().hashCode() + 779;
        // Field 1 adds to the hash only when it is set, which keeps the hash consistent with
        // equals.
        if (hasUserSettings()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, USER_SETTINGS_FIELD_NUMBER, 53) + getUserSettings().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands off to PARSER. The byte-based ones throw
     * InvalidProtocolBufferException on malformed data, and the stream-based ones below can also
     * throw IOException.
     */
    public static UserSettingsRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UserSettingsRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserSettingsRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UserSettingsRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserSettingsRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UserSettingsRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserSettingsRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static UserSettingsRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited forms read a varint length prefix first and parse only that many bytes, so
     * several messages can be read one after another from the same stream.
     */
    public static UserSettingsRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static UserSettingsRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static UserSettingsRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static UserSettingsRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Because toBuilder special-cases the default instance, this yields an empty builder
        // without a merge step.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserSettingsRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Skipping the merge for the default instance avoids a pointless copy of an empty message.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified when nested builders change, so a containing builder can see
        // those edits.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code party.stella.proto.api.UserSettingsRequest}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:party.stella.proto.api.UserSettingsRequest)
        UserSettingsRequestOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_UserSettingsRequest_descriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_UserSettingsRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UserSettingsRequest.class, Builder.class);
        }

        // Construct using party.stella.proto.api.UserSettingsRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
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
            super.clear();
            // Both branches unset the field. The second branch also drops the field builder, so
            // later calls go back to the plain-message path.
            if (userSettingsBuilder_ == null) {
                userSettings_ = null;
            } else {
                userSettings_ = null;
                userSettingsBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_UserSettingsRequest_descriptor;
        }

        @Override
        public UserSettingsRequest getDefaultInstanceForType() {
            return UserSettingsRequest.getDefaultInstance();
        }

        @Override
        public UserSettingsRequest build() {
            // isInitialized on the result always returns true here, so this exception is never
            // thrown for this type.
            UserSettingsRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public UserSettingsRequest buildPartial() {
            // Without a field builder the existing immutable message reference is shared. With
            // one, it builds the nested message from its current state.
            UserSettingsRequest result = new UserSettingsRequest(this);
            if (userSettingsBuilder_ == null) {
                result.userSettings_ = userSettings_;
            } else {
                result.userSettings_ = userSettingsBuilder_.build();
            }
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
            // Same-type input takes the typed merge below; any other Message goes through the
            // superclass's descriptor-based merge.
            if (other instanceof UserSettingsRequest) {
                return mergeFrom((UserSettingsRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(UserSettingsRequest other) {
            // Merging the default instance changes nothing, so it returns early without calling
            // onChanged.
            if (other == UserSettingsRequest.getDefaultInstance()) return this;
            // Merges into any existing value rather than replacing it. For example, if this
            // builder holds settings with field A set and other holds settings with field B set,
            // the result has both.
            if (other.hasUserSettings()) {
                mergeUserSettings(other.getUserSettings());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            UserSettingsRequest parsedMessage = null;
            try {
                // If parsing fails, the finally block still merges whatever was read before the
                // failure. unwrapIOException then rethrows the underlying IOException when one
                // caused the error.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (UserSettingsRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The field lives in exactly one of two places: userSettings_ while no field builder
         * exists, or userSettingsBuilder_ once getUserSettingsFieldBuilder has created it and
         * cleared userSettings_.
         */
        private UserSettings userSettings_;
        private SingleFieldBuilderV3<
                UserSettings, UserSettings.Builder, UserSettingsOrBuilder> userSettingsBuilder_;
        /**
         * <code>.party.stella.proto.api.UserSettings user_settings = 1;</code>
         * @return Whether the userSettings field is set.
         */
        public boolean hasUserSettings() {
            // The field counts as set as soon as a field builder exists, even if nothing was ever
            // written into it.
            return userSettingsBuilder_ != null || userSettings_ != null;
        }
        /**
         * <code>.party.stella.proto.api.UserSettings user_settings = 1;</code>
         * @return The userSettings.
         */
        public UserSettings getUserSettings() {
            if (userSettingsBuilder_ == null) {
                // As in the message, an unset field reads as the default UserSettings, never null.
                return userSettings_ == null ? UserSettings.getDefaultInstance() : userSettings_;
            } else {
                return userSettingsBuilder_.getMessage();
            }
        }
        /**
         * <code>.party.stella.proto.api.UserSettings user_settings = 1;</code>
         */
        public Builder setUserSettings(UserSettings value) {
            if (userSettingsBuilder_ == null) {
                // A null value throws here on the plain-message path.
                Objects.requireNonNull(value);
                userSettings_ = value;
                onChanged();
            } else {
                userSettingsBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.party.stella.proto.api.UserSettings user_settings = 1;</code>
         */
        public Builder setUserSettings(
                UserSettings.Builder builderForValue) {
            if (userSettingsBuilder_ == null) {
                // The given builder is built right away, so later edits to builderForValue do not
                // reach this builder.
                userSettings_ = builderForValue.build();
                onChanged();
            } else {
                userSettingsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.party.stella.proto.api.UserSettings user_settings = 1;</code>
         */
        public Builder mergeUserSettings(UserSettings value) {
            if (userSettingsBuilder_ == null) {
                // When a value already exists, the two are merged field by field; otherwise the
                // incoming message is taken as is.
                if (userSettings_ != null) {
                    userSettings_ =
                            UserSettings.newBuilder(userSettings_).mergeFrom(value).buildPartial();
                } else {
                    userSettings_ = value;
                }
                onChanged();
            } else {
                userSettingsBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.party.stella.proto.api.UserSettings user_settings = 1;</code>
         */
        public Builder clearUserSettings() {
            if (userSettingsBuilder_ == null) {
                userSettings_ = null;
                onChanged();
            } else {
                // Dropping the field builder makes hasUserSettings false again and returns the
                // field to plain-message storage.
                userSettings_ = null;
                userSettingsBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.party.stella.proto.api.UserSettings user_settings = 1;</code>
         */
        public UserSettings.Builder getUserSettingsBuilder() {
            
            // Calling this marks the field as present, because it creates the field builder that
            // hasUserSettings checks.
            onChanged();
            return getUserSettingsFieldBuilder().getBuilder();
        }
        /**
         * <code>.party.stella.proto.api.UserSettings user_settings = 1;</code>
         */
        public UserSettingsOrBuilder getUserSettingsOrBuilder() {
            if (userSettingsBuilder_ != null) {
                // The field builder returns its current view of the message, whether or not its
                // contents have been built.
                return userSettingsBuilder_.getMessageOrBuilder();
            } else {
                return userSettings_ == null ?
                        UserSettings.getDefaultInstance() : userSettings_;
            }
        }
        /**
         * <code>.party.stella.proto.api.UserSettings user_settings = 1;</code>
         */
        private SingleFieldBuilderV3<
                UserSettings, UserSettings.Builder, UserSettingsOrBuilder>
                getUserSettingsFieldBuilder() {
            if (userSettingsBuilder_ == null) {
                // Seeds the field builder with the current value, or with the default UserSettings
                // if unset, then clears userSettings_ to keep a single owner of the value.
                userSettingsBuilder_ = new SingleFieldBuilderV3<>(
                        getUserSettings(),
                        getParentForChildren(),
                        isClean());
                userSettings_ = null;
            }
            return userSettingsBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Uses the proto3 variant of the superclass method for setting unknown fields.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:party.stella.proto.api.UserSettingsRequest)
    }

    // @@protoc_insertion_point(class_scope:party.stella.proto.api.UserSettingsRequest)
    private static final UserSettingsRequest DEFAULT_INSTANCE;
    static {
        // Built with the no-argument constructor, so the field is unset. This single shared
        // instance is what getDefaultInstance and the default-instance checks compare against.
        DEFAULT_INSTANCE = new UserSettingsRequest();
    }

    public static UserSettingsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<UserSettingsRequest>
        PARSER = new AbstractParser<UserSettingsRequest>() {
    @Override
    public UserSettingsRequest parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Each parse builds a new message through the stream constructor, which fills
        // unknownFields and merges repeated copies of field 1.
        return new UserSettingsRequest(input, extensionRegistry);
    }
    };

    public static Parser<UserSettingsRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<UserSettingsRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public UserSettingsRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
