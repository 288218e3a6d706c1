/*
 * Holds five optional sub-messages about a user as a protobuf message: two Timestamps plus
 * UserParties, BestFriends and LastNotificationAttribute values. Bytes come in through the static
 * parseFrom methods, which hand them to PARSER; its parsePartialFrom runs the private stream
 * constructor, which fills fields tag by tag and keeps unrecognised ones in unknownFields. The
 * nested Builder makes messages: buildPartial copies each field from either a plain reference or a
 * lazily created field builder. writeTo and getSerializedSize emit only non-null fields, in
 * field-number order, followed by the unknown fields. equals and hashCode compare and mix
 * presence, values and unknown fields.
 */
package party.stella.proto.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import java.io.IOException;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Each field is unset while its reference is null, and its getter then returns that type's default
 * instance. Only the has-methods can tell an absent field from one set to a default value.
 */
public final class UserAttributes extends
        com.google.protobuf.GeneratedMessageV3 implements
        UserAttributesOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use UserAttributes.newBuilder() to construct.
    private UserAttributes(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves all five fields null. DEFAULT_INSTANCE is made this way, and the parsing constructor
     * starts from this state through this().
     */
    private UserAttributes()
    {
    }

    /**
     * Returns the fields that were kept but not recognised. writeTo, getSerializedSize, equals and
     * hashCode all take them into account.
     */
    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message from the stream until it meets tag 0 or an end-group tag. A null extension
     * registry is rejected before any byte is read.
     */
    private UserAttributes(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        this();
        Objects.requireNonNull(extensionRegistry);
        // Unknown fields collect in a local builder and are attached only in the finally block, so
        // even a message left unfinished by an error carries the ones read so far.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        boolean done = false;
        try
        {
            while (!done)
            {
                // Each tag packs the field number and wire type as number << 3 | type. readTag
                // returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited
                    // embedded Timestamp.
                    case 10:
                    {
                        com.google.protobuf.Timestamp.Builder subBuilder = null;
                        // If field 1 already appeared earlier in the same input, its value is kept
                        // in a builder. The new occurrence then merges into it instead of
                        // replacing it, as protobuf requires for repeated embedded messages.
                        if (lastDisconnectAt_ != null)
                        {
                            subBuilder = lastDisconnectAt_.toBuilder();
                        }
                        lastDisconnectAt_ =
                                input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null)
                        {
                            // Example: a first copy that sets only seconds, followed by a second
                            // copy that sets only nanos, gives one Timestamp with both values.
                            // buildPartial skips any initialization check.
                            subBuilder.mergeFrom(lastDisconnectAt_);
                            lastDisconnectAt_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 18 = 2 << 3 | 2 is field 2, user_parties. A repeat within the input
                    // merges into the earlier value, as for field 1.
                    case 18:
                    {
                        UserParties.Builder subBuilder = null;
                        if (userParties_ != null)
                        {
                            subBuilder = userParties_.toBuilder();
                        }
                        userParties_ =
                                input.readMessage(UserParties.parser(), extensionRegistry);
                        if (subBuilder != null)
                        {
                            subBuilder.mergeFrom(userParties_);
                            userParties_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 26 = 3 << 3 | 2 is field 3, best_friends. It follows the same
                    // read-then-merge pattern.
                    case 26:
                    {
                        BestFriends.Builder subBuilder = null;
                        if (bestFriends_ != null)
                        {
                            subBuilder = bestFriends_.toBuilder();
                        }
                        bestFriends_ =
                                input.readMessage(BestFriends.parser(), extensionRegistry);
                        if (subBuilder != null)
                        {
                            subBuilder.mergeFrom(bestFriends_);
                            bestFriends_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 34 = 4 << 3 | 2 is field 4, signed_up_at. Here a repeat is combined by
                    // Timestamp's own builder merge, not by ProtoHelpers.mergeTimestamps as in the
                    // Builder's mergeSignedUpAt.
                    case 34:
                    {
                        com.google.protobuf.Timestamp.Builder subBuilder = null;
                        if (signedUpAt_ != null)
                        {
                            subBuilder = signedUpAt_.toBuilder();
                        }
                        signedUpAt_ =
                                input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null)
                        {
                            subBuilder.mergeFrom(signedUpAt_);
                            signedUpAt_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 42 = 5 << 3 | 2 is field 5, last_notification_received.
                    case 42:
                    {
                        LastNotificationAttribute.Builder subBuilder = null;
                        if (lastNotificationReceived_ != null)
                        {
                            subBuilder = lastNotificationReceived_.toBuilder();
                        }
                        lastNotificationReceived_ =
                                input.readMessage(LastNotificationAttribute.parser(), extensionRegistry);
                        if (subBuilder != null)
                        {
                            subBuilder.mergeFrom(lastNotificationReceived_);
                            lastNotificationReceived_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default:
                    {
                        // Any other tag goes to the unknown-field set, including a known field
                        // number that arrives with a different wire type. The call returns false
                        // only for an end-group tag, which ends this message.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag))
                        {
                            done = true; // was an endgroup tag
                        }
                        break;
                    }
                }
            }
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
            // The partly filled message rides on the exception, so
            // Builder.mergeFrom(CodedInputStream, ...) can still merge what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Plain I/O errors are wrapped so that every failure leaves this constructor as
            // InvalidProtocolBufferException with the unfinished message attached.
            throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        }
        finally
        {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The descriptor is held by the Messages class. hashCode mixes its hash in first, so messages
     * of different types with similar contents start from different seeds.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return Messages.internal_static_party_stella_proto_api_UserAttributes_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable()
    {
        // Reflection-based paths go through this table; these include the Builder's inherited
        // setField, clearField and mergeFrom(Message) for other types. Its accessors are bound to
        // UserAttributes and Builder when first needed.
        return Messages.internal_static_party_stella_proto_api_UserAttributes_fieldAccessorTable.ensureFieldAccessorsInitialized(
                UserAttributes.class,
                Builder.class);
    }

    /**
     * Field numbers 1 to 5 match the tags the parser switches on and the numbers passed to
     * writeMessage and computeMessageSize.
     */
    public static final int LAST_DISCONNECT_AT_FIELD_NUMBER = 1;
    /**
     * A null value means unset. Any non-null value counts as set, even one equal to the default
     * Timestamp.
     */
    private com.google.protobuf.Timestamp lastDisconnectAt_;
    /**
     * <code>.google.protobuf.Timestamp last_disconnect_at = 1;</code>
     * @return Whether the lastDisconnectAt field is set.
     */
    @Override
    public boolean hasLastDisconnectAt()
    {
        return lastDisconnectAt_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp last_disconnect_at = 1;</code>
     * @return The lastDisconnectAt.
     */
    @Override
    public com.google.protobuf.Timestamp getLastDisconnectAt()
    {
        // Never returns null. An unset field yields Timestamp.getDefaultInstance(), so callers
        // must use hasLastDisconnectAt to learn whether it was present.
        return lastDisconnectAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : lastDisconnectAt_;
    }

    /**
     * <code>.google.protobuf.Timestamp last_disconnect_at = 1;</code>
     */
    @Override
    public com.google.protobuf.TimestampOrBuilder getLastDisconnectAtOrBuilder()
    {
        // On the built message the OrBuilder view is just the stored value, or the default
        // instance when unset.
        return getLastDisconnectAt();
    }

    public static final int USER_PARTIES_FIELD_NUMBER = 2;
    /**
     * Null means unset. Only the parser and Builder.buildPartial assign it.
     */
    private UserParties userParties_;
    /**
     * <code>.party.stella.proto.api.UserParties user_parties = 2;</code>
     * @return Whether the userParties field is set.
     */
    @Override
    public boolean hasUserParties()
    {
        return userParties_ != null;
    }

    /**
     * <code>.party.stella.proto.api.UserParties user_parties = 2;</code>
     * @return The userParties.
     */
    @Override
    public UserParties getUserParties()
    {
        // Falls back to UserParties.getDefaultInstance() when unset, so chained reads on the
        // result never hit null.
        return userParties_ == null ? UserParties.getDefaultInstance() : userParties_;
    }

    /**
     * <code>.party.stella.proto.api.UserParties user_parties = 2;</code>
     */
    @Override
    public UserPartiesOrBuilder getUserPartiesOrBuilder()
    {
        return getUserParties();
    }

    public static final int BEST_FRIENDS_FIELD_NUMBER = 3;
    /**
     * Null means unset. The value comes from field 3 of the input or from the builder.
     */
    private BestFriends bestFriends_;
    /**
     * <code>.party.stella.proto.api.BestFriends best_friends = 3;</code>
     * @return Whether the bestFriends field is set.
     */
    @Override
    public boolean hasBestFriends()
    {
        return bestFriends_ != null;
    }

    /**
     * <code>.party.stella.proto.api.BestFriends best_friends = 3;</code>
     * @return The bestFriends.
     */
    @Override
    public BestFriends getBestFriends()
    {
        // Returns BestFriends.getDefaultInstance() rather than null when field 3 was never set.
        return bestFriends_ == null ? BestFriends.getDefaultInstance() : bestFriends_;
    }

    /**
     * <code>.party.stella.proto.api.BestFriends best_friends = 3;</code>
     */
    @Override
    public BestFriendsOrBuilder getBestFriendsOrBuilder()
    {
        return getBestFriends();
    }

    public static final int SIGNED_UP_AT_FIELD_NUMBER = 4;
    /**
     * Null means unset. It is compared, hashed and written only when non-null.
     */
    private com.google.protobuf.Timestamp signedUpAt_;
    /**
     * <code>.google.protobuf.Timestamp signed_up_at = 4;</code>
     * @return Whether the signedUpAt field is set.
     */
    @Override
    public boolean hasSignedUpAt()
    {
        return signedUpAt_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp signed_up_at = 4;</code>
     * @return The signedUpAt.
     */
    @Override
    public com.google.protobuf.Timestamp getSignedUpAt()
    {
        // An unset signup time reads as the default Timestamp, which is indistinguishable from an
        // explicitly set default except through hasSignedUpAt.
        return signedUpAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : signedUpAt_;
    }

    /**
     * <code>.google.protobuf.Timestamp signed_up_at = 4;</code>
     */
    @Override
    public com.google.protobuf.TimestampOrBuilder getSignedUpAtOrBuilder()
    {
        return getSignedUpAt();
    }

    public static final int LAST_NOTIFICATION_RECEIVED_FIELD_NUMBER = 5;
    /**
     * Null means unset. It is the last field in write order because its number, 5, is the highest.
     */
    private LastNotificationAttribute lastNotificationReceived_;
    /**
     * <code>.party.stella.proto.api.LastNotificationAttribute last_notification_received = 5;</code>
     * @return Whether the lastNotificationReceived field is set.
     */
    @Override
    public boolean hasLastNotificationReceived()
    {
        return lastNotificationReceived_ != null;
    }

    /**
     * <code>.party.stella.proto.api.LastNotificationAttribute last_notification_received = 5;</code>
     * @return The lastNotificationReceived.
     */
    @Override
    public LastNotificationAttribute getLastNotificationReceived()
    {
        // Falls back to LastNotificationAttribute.getDefaultInstance() when field 5 is absent.
        return lastNotificationReceived_ == null ? LastNotificationAttribute.getDefaultInstance() : lastNotificationReceived_;
    }

    /**
     * <code>.party.stella.proto.api.LastNotificationAttribute last_notification_received = 5;</code>
     */
    @Override
    public LastNotificationAttributeOrBuilder getLastNotificationReceivedOrBuilder()
    {
        return getLastNotificationReceived();
    }

    /**
     * Caches the result: -1 means not yet computed and 1 means initialized. No field is checked,
     * so the first call stores 1 and every call returns true. Builder.build therefore never throws
     * on this check.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException
    {
        // Fields go out in ascending field-number order, and only when non-null. An unset field
        // costs no bytes, while a field set to an empty message still writes its tag and a zero
        // length.
        if (lastDisconnectAt_ != null)
        {
            output.writeMessage(1, getLastDisconnectAt());
        }
        if (userParties_ != null)
        {
            output.writeMessage(2, getUserParties());
        }
        if (bestFriends_ != null)
        {
            output.writeMessage(3, getBestFriends());
        }
        if (signedUpAt_ != null)
        {
            output.writeMessage(4, getSignedUpAt());
        }
        if (lastNotificationReceived_ != null)
        {
            output.writeMessage(5, getLastNotificationReceived());
        }
        // Unknown fields are written back last, so parsing and re-serialising keeps fields this
        // class does not recognise.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize()
    {
        // A value of -1 means the size has not been computed yet. No method here changes the
        // fields after construction, so the first computed size is cached and reused.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (lastDisconnectAt_ != null)
        {
            // computeMessageSize counts the tag, the length prefix and the body. Example: an empty
            // Timestamp in field 1 adds 1 tag byte plus 1 length byte, so 2.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getLastDisconnectAt());
        }
        if (userParties_ != null)
        {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getUserParties());
        }
        if (bestFriends_ != null)
        {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getBestFriends());
        }
        if (signedUpAt_ != null)
        {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, getSignedUpAt());
        }
        if (lastNotificationReceived_ != null)
        {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, getLastNotificationReceived());
        }
        // The unknown fields' size is added so the total matches exactly what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // An argument that is not a UserAttributes falls back to the inherited comparison instead
        // of returning false at once.
        if (!(obj instanceof UserAttributes))
        {
            return super.equals(obj);
        }
        UserAttributes other = (UserAttributes) obj;

        // Presence is compared before values. An unset field and one set to its default instance
        // are unequal, even though their getters return equal objects.
        if (hasLastDisconnectAt() != other.hasLastDisconnectAt()) return false;
        if (hasLastDisconnectAt())
        {
            if (!getLastDisconnectAt()
                    .equals(other.getLastDisconnectAt()))
            {
                return false;
            }
        }
        if (hasUserParties() != other.hasUserParties()) return false;
        if (hasUserParties())
        {
            if (!getUserParties()
                    .equals(other.getUserParties()))
            {
                return false;
            }
        }
        if (hasBestFriends() != other.hasBestFriends()) return false;
        if (hasBestFriends())
        {
            if (!getBestFriends()
                    .equals(other.getBestFriends()))
            {
                return false;
            }
        }
        if (hasSignedUpAt() != other.hasSignedUpAt()) return false;
        if (hasSignedUpAt())
        {
            if (!getSignedUpAt()
                    .equals(other.getSignedUpAt()))
            {
                return false;
            }
        }
        if (hasLastNotificationReceived() != other.hasLastNotificationReceived()) return false;
        if (hasLastNotificationReceived())
        {
            if (!getLastNotificationReceived()
                    .equals(other.getLastNotificationReceived()))
            {
                return false;
            }
        }
        // Unknown fields count too. Two messages with equal known fields but different unknown
        // fields are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Zero means not yet computed. If the mixed hash happens to come out as 0, it is
        // recomputed on every call.
        if (memoizedHashCode != 0)
        {
            return memoizedHashCode;
        }
        // With no fields set, the result is 29 * (19 * 41 + d) + u = 29 * (779 + d) + u. Here d is
        // the descriptor hash and u the unknown-field hash, and int overflow simply wraps.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasLastDisconnectAt())
        {
            // The field number is mixed in before the value, so equal values in different fields
            // change the hash by different amounts. Unset fields are skipped, as in equals.
            hash = (37 * hash) + LAST_DISCONNECT_AT_FIELD_NUMBER;
            hash = (53 * hash) + getLastDisconnectAt().hashCode();
        }
        if (hasUserParties())
        {
            hash = (37 * hash) + USER_PARTIES_FIELD_NUMBER;
            hash = (53 * hash) + getUserParties().hashCode();
        }
        if (hasBestFriends())
        {
            hash = (37 * hash) + BEST_FRIENDS_FIELD_NUMBER;
            hash = (53 * hash) + getBestFriends().hashCode();
        }
        if (hasSignedUpAt())
        {
            hash = (37 * hash) + SIGNED_UP_AT_FIELD_NUMBER;
            hash = (53 * hash) + getSignedUpAt().hashCode();
        }
        if (hasLastNotificationReceived())
        {
            hash = (37 * hash) + LAST_NOTIFICATION_RECEIVED_FIELD_NUMBER;
            hash = (53 * hash) + getLastNotificationReceived().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static UserAttributes parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        // The ByteBuffer, ByteString and byte[] overloads delegate to PARSER. Malformed data
        // throws InvalidProtocolBufferException carrying whatever was parsed before the error.
        return PARSER.parseFrom(data);
    }
    public static UserAttributes parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        // The registry is passed through to the parsing constructor, which rejects a null one.
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserAttributes parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }
    public static UserAttributes parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserAttributes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }
    public static UserAttributes parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserAttributes parseFrom(java.io.InputStream input)
            throws IOException
    {
        // Stream overloads use parseWithIOException, so real read errors reach the caller as
        // IOException and are not reported as malformed data.
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static UserAttributes parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static UserAttributes parseDelimitedFrom(java.io.InputStream input)
            throws IOException
    {
        // Delimited parsing first reads a varint length prefix, then parses just that many bytes.
        // This lets several messages share one stream.
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static UserAttributes parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static UserAttributes parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException
    {
        // A CodedInputStream the caller already holds is read in place. The same IOException
        // unwrapping applies as for InputStream.
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static UserAttributes parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder()
    {
        // DEFAULT_INSTANCE.toBuilder() takes the branch that returns a bare Builder, so nothing is
        // copied.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserAttributes prototype)
    {
        // Copies only the fields set on prototype, via mergeFrom(UserAttributes). A null prototype
        // is not guarded here.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder()
    {
        // The default instance has nothing to copy and gets a bare Builder. Any other message is
        // merged field by field into a new one.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent)
    {
        // A builder with a parent reports its changes to the enclosing builder. Nested builders
        // use this path.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code party.stella.proto.api.UserAttributes}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            UserAttributesOrBuilder {
        public static final Descriptors.Descriptor getDescriptor()
        {
            return Messages.internal_static_party_stella_proto_api_UserAttributes_descriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable()
        {
            // Same table as the message uses, bound to this Builder class for reflective field
            // access.
            return Messages.internal_static_party_stella_proto_api_UserAttributes_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    UserAttributes.class,
                    Builder.class);
        }

        // Construct using party.stella.proto.api.UserAttributes.newBuilder()
        private Builder()
        {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent)
        {
            super(parent);
            // Field builders are not created up front. Each one appears on the first call to its
            // getXBuilder or when a getter asks for it.
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization()
        {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders)
            {
            }
        }
        @Override
        public Builder clear()
        {
            // super.clear resets inherited state. The steps below set every field back to unset
            // and drop any field builders, so hasX returns false and getX returns defaults
            // afterward.
            super.clear();
            if (lastDisconnectAtBuilder_ == null)
            {
                lastDisconnectAt_ = null;
            }
            else
            {
                lastDisconnectAt_ = null;
                lastDisconnectAtBuilder_ = null;
            }
            if (userPartiesBuilder_ == null)
            {
                userParties_ = null;
            }
            else
            {
                userParties_ = null;
                userPartiesBuilder_ = null;
            }
            if (bestFriendsBuilder_ == null)
            {
                bestFriends_ = null;
            }
            else
            {
                bestFriends_ = null;
                bestFriendsBuilder_ = null;
            }
            if (signedUpAtBuilder_ == null)
            {
                signedUpAt_ = null;
            }
            else
            {
                signedUpAt_ = null;
                signedUpAtBuilder_ = null;
            }
            if (lastNotificationReceivedBuilder_ == null)
            {
                lastNotificationReceived_ = null;
            }
            else
            {
                lastNotificationReceived_ = null;
                lastNotificationReceivedBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType()
        {
            return Messages.internal_static_party_stella_proto_api_UserAttributes_descriptor;
        }

        @Override
        public UserAttributes getDefaultInstanceForType()
        {
            return UserAttributes.getDefaultInstance();
        }

        @Override
        public UserAttributes build()
        {
            // build only adds the isInitialized check to buildPartial, and that check always
            // passes for this type.
            UserAttributes result = buildPartial();
            if (!result.isInitialized())
            {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public UserAttributes buildPartial()
        {
            // Each field is taken from its field builder when one exists, otherwise from the plain
            // reference. A null reference stays null, so the field stays unset on the result.
            UserAttributes result = new UserAttributes(this);
            if (lastDisconnectAtBuilder_ == null)
            {
                result.lastDisconnectAt_ = lastDisconnectAt_;
            }
            else
            {
                // Building from the field builder captures its current state. Later edits through
                // it do not change this result.
                result.lastDisconnectAt_ = lastDisconnectAtBuilder_.build();
            }
            if (userPartiesBuilder_ == null)
            {
                result.userParties_ = userParties_;
            }
            else
            {
                result.userParties_ = userPartiesBuilder_.build();
            }
            if (bestFriendsBuilder_ == null)
            {
                result.bestFriends_ = bestFriends_;
            }
            else
            {
                result.bestFriends_ = bestFriendsBuilder_.build();
            }
            if (signedUpAtBuilder_ == null)
            {
                result.signedUpAt_ = signedUpAt_;
            }
            else
            {
                result.signedUpAt_ = signedUpAtBuilder_.build();
            }
            if (lastNotificationReceivedBuilder_ == null)
            {
                result.lastNotificationReceived_ = lastNotificationReceived_;
            }
            else
            {
                result.lastNotificationReceived_ = lastNotificationReceivedBuilder_.build();
            }
            // onBuilt marks the builder clean, so later edits notify a parent builder again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone()
        {
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value)
        {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field)
        {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof)
        {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value)
        {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value)
        {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other)
        {
            // Another UserAttributes takes the typed field-by-field merge. Any other message type
            // goes to the inherited reflection-based merge.
            if (other instanceof UserAttributes)
            {
                return mergeFrom((UserAttributes)other);
            }
            else
            {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(UserAttributes other)
        {
            // The default instance has no fields set, so merging it changes nothing and the work
            // is skipped by an identity check.
            if (other == UserAttributes.getDefaultInstance()) return this;
            // Only fields set on other are merged, and unset ones leave this builder alone. The
            // two Timestamp fields go through their merge methods, which use
            // ProtoHelpers.mergeTimestamps when both sides are plain values.
            if (other.hasLastDisconnectAt())
            {
                mergeLastDisconnectAt(other.getLastDisconnectAt());
            }
            if (other.hasUserParties())
            {
                mergeUserParties(other.getUserParties());
            }
            if (other.hasBestFriends())
            {
                mergeBestFriends(other.getBestFriends());
            }
            if (other.hasSignedUpAt())
            {
                mergeSignedUpAt(other.getSignedUpAt());
            }
            if (other.hasLastNotificationReceived())
            {
                mergeLastNotificationReceived(other.getLastNotificationReceived());
            }
            // Unknown fields are merged last, then onChanged notifies any parent of the change.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized()
        {
            // No required fields exist, so the builder is always ready for build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            UserAttributes parsedMessage = null;
            try
            {
                // parsePartialFrom runs the private parsing constructor, which merges repeated
                // sub-message fields within the input.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            }
            catch (com.google.protobuf.InvalidProtocolBufferException e)
            {
                // On a parse error, the part read so far is pulled from the exception and the
                // error is rethrown. An I/O cause is rethrown as the original IOException.
                parsedMessage = (UserAttributes) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
            finally
            {
                if (parsedMessage != null)
                {
                    // Runs on success and failure alike, so whatever was read is merged into this
                    // builder even when the method then throws.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The field lives either here as a plain Timestamp or inside lastDisconnectAtBuilder_ once
         * that exists. getLastDisconnectAtFieldBuilder moves the value across and clears this
         * reference, so at most one of the two holds it.
         */
        private com.google.protobuf.Timestamp lastDisconnectAt_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> lastDisconnectAtBuilder_;
        /**
         * <code>.google.protobuf.Timestamp last_disconnect_at = 1;</code>
         * @return Whether the lastDisconnectAt field is set.
         */
        public boolean hasLastDisconnectAt()
        {
            // Also true after getLastDisconnectAtBuilder was called with nothing written, because
            // an existing field builder counts as set.
            return lastDisconnectAtBuilder_ != null || lastDisconnectAt_ != null;
        }

        /**
         * <code>.google.protobuf.Timestamp last_disconnect_at = 1;</code>
         * @return The lastDisconnectAt.
         */
        public com.google.protobuf.Timestamp getLastDisconnectAt()
        {
            if (lastDisconnectAtBuilder_ == null)
            {
                return lastDisconnectAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : lastDisconnectAt_;
            }
            else
            {
                // Returns the field builder's current message, which reflects edits made through
                // getLastDisconnectAtBuilder.
                return lastDisconnectAtBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.Timestamp last_disconnect_at = 1;</code>
         */
        public Builder setLastDisconnectAt(com.google.protobuf.Timestamp value)
        {
            if (lastDisconnectAtBuilder_ == null)
            {
                // Null is rejected only in plain mode. When a field builder exists, the value goes
                // to setMessage instead.
                Objects.requireNonNull(value);
                lastDisconnectAt_ = value;
                onChanged();
            }
            else
            {
                lastDisconnectAtBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp last_disconnect_at = 1;</code>
         */
        public Builder setLastDisconnectAt(
                com.google.protobuf.Timestamp.Builder builderForValue)
        {
            if (lastDisconnectAtBuilder_ == null)
            {
                // The given builder is built now, so changes made to it afterwards are not seen by
                // this builder.
                lastDisconnectAt_ = builderForValue.build();
                onChanged();
            }
            else
            {
                lastDisconnectAtBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp last_disconnect_at = 1;</code>
         */
        public Builder mergeLastDisconnectAt(com.google.protobuf.Timestamp value)
        {
            // Merging into an unset field simply takes the given value. Otherwise the result comes
            // from ProtoHelpers.mergeTimestamps.
            if (lastDisconnectAtBuilder_ == null)
            {
                if (lastDisconnectAt_ != null)
                {
                    lastDisconnectAt_ =
                            ProtoHelpers.mergeTimestamps(lastDisconnectAt_, value);
                }
                else
                {
                    lastDisconnectAt_ = value;
                }
                onChanged();
            }
            else
            {
                // Once a field builder exists, the value merges through it with Timestamp's own
                // merge rather than ProtoHelpers.mergeTimestamps, so results can differ between
                // the two modes.
                lastDisconnectAtBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp last_disconnect_at = 1;</code>
         */
        public Builder clearLastDisconnectAt()
        {
            if (lastDisconnectAtBuilder_ == null)
            {
                lastDisconnectAt_ = null;
                onChanged();
            }
            else
            {
                // Dropping the field builder returns the field to plain mode. Edits made later
                // through a builder returned by getLastDisconnectAtBuilder no longer reach
                // buildPartial.
                lastDisconnectAt_ = null;
                lastDisconnectAtBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp last_disconnect_at = 1;</code>
         */
        public com.google.protobuf.Timestamp.Builder getLastDisconnectAtBuilder()
        {

            // Creates the field builder if needed. From then on the field counts as set, and edits
            // to the returned builder show up in later builds.
            onChanged();
            return getLastDisconnectAtFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Timestamp last_disconnect_at = 1;</code>
         */
        public com.google.protobuf.TimestampOrBuilder getLastDisconnectAtOrBuilder()
        {
            // Gives a view without forcing a field builder into existence. An unset field yields
            // the default Timestamp.
            if (lastDisconnectAtBuilder_ != null)
            {
                return lastDisconnectAtBuilder_.getMessageOrBuilder();
            }
            else
            {
                return lastDisconnectAt_ == null ?
                        com.google.protobuf.Timestamp.getDefaultInstance() : lastDisconnectAt_;
            }
        }

        /**
         * <code>.google.protobuf.Timestamp last_disconnect_at = 1;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getLastDisconnectAtFieldBuilder()
        {
            if (lastDisconnectAtBuilder_ == null)
            {
                // The field builder starts from the current value, which is the default Timestamp
                // if the field was unset. getParentForChildren and isClean tie it to this
                // builder's change tracking.
                lastDisconnectAtBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                        getLastDisconnectAt(),
                        getParentForChildren(),
                        isClean());
                // Clearing the plain reference keeps the field builder as the only holder of the
                // value. Otherwise buildPartial and the getters could read two diverging copies.
                lastDisconnectAt_ = null;
            }
            return lastDisconnectAtBuilder_;
        }

        /**
         * Plain storage for field 2, used until getUserPartiesFieldBuilder moves the value into
         * userPartiesBuilder_.
         */
        private UserParties userParties_;
        private com.google.protobuf.SingleFieldBuilderV3<
                UserParties, UserParties.Builder, UserPartiesOrBuilder>
                userPartiesBuilder_;
        /**
         * <code>.party.stella.proto.api.UserParties user_parties = 2;</code>
         * @return Whether the userParties field is set.
         */
        public boolean hasUserParties()
        {
            // Set if either form holds a value. Calling getUserPartiesBuilder alone therefore
            // makes this true.
            return userPartiesBuilder_ != null || userParties_ != null;
        }

        /**
         * <code>.party.stella.proto.api.UserParties user_parties = 2;</code>
         * @return The userParties.
         */
        public UserParties getUserParties()
        {
            if (userPartiesBuilder_ == null)
            {
                return userParties_ == null ? UserParties.getDefaultInstance() : userParties_;
            }
            else
            {
                return userPartiesBuilder_.getMessage();
            }
        }

        /**
         * <code>.party.stella.proto.api.UserParties user_parties = 2;</code>
         */
        public Builder setUserParties(UserParties value)
        {
            if (userPartiesBuilder_ == null)
            {
                // A null value is refused here. With a field builder present, setMessage receives
                // the value instead.
                Objects.requireNonNull(value);
                userParties_ = value;
                onChanged();
            }
            else
            {
                userPartiesBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.UserParties user_parties = 2;</code>
         */
        public Builder setUserParties(
                UserParties.Builder builderForValue)
        {
            if (userPartiesBuilder_ == null)
            {
                // Snapshots the given builder with build(). Later edits to that builder are not
                // seen here.
                userParties_ = builderForValue.build();
                onChanged();
            }
            else
            {
                userPartiesBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.UserParties user_parties = 2;</code>
         */
        public Builder mergeUserParties(UserParties value)
        {
            if (userPartiesBuilder_ == null)
            {
                if (userParties_ != null)
                {
                    // When both sides are set, the current value is copied into a new UserParties
                    // builder and value is merged over it. buildPartial skips the initialization
                    // check.
                    userParties_ =
                            UserParties.newBuilder(userParties_).mergeFrom(value).buildPartial();
                }
                else
                {
                    // Merging into an unset field stores the given value as is, without a copy.
                    userParties_ = value;
                }
                onChanged();
            }
            else
            {
                userPartiesBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.UserParties user_parties = 2;</code>
         */
        public Builder clearUserParties()
        {
            if (userPartiesBuilder_ == null)
            {
                userParties_ = null;
                onChanged();
            }
            else
            {
                // Both forms are dropped, so the field reads as unset and a previously handed-out
                // UserParties.Builder is detached.
                userParties_ = null;
                userPartiesBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.UserParties user_parties = 2;</code>
         */
        public UserParties.Builder getUserPartiesBuilder()
        {

            onChanged();
            // The first call moves the current value, or the default, into a field builder. The
            // field then counts as set.
            return getUserPartiesFieldBuilder().getBuilder();
        }

        /**
         * <code>.party.stella.proto.api.UserParties user_parties = 2;</code>
         */
        @Override
        public UserPartiesOrBuilder getUserPartiesOrBuilder()
        {
            if (userPartiesBuilder_ != null)
            {
                // Reads through the field builder when one exists, so edits in progress are
                // visible.
                return userPartiesBuilder_.getMessageOrBuilder();
            }
            else
            {
                return userParties_ == null ?
                        UserParties.getDefaultInstance() : userParties_;
            }
        }

        /**
         * <code>.party.stella.proto.api.UserParties user_parties = 2;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                UserParties, UserParties.Builder, UserPartiesOrBuilder>
        getUserPartiesFieldBuilder()
        {
            if (userPartiesBuilder_ == null)
            {
                // Seeds the field builder with getUserParties(), then nulls userParties_ so only
                // one copy remains.
                userPartiesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        UserParties, UserParties.Builder, UserPartiesOrBuilder>(
                        getUserParties(),
                        getParentForChildren(),
                        isClean());
                userParties_ = null;
            }
            return userPartiesBuilder_;
        }

        /**
         * Plain storage for field 3. It is null whenever bestFriendsBuilder_ holds the value or
         * the field is unset.
         */
        private BestFriends bestFriends_;
        private com.google.protobuf.SingleFieldBuilderV3<
                BestFriends, BestFriends.Builder, BestFriendsOrBuilder>
                bestFriendsBuilder_;
        /**
         * <code>.party.stella.proto.api.BestFriends best_friends = 3;</code>
         * @return Whether the bestFriends field is set.
         */
        public boolean hasBestFriends()
        {
            // True once either a plain value was set or a field builder was created.
            return bestFriendsBuilder_ != null || bestFriends_ != null;
        }

        /**
         * <code>.party.stella.proto.api.BestFriends best_friends = 3;</code>
         * @return The bestFriends.
         */
        public BestFriends getBestFriends()
        {
            if (bestFriendsBuilder_ == null)
            {
                return bestFriends_ == null ? BestFriends.getDefaultInstance() : bestFriends_;
            }
            else
            {
                // The field builder's message reflects any edits made through
                // getBestFriendsBuilder.
                return bestFriendsBuilder_.getMessage();
            }
        }

        /**
         * <code>.party.stella.proto.api.BestFriends best_friends = 3;</code>
         */
        public Builder setBestFriends(BestFriends value)
        {
            if (bestFriendsBuilder_ == null)
            {
                // Rejects null in plain mode only. Otherwise the field builder receives the value.
                Objects.requireNonNull(value);
                bestFriends_ = value;
                onChanged();
            }
            else
            {
                bestFriendsBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.BestFriends best_friends = 3;</code>
         */
        public Builder setBestFriends(
                BestFriends.Builder builderForValue)
        {
            if (bestFriendsBuilder_ == null)
            {
                // The builder argument is built immediately, and the result is stored.
                bestFriends_ = builderForValue.build();
                onChanged();
            }
            else
            {
                bestFriendsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.BestFriends best_friends = 3;</code>
         */
        public Builder mergeBestFriends(BestFriends value)
        {
            if (bestFriendsBuilder_ == null)
            {
                if (bestFriends_ != null)
                {
                    // When a value already exists, value is merged over a copy of it with
                    // BestFriends' own builder merge.
                    bestFriends_ =
                            BestFriends.newBuilder(bestFriends_).mergeFrom(value).buildPartial();
                }
                else
                {
                    // An unset field just takes value.
                    bestFriends_ = value;
                }
                onChanged();
            }
            else
            {
                bestFriendsBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.BestFriends best_friends = 3;</code>
         */
        public Builder clearBestFriends()
        {
            if (bestFriendsBuilder_ == null)
            {
                bestFriends_ = null;
                onChanged();
            }
            else
            {
                // Clearing drops the field builder, so later edits through an earlier
                // getBestFriendsBuilder result are lost to buildPartial.
                bestFriends_ = null;
                bestFriendsBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.BestFriends best_friends = 3;</code>
         */
        public BestFriends.Builder getBestFriendsBuilder()
        {

            onChanged();
            // Forces the field builder into existence. This alone marks best_friends as set.
            return getBestFriendsFieldBuilder().getBuilder();
        }

        /**
         * <code>.party.stella.proto.api.BestFriends best_friends = 3;</code>
         */
        @Override
        public BestFriendsOrBuilder getBestFriendsOrBuilder()
        {
            if (bestFriendsBuilder_ != null)
            {
                return bestFriendsBuilder_.getMessageOrBuilder();
            }
            else
            {
                return bestFriends_ == null ?
                        BestFriends.getDefaultInstance() : bestFriends_;
            }
        }

        /**
         * <code>.party.stella.proto.api.BestFriends best_friends = 3;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                BestFriends, BestFriends.Builder, BestFriendsOrBuilder>
        getBestFriendsFieldBuilder()
        {
            if (bestFriendsBuilder_ == null)
            {
                // Starts from getBestFriends(), the default instance if unset, and clears
                // bestFriends_ afterwards.
                bestFriendsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BestFriends, BestFriends.Builder, BestFriendsOrBuilder>(
                        getBestFriends(),
                        getParentForChildren(),
                        isClean());
                bestFriends_ = null;
            }
            return bestFriendsBuilder_;
        }

        /**
         * Plain storage for field 4. It moves into signedUpAtBuilder_ once that builder is
         * created.
         */
        private com.google.protobuf.Timestamp signedUpAt_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> signedUpAtBuilder_;
        /**
         * <code>.google.protobuf.Timestamp signed_up_at = 4;</code>
         * @return Whether the signedUpAt field is set.
         */
        public boolean hasSignedUpAt()
        {
            // A field builder created by getSignedUpAtBuilder makes this true even if no time was
            // written.
            return signedUpAtBuilder_ != null || signedUpAt_ != null;
        }

        /**
         * <code>.google.protobuf.Timestamp signed_up_at = 4;</code>
         * @return The signedUpAt.
         */
        public com.google.protobuf.Timestamp getSignedUpAt()
        {
            if (signedUpAtBuilder_ == null)
            {
                return signedUpAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : signedUpAt_;
            }
            else
            {
                return signedUpAtBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.Timestamp signed_up_at = 4;</code>
         */
        public Builder setSignedUpAt(com.google.protobuf.Timestamp value)
        {
            if (signedUpAtBuilder_ == null)
            {
                // Null is refused in plain mode. In field-builder mode the value goes to
                // setMessage.
                Objects.requireNonNull(value);
                signedUpAt_ = value;
                onChanged();
            }
            else
            {
                signedUpAtBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp signed_up_at = 4;</code>
         */
        public Builder setSignedUpAt(
                com.google.protobuf.Timestamp.Builder builderForValue)
        {
            if (signedUpAtBuilder_ == null)
            {
                // The builder argument is built at call time.
                signedUpAt_ = builderForValue.build();
                onChanged();
            }
            else
            {
                signedUpAtBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp signed_up_at = 4;</code>
         */
        public Builder mergeSignedUpAt(com.google.protobuf.Timestamp value)
        {
            if (signedUpAtBuilder_ == null)
            {
                // Merging into an unset field takes the value as is. Otherwise the result comes
                // from ProtoHelpers.mergeTimestamps.
                if (signedUpAt_ != null)
                {
                    signedUpAt_ =
                            ProtoHelpers.mergeTimestamps(signedUpAt_, value);
                }
                else
                {
                    signedUpAt_ = value;
                }
                onChanged();
            }
            else
            {
                // In field-builder mode the merge is Timestamp's own builder merge, not
                // ProtoHelpers.mergeTimestamps.
                signedUpAtBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp signed_up_at = 4;</code>
         */
        public Builder clearSignedUpAt()
        {
            if (signedUpAtBuilder_ == null)
            {
                signedUpAt_ = null;
                onChanged();
            }
            else
            {
                // Returns field 4 to plain mode and unset state. A previously handed-out
                // Timestamp.Builder is detached.
                signedUpAt_ = null;
                signedUpAtBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp signed_up_at = 4;</code>
         */
        public com.google.protobuf.Timestamp.Builder getSignedUpAtBuilder()
        {

            onChanged();
            // Creates or reuses the field builder, so signed_up_at counts as set from now on.
            return getSignedUpAtFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Timestamp signed_up_at = 4;</code>
         */
        @Override
        public com.google.protobuf.TimestampOrBuilder getSignedUpAtOrBuilder()
        {
            // Reads through the field builder when present, otherwise returns the stored value or
            // the default Timestamp.
            if (signedUpAtBuilder_ != null)
            {
                return signedUpAtBuilder_.getMessageOrBuilder();
            }
            else
            {
                return signedUpAt_ == null ?
                        com.google.protobuf.Timestamp.getDefaultInstance() : signedUpAt_;
            }
        }

        /**
         * <code>.google.protobuf.Timestamp signed_up_at = 4;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getSignedUpAtFieldBuilder()
        {
            if (signedUpAtBuilder_ == null)
            {
                // Seeded with getSignedUpAt(); the plain reference is then nulled so the field
                // builder owns the value.
                signedUpAtBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                        getSignedUpAt(),
                        getParentForChildren(),
                        isClean());
                signedUpAt_ = null;
            }
            return signedUpAtBuilder_;
        }

        /**
         * Plain storage for field 5, null while unset or while lastNotificationReceivedBuilder_
         * holds the value.
         */
        private LastNotificationAttribute lastNotificationReceived_;
        private com.google.protobuf.SingleFieldBuilderV3<
                LastNotificationAttribute, LastNotificationAttribute.Builder, LastNotificationAttributeOrBuilder>
                lastNotificationReceivedBuilder_;
        /**
         * <code>.party.stella.proto.api.LastNotificationAttribute last_notification_received = 5;</code>
         * @return Whether the lastNotificationReceived field is set.
         */
        public boolean hasLastNotificationReceived()
        {
            // True if either form holds a value, including a field builder created but never
            // written to.
            return lastNotificationReceivedBuilder_ != null || lastNotificationReceived_ != null;
        }

        /**
         * <code>.party.stella.proto.api.LastNotificationAttribute last_notification_received = 5;</code>
         * @return The lastNotificationReceived.
         */
        public LastNotificationAttribute getLastNotificationReceived()
        {
            if (lastNotificationReceivedBuilder_ == null)
            {
                return lastNotificationReceived_ == null ? LastNotificationAttribute.getDefaultInstance() : lastNotificationReceived_;
            }
            else
            {
                return lastNotificationReceivedBuilder_.getMessage();
            }
        }

        /**
         * <code>.party.stella.proto.api.LastNotificationAttribute last_notification_received = 5;</code>
         */
        public Builder setLastNotificationReceived(LastNotificationAttribute value)
        {
            if (lastNotificationReceivedBuilder_ == null)
            {
                // Null is rejected in plain mode only.
                Objects.requireNonNull(value);
                lastNotificationReceived_ = value;
                onChanged();
            }
            else
            {
                lastNotificationReceivedBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.LastNotificationAttribute last_notification_received = 5;</code>
         */
        public Builder setLastNotificationReceived(
                LastNotificationAttribute.Builder builderForValue)
        {
            if (lastNotificationReceivedBuilder_ == null)
            {
                // Stores a snapshot of the given builder taken with build().
                lastNotificationReceived_ = builderForValue.build();
                onChanged();
            }
            else
            {
                lastNotificationReceivedBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.LastNotificationAttribute last_notification_received = 5;</code>
         */
        public Builder mergeLastNotificationReceived(LastNotificationAttribute value)
        {
            if (lastNotificationReceivedBuilder_ == null)
            {
                if (lastNotificationReceived_ != null)
                {
                    // When both are set, value is merged over a copy of the current one through
                    // LastNotificationAttribute's builder, without an initialization check.
                    lastNotificationReceived_ =
                            LastNotificationAttribute.newBuilder(lastNotificationReceived_).mergeFrom(value).buildPartial();
                }
                else
                {
                    // An unset field just takes value as given.
                    lastNotificationReceived_ = value;
                }
                onChanged();
            }
            else
            {
                lastNotificationReceivedBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.LastNotificationAttribute last_notification_received = 5;</code>
         */
        public Builder clearLastNotificationReceived()
        {
            if (lastNotificationReceivedBuilder_ == null)
            {
                lastNotificationReceived_ = null;
                onChanged();
            }
            else
            {
                // Both forms are dropped, which leaves field 5 unset and detaches any earlier
                // builder returned for it.
                lastNotificationReceived_ = null;
                lastNotificationReceivedBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.LastNotificationAttribute last_notification_received = 5;</code>
         */
        public LastNotificationAttribute.Builder getLastNotificationReceivedBuilder()
        {

            onChanged();
            // Making the field builder marks field 5 as set. Edits to the returned builder are
            // read by later builds.
            return getLastNotificationReceivedFieldBuilder().getBuilder();
        }

        /**
         * <code>.party.stella.proto.api.LastNotificationAttribute last_notification_received = 5;</code>
         */
        @Override
        public LastNotificationAttributeOrBuilder getLastNotificationReceivedOrBuilder()
        {
            if (lastNotificationReceivedBuilder_ != null)
            {
                // Uses the field builder's live view when present, so uncommitted edits are
                // visible.
                return lastNotificationReceivedBuilder_.getMessageOrBuilder();
            }
            else
            {
                return lastNotificationReceived_ == null ?
                        LastNotificationAttribute.getDefaultInstance() : lastNotificationReceived_;
            }
        }

        /**
         * <code>.party.stella.proto.api.LastNotificationAttribute last_notification_received = 5;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                LastNotificationAttribute, LastNotificationAttribute.Builder, LastNotificationAttributeOrBuilder>
        getLastNotificationReceivedFieldBuilder()
        {
            if (lastNotificationReceivedBuilder_ == null)
            {
                // Seeded with getLastNotificationReceived(), the default if unset. The plain
                // reference is nulled right after.
                lastNotificationReceivedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        LastNotificationAttribute, LastNotificationAttribute.Builder, LastNotificationAttributeOrBuilder>(
                        getLastNotificationReceived(),
                        getParentForChildren(),
                        isClean());
                lastNotificationReceived_ = null;
            }
            return lastNotificationReceivedBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields)
        {
            // Replaces the unknown fields through the inherited proto3 setter.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields)
        {
            // Combines the given unknown fields with those already held. mergeFrom(UserAttributes)
            // uses this to carry over the other message's unknown fields.
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Shared empty message with all five fields null. newBuilder, toBuilder and mergeFrom compare
     * against it by identity.
     */
    private static final UserAttributes DEFAULT_INSTANCE;
    static
    {
        DEFAULT_INSTANCE = new UserAttributes();
    }

    public static UserAttributes getDefaultInstance()
    {
        // Returning the single shared instance keeps those identity checks meaningful for callers.
        return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser. Each parsePartialFrom runs the stream constructor, so errors carry the
     * partially read message described there.
     */
    private static final com.google.protobuf.Parser<UserAttributes>
            PARSER = new com.google.protobuf.AbstractParser<UserAttributes>() {
        @Override
        public UserAttributes parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return new UserAttributes(input, extensionRegistry);
        }
    };

    public static com.google.protobuf.Parser<UserAttributes> parser()
    {
        // The same PARSER that the static parseFrom methods use.
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<UserAttributes> getParserForType()
    {
        // Lets generic protobuf code parse this type without knowing the class.
        return PARSER;
    }

    @Override
    public UserAttributes getDefaultInstanceForType()
    {
        // Same object as getDefaultInstance, reached through the message interface.
        return DEFAULT_INSTANCE;
    }

}
