/*
 * Defines an immutable protobuf message whose only content is a one-of choice between two
 * Timestamp members, sentAt (field 1) and houseMessageCreatedAt (field 2), plus any unknown fields
 * kept for round-tripping. The chosen member sits in a single Object slot tagged by an integer
 * case, so setting one member replaces the other. Bytes enter through the static parse methods,
 * which all delegate to PARSER and from there to the private stream constructor. The Builder
 * assembles instances by hand or by merging, and buildPartial hands its slot and case to a new
 * message. Serialized size and hash are computed once and cached.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Each member's getters return the default Timestamp rather than null when that member is not
 * active, so callers must use hasSentAt, hasHouseMessageCreatedAt or getIdentifierCase to tell an
 * unset member from an empty timestamp.
 */
public final class FacemailIdentifier extends GeneratedMessageV3
        implements FacemailIdentifierOrBuilder {

    /**
     * Shared empty instance with case 0. It is created in the static block before PARSER, and
     * toBuilder and Builder.mergeFrom compare against it by reference to skip copying.
     */
    private static final FacemailIdentifier DEFAULT_INSTANCE;
    /**
     * Single parser behind every static parse method; each parse creates a new message through the
     * private stream constructor.
     */
    private static final Parser<FacemailIdentifier> PARSER;
    /**
     * Wire number of houseMessageCreatedAt; combined with the length-delimited wire type it gives
     * tag 18 (2 << 3 | 2), which the parsing constructor checks for.
     */
    public static final int HOUSE_MESSAGE_CREATED_AT_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;

    /**
     * Wire number of sentAt, giving tag 10 (1 << 3 | 2) when read from the stream.
     */
    public static final int SENT_AT_FIELD_NUMBER = 1;

    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means checked and initialized.
     */
    private byte memoizedIsInitialized;

    /**
     * One-of discriminator: 0 for nothing set, 1 for sentAt, 2 for houseMessageCreatedAt. Every
     * accessor checks it before casting identifier_.
     */
    private int identifierCase_;
    /**
     * Holds the Timestamp of whichever member identifierCase_ names; stays null while the case is
     * 0.
     */
    private Object identifier_;

    /**
     * Used by Builder.buildPartial, which fills identifier_ and identifierCase_ right after this
     * returns.
     */
    private FacemailIdentifier(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.identifierCase_ = 0;
        this.memoizedIsInitialized = -1;
    }

    /**
     * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor, so parsing
     * starts from case 0.
     */
    private FacemailIdentifier() {
        this.identifierCase_ = 0;
        this.memoizedIsInitialized = -1;
    }

    public static FacemailIdentifier getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_FacemailIdentifier_descriptor;
    }

    /**
     * Starts from the default instance, which toBuilder turns into a fresh empty Builder without
     * any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The returned builder already holds prototype's active member and unknown fields.
     */
    public static Builder newBuilder(FacemailIdentifier prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can follow each other in one stream.
     */
    public static FacemailIdentifier parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static FacemailIdentifier parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<FacemailIdentifier> parser() {
        return PARSER;
    }

    /**
     * Two messages are equal only when they have the same case, equal values for the active member
     * and equal unknown fields; with case 0 only the unknown fields decide.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FacemailIdentifier)) {
            // Objects of any other type go to the superclass comparison instead of returning false
            // here.
            return super.equals(other);
        }
        FacemailIdentifier facemailIdentifier =
                (FacemailIdentifier) other;

        boolean result = getIdentifierCase().equals(facemailIdentifier.getIdentifierCase());
        if (!result) {
            return false;
        }

        // Only the active member is compared; the case check above guarantees both sides hold the
        // same kind.
        switch (identifierCase_) {
            default:
                break;
            case 2:
                result = getHouseMessageCreatedAt().equals(facemailIdentifier.getHouseMessageCreatedAt());
                break;
            case 1:
                result = getSentAt().equals(facemailIdentifier.getSentAt());
                break;
        }
        return result && unknownFields.equals(facemailIdentifier.unknownFields);
    }

    /**
     * Returns the default Timestamp rather than null when sentAt or nothing is set.
     */
    public Timestamp getHouseMessageCreatedAt() {
        if (identifierCase_ == 2) {
            return (Timestamp) identifier_;
        } else {
            return Timestamp.getDefaultInstance();
        }
    }

    public TimestampOrBuilder getHouseMessageCreatedAtOrBuilder() {
        if (identifierCase_ == 2) {
            return (Timestamp) identifier_;
        } else {
            return Timestamp.getDefaultInstance();
        }
    }

    /**
     * identifierCase_ only ever holds 0, 1 or 2 in this code, so the mapping never yields null
     * here.
     */
    public IdentifierCase getIdentifierCase() {
        return IdentifierCase.forNumber(identifierCase_);
    }

    public FacemailIdentifier getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<FacemailIdentifier> getParserForType() {
        return PARSER;
    }

    public Timestamp getSentAt() {
        if (identifierCase_ == 1) {
            return (Timestamp) identifier_;
        } else {
            return Timestamp.getDefaultInstance();
        }
    }

    public TimestampOrBuilder getSentAtOrBuilder() {
        if (identifierCase_ == 1) {
            return (Timestamp) identifier_;
        } else {
            return Timestamp.getDefaultInstance();
        }
    }

    /**
     * A memoizedSize of -1 means not yet computed; the result is cached because the message cannot
     * change. At most one of the two member sizes is added since the case holds a single value, so
     * with sentAt set the total is the encoded size of field 1 plus the unknown fields.
     */
    public int getSerializedSize() {
        int i = memoizedSize;
        if (i != -1)
            return i;
        i = 0;
        int j = i;
        if (identifierCase_ == 1)
            j = i + CodedOutputStream.computeMessageSize(1, (Timestamp) identifier_);
        i = j;
        if (identifierCase_ == 2)
            i = j + CodedOutputStream.computeMessageSize(2, (Timestamp) identifier_);
        j = i + unknownFields.getSerializedSize();
        memoizedSize = j;
        return j;
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasHouseMessageCreatedAt() {
        int i = identifierCase_;
        boolean has = true;
        if (i != 2)
            has = false;
        return has;
    }

    public boolean hasSentAt() {
        boolean has;
        if (identifierCase_ == 1) {
            has = true;
        } else {
            has = false;
        }
        return has;
    }

    /**
     * A memoizedHashCode of 0 means not yet computed, so a hash that happens to be 0 is recomputed
     * on each call. The seed comes from the descriptor; the active member's field number is then
     * mixed in through ProtoHelpers.scaleAddMultiply with 37 and 53 before that member's hash is
     * added, and the unknown fields are folded in with factor 29.
     */
    public int hashCode() {
        int i = memoizedHashCode;
        if (i != 0)
            return i;
        i = getDescriptor().hashCode() + 779;
        switch (identifierCase_) {
            default:
                break;
            case 2:
                i = ProtoHelpers.scaleAddMultiply(i, 37, 2, 53) + getHouseMessageCreatedAt().hashCode();
                break;
            case 1:
                i = ProtoHelpers.scaleAddMultiply(i, 37, 1, 53) + getSentAt().hashCode();
                break;
        }
        i = i * 29 + unknownFields.hashCode();
        memoizedHashCode = i;
        return i;
    }

    /**
     * Reflection accessors for the message and its Builder, initialized on first use.
     */
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_FacemailIdentifier_fieldAccessorTable.ensureFieldAccessorsInitialized(
                FacemailIdentifier.class, FacemailIdentifier.Builder.class);
    }

    /**
     * The message has no required fields, so a check here always stores 1 and returns true.
     */
    public final boolean isInitialized() {
        byte b = memoizedIsInitialized;
        if (b == 1)
            return true;
        if (b == 0)
            return false;
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Creates a builder attached to parent so that its edits are reported to an enclosing builder.
     */
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Writes the active member, then the unknown fields; the bytes written are the same parts that
     * getSerializedSize counts, so the two stay in step.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (identifierCase_ == 1)
            output.writeMessage(
                1, (Timestamp) identifier_);
        if (identifierCase_ == 2)
            output.writeMessage(
                2, (Timestamp) identifier_);
        unknownFields.writeTo(output);
    }

    /**
     * Names the one-of states; the numbers match the wire field numbers, and 0 means no member is
     * set.
     */
    public enum IdentifierCase implements Internal.EnumLite {
        SENT_AT(1),
        HOUSE_MESSAGE_CREATED_AT(2),
        IDENTIFIER_NOT_SET(0);

        private final int value;

        IdentifierCase(int value) {
            this.value = value;
        }

        /**
         * Only an alias for forNumber.
         */
        @Deprecated
        public static IdentifierCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number other than 0, 1 or 2.
         */
        public static IdentifierCase forNumber(int value) {
            switch (value) {
                case 0:
                    return IDENTIFIER_NOT_SET;
                case 1:
                    return SENT_AT;
                case 2:
                    return HOUSE_MESSAGE_CREATED_AT;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return value;
        }
    }

    static {
        // Must exist before any newBuilder call, since newBuilder goes through
        // DEFAULT_INSTANCE.toBuilder.
        DEFAULT_INSTANCE = new FacemailIdentifier();
        PARSER = new AbstractParser<FacemailIdentifier>() {
            // Each parse builds a new message through the private stream constructor below.
            public FacemailIdentifier parsePartialFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FacemailIdentifier(input, extensionRegistry);
            }
        };
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance has nothing to copy, so it gets a plain new Builder; any other instance
     * is merged into a fresh one.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE)
            return new Builder();
        return (new Builder()).mergeFrom(this);
    }

    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownFieldProto3 returns false.
     * Tag 10 is field 1 and tag 18 is field 2, both length-delimited; any other tag goes to the
     * unknown-field set. A repeat of the active member is merged into the earlier value, while a
     * tag for the other member replaces the stored value and switches the case. For example, a
     * stream holding field 1 and then field 2 ends with case 2 and only houseMessageCreatedAt set.
     */
    private FacemailIdentifier(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
        this();
        // Fails on a null registry before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag != 10) {
                            if (tag != 18) {
                                if (!parseUnknownFieldProto3(input,
                                        builder,
                                        extensionRegistry,
                                        tag))
                                    done = true;
                                // The unknown field is stored, or the stop flag is set; the loop
                                // then reads the next tag.
                                continue;
                            }
                            Timestamp.Builder subBuilder = null;
                            // A second occurrence of field 2 is merged into the earlier value
                            // rather than replacing it; with case 1 or 0 the new value simply
                            // replaces the slot.
                            if (identifierCase_ == 2)
                                subBuilder = ((Timestamp) identifier_).toBuilder();
                            identifier_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Timestamp) identifier_);
                                identifier_ = subBuilder.buildPartial();
                            }
                            identifierCase_ = 2;
                            continue;
                        }
                        Timestamp.Builder subBuilder = null;
                        if (identifierCase_ == 1)
                            subBuilder = ((Timestamp) identifier_).toBuilder();
                        identifier_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((Timestamp) identifier_);
                            identifier_ = subBuilder.buildPartial();
                        }
                        identifierCase_ = 1;
                        continue;
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly built message so callers such as Builder.mergeFrom can
                    // still merge what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Other I/O failures are wrapped, so every error leaving here is an
                    // InvalidProtocolBufferException that carries the partial message.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // Even on failure, the unknown fields read so far are stored before rethrowing, so
                // the unfinished message is complete up to the failure point.
                unknownFields = builder.build();
                makeExtensionsImmutable();
                throw e;
            }
        }
        // Unknown fields are set once at the end from the collected builder.
        unknownFields = builder.build();
        makeExtensionsImmutable();
    }

    /**
     * Same as the one-argument form, but extensions are resolved against extensionRegistry.
     */
    public static FacemailIdentifier parseDelimitedFrom(InputStream input,ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static FacemailIdentifier parseFrom(ByteString data) throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    /**
     * Reads the stream to its end as a single message, with no length prefix.
     */
    public static FacemailIdentifier parseFrom(InputStream input) throws
            IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static FacemailIdentifier parseFrom(ByteBuffer data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FacemailIdentifier parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FacemailIdentifier parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static FacemailIdentifier parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static FacemailIdentifier parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static FacemailIdentifier parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static FacemailIdentifier parseFrom(byte[] data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Mutable counterpart of the message. A member's value lives either directly in identifier_
     * or, once that member's field builder has been created, inside that SingleFieldBuilderV3, and
     * every accessor checks which holder is in use.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FacemailIdentifierOrBuilder {

        /**
         * Same meaning as in the message: 0 none, 1 sentAt, 2 houseMessageCreatedAt.
         */
        private int identifierCase_;
        /**
         * Holds the active Timestamp only while the matching field builder has not been created;
         * it is set to null once one is.
         */
        private Object identifier_;
        /**
         * Created lazily by getHouseMessageCreatedAtFieldBuilder; once present it owns the
         * houseMessageCreatedAt value.
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder,TimestampOrBuilder> houseMessageCreatedAtBuilder_;
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder,TimestampOrBuilder> sentAtBuilder_;

        private Builder() {
            identifierCase_ = 0;
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_FacemailIdentifier_descriptor;
        }

        /**
         * On first use, seeds a field builder with the current value when case 2 is active, or
         * with an empty Timestamp otherwise, then hands ownership over by nulling identifier_.
         * Every call sets case 2 and signals a change, so merely asking for the nested builder
         * selects this member and drops sentAt.
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getHouseMessageCreatedAtFieldBuilder() {
            if (houseMessageCreatedAtBuilder_ == null) {
                if (identifierCase_ != 2)
                    identifier_ = Timestamp.getDefaultInstance();
                houseMessageCreatedAtBuilder_ = new SingleFieldBuilderV3<>((Timestamp) identifier_, getParentForChildren(), isClean());
                identifier_ = null;
            }
            identifierCase_ = 2;
            onChanged();
            return houseMessageCreatedAtBuilder_;
        }

        /**
         * Mirror of getHouseMessageCreatedAtFieldBuilder for field 1: same seeding and ownership
         * transfer, and every call selects case 1.
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getSentAtFieldBuilder() {
            if (sentAtBuilder_ == null) {
                if (identifierCase_ != 1)
                    identifier_ = Timestamp.getDefaultInstance();
                sentAtBuilder_ = new SingleFieldBuilderV3<>((Timestamp) identifier_, getParentForChildren(), isClean());
                identifier_ = null;
            }
            identifierCase_ = 1;
            onChanged();
            return sentAtBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            // Only reads the flag; no field builders are created eagerly.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets the case only when houseMessageCreatedAt is active, but an existing field builder
         * is emptied in either situation.
         */
        public Builder clearHouseMessageCreatedAt() {
            if (houseMessageCreatedAtBuilder_ == null) {
                if (identifierCase_ == 2) {
                    identifierCase_ = 0;
                    identifier_ = null;
                    onChanged();
                }
            } else {
                if (identifierCase_ == 2) {
                    identifierCase_ = 0;
                    identifier_ = null;
                }
                houseMessageCreatedAtBuilder_.clear();
            }
            return this;
        }

        /**
         * Resets the one-of to nothing set, whichever member was active; field builders created
         * earlier remain allocated.
         */
        public Builder clearIdentifier() {
            identifierCase_ = 0;
            identifier_ = null;
            onChanged();
            return this;
        }

        /**
         * Field 1 counterpart of clearHouseMessageCreatedAt.
         */
        public Builder clearSentAt() {
            if (sentAtBuilder_ == null) {
                if (identifierCase_ == 1) {
                    identifierCase_ = 0;
                    identifier_ = null;
                    onChanged();
                }
            } else {
                if (identifierCase_ == 1) {
                    identifierCase_ = 0;
                    identifier_ = null;
                }
                sentAtBuilder_.clear();
            }
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_FacemailIdentifier_descriptor;
        }

        /**
         * Reads from the field builder if one exists, else from identifier_; returns the default
         * Timestamp when case 2 is not active.
         */
        public Timestamp getHouseMessageCreatedAt() {
            if (houseMessageCreatedAtBuilder_ == null) {
                if (identifierCase_ == 2)
                    return (Timestamp) identifier_;
                return Timestamp.getDefaultInstance();
            }
            if (identifierCase_ == 2)
                return houseMessageCreatedAtBuilder_.getMessage();
            return Timestamp.getDefaultInstance();
        }

        /**
         * Selects case 2 as a side effect and returns a mutable nested builder whose edits show up
         * in this builder.
         */
        public Timestamp.Builder getHouseMessageCreatedAtBuilder() {
            return 
                    getHouseMessageCreatedAtFieldBuilder().getBuilder();
        }

        /**
         * Prefers the live field-builder view, so pending edits are visible without building.
         */
        public TimestampOrBuilder getHouseMessageCreatedAtOrBuilder() {
            if (identifierCase_ == 2 &&
                    houseMessageCreatedAtBuilder_ != null)
                return houseMessageCreatedAtBuilder_.getMessageOrBuilder();
            if (identifierCase_ == 2)
                return (Timestamp) identifier_;
            return Timestamp.getDefaultInstance();
        }

        public IdentifierCase getIdentifierCase() {
            return IdentifierCase.forNumber(identifierCase_);
        }

        public Timestamp getSentAt() {
            if (sentAtBuilder_ == null) {
                if (identifierCase_ == 1)
                    return (Timestamp) identifier_;
                return Timestamp.getDefaultInstance();
            }
            if (identifierCase_ == 1)
                return sentAtBuilder_.getMessage();
            return Timestamp.getDefaultInstance();
        }

        /**
         * Selects case 1 as a side effect, through getSentAtFieldBuilder.
         */
        public Timestamp.Builder getSentAtBuilder() {
            return 
                    getSentAtFieldBuilder().getBuilder();
        }

        public TimestampOrBuilder getSentAtOrBuilder() {
            if (identifierCase_ == 1 &&
                    sentAtBuilder_ != null)
                return sentAtBuilder_.getMessageOrBuilder();
            if (identifierCase_ == 1)
                return (Timestamp) identifier_;
            return Timestamp.getDefaultInstance();
        }

        public boolean hasHouseMessageCreatedAt() {
            int i = identifierCase_;
            boolean has = true;
            if (i != 2)
                has = false;
            return has;
        }

        public boolean hasSentAt() {
            boolean has;
            if (identifierCase_ == 1) {
                has = true;
            } else {
                has = false;
            }
            return has;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_FacemailIdentifier_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    FacemailIdentifier.class,
                    FacemailIdentifier.Builder.class);
        }

        /**
         * There are no required fields, so a builder can always be built.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * If case 2 already holds a Timestamp that is not the shared default instance (compared by
         * reference), the two are combined by ProtoHelpers.mergeTimestamps; if another member or
         * nothing is set, value simply takes the slot. Either way case 2 becomes active, which
         * drops sentAt.
         */
        public Builder mergeHouseMessageCreatedAt(Timestamp value) {
            if (houseMessageCreatedAtBuilder_ == null) {
                if (identifierCase_ == 2 && identifier_ !=
                        Timestamp.getDefaultInstance()) {
                    identifier_ = ProtoHelpers.mergeTimestamps(
                            (Timestamp) identifier_, value);
                } else {
                    identifier_ = value;
                }
                onChanged();
            } else {
                // With a field builder, merge only into an active value; otherwise overwrite it,
                // so content left from an earlier use is not kept.
                if (identifierCase_ == 2)
                    houseMessageCreatedAtBuilder_.mergeFrom(value);
                else
                    houseMessageCreatedAtBuilder_.setMessage(value);
            }
            identifierCase_ = 2;
            return this;
        }

        /**
         * Field 1 counterpart of mergeHouseMessageCreatedAt, ending with case 1 active.
         */
        public Builder mergeSentAt(Timestamp value) {
            if (sentAtBuilder_ == null) {
                if (identifierCase_ == 1 && identifier_ !=
                        Timestamp.getDefaultInstance()) {
                    identifier_ = ProtoHelpers.mergeTimestamps(
                            (Timestamp) identifier_, value);
                } else {
                    identifier_ = value;
                }
                onChanged();
            } else {
                if (identifierCase_ == 1)
                    sentAtBuilder_.mergeFrom(value);
                else
                    sentAtBuilder_.setMessage(value);
            }
            identifierCase_ = 1;
            return this;
        }

        /**
         * Replaces whatever member is present, so calling this after setSentAt leaves only
         * houseMessageCreatedAt set.
         */
        public Builder setHouseMessageCreatedAt(Timestamp value) {
            if (houseMessageCreatedAtBuilder_ == null) {
                // Rejects null before it can be stored in the direct slot.
                Objects.requireNonNull(value);
                identifier_ = value;
                onChanged();
            } else {
                houseMessageCreatedAtBuilder_.setMessage(value);
            }
            identifierCase_ = 2;
            return this;
        }

        public Builder setSentAt(Timestamp value) {
            if (sentAtBuilder_ == null) {
                Objects.requireNonNull(value);
                identifier_ = value;
                onChanged();
            } else {
                sentAtBuilder_.setMessage(value);
            }
            identifierCase_ = 1;
            return this;
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field,
                                        Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * The result of buildPartial always passes isInitialized here, since the message has no
         * required fields.
         */
        public FacemailIdentifier build() {
            FacemailIdentifier facemailIdentifier = buildPartial();
            if (!facemailIdentifier.isInitialized())
                throw newUninitializedMessageException(facemailIdentifier);
            return facemailIdentifier;
        }

        /**
         * Copies the active member into the new message, taking it from the field builder when one
         * exists; with case 0 the message's identifier_ stays null. onBuilt then marks this
         * builder as built.
         */
        public FacemailIdentifier buildPartial() {
            FacemailIdentifier facemailIdentifier = new FacemailIdentifier(this);
            if (identifierCase_ == 1) {
                if (sentAtBuilder_ == null) {
                    facemailIdentifier.identifier_ = identifier_;
                } else {
                    facemailIdentifier.identifier_ = sentAtBuilder_.build();
                }
            }
            if (identifierCase_ == 2) {
                if (houseMessageCreatedAtBuilder_ == null) {
                    facemailIdentifier.identifier_ = identifier_;
                } else {
                    facemailIdentifier.identifier_ = houseMessageCreatedAtBuilder_.build();
                }
            }
            facemailIdentifier.identifierCase_ = identifierCase_;
            onBuilt();
            return facemailIdentifier;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public FacemailIdentifier getDefaultInstanceForType() {
            return FacemailIdentifier.getDefaultInstance();
        }

        public Builder setField(Descriptors.FieldDescriptor field,
                                Object value) {
            return super.setField(field, value);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
                                        Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * Routes to the proto3 unknown-field handling of the superclass.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * super.clear resets the inherited state; the one-of slot and its case are reset here.
         */
        public Builder clear() {
            super.clear();
            identifierCase_ = 0;
            identifier_ = null;
            return this;
        }

        private Builder(BuilderParent parent) {
            super(parent);
            identifierCase_ = 0;
            maybeForceBuilderInitialization();
        }

        public Builder clone() {
            return super.clone();
        }

        /**
         * Messages of this exact type take the typed merge below; any other message goes through
         * the reflective merge of the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof FacemailIdentifier)
                return mergeFrom((FacemailIdentifier) other);
            super.mergeFrom(other);
            return this;
        }

        /**
         * builderForValue is built immediately, so later edits to it do not reach this builder.
         */
        public Builder setHouseMessageCreatedAt(Timestamp.Builder builderForValue) {
            if (houseMessageCreatedAtBuilder_ == null) {
                identifier_ = builderForValue.build();
                onChanged();
            } else {
                houseMessageCreatedAtBuilder_.setMessage(builderForValue.build());
            }
            identifierCase_ = 2;
            return this;
        }

        public Builder setSentAt(Timestamp.Builder builderForValue) {
            if (sentAtBuilder_ == null) {
                identifier_ = builderForValue.build();
                onChanged();
            } else {
                sentAtBuilder_.setMessage(builderForValue.build());
            }
            identifierCase_ = 1;
            return this;
        }

        /**
         * Merging the default instance does nothing. Otherwise the active member of other goes
         * through the matching mergeX method, which switches this builder's case if it differs;
         * with case 0 only the unknown fields are merged.
         */
        public Builder mergeFrom(FacemailIdentifier other) {
            if (other == FacemailIdentifier.getDefaultInstance())
                return this;
            switch (other.getIdentifierCase()) {
                default:
                    break;
                case HOUSE_MESSAGE_CREATED_AT:
                    mergeHouseMessageCreatedAt(other.getHouseMessageCreatedAt());
                    break;
                case SENT_AT:
                    mergeSentAt(other.getSentAt());
                    break;
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Parses a whole message first and merges it in the finally block, so after a parse error
         * the fields read before the failure are still merged before the underlying IOException is
         * rethrown.
         */
        public Builder mergeFrom(CodedInputStream input,
                                 ExtensionRegistryLite extensionRegistry) throws IOException {
            FacemailIdentifier facemailIdentifier = null;
            try {
                facemailIdentifier = FacemailIdentifier.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                facemailIdentifier = (FacemailIdentifier) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (facemailIdentifier != null)
                    mergeFrom(facemailIdentifier);
            }
            return this;
        }
    }
}
