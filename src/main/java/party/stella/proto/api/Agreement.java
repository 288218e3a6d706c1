/*
 * Holds one agreement record as a protobuf message with three fields: an enum type (field 1), an
 * unsigned version (field 2) and an optional timestamp (field 3). The nested Builder collects
 * values, and buildPartial copies them into a new message that has no setters. PARSER decodes wire
 * bytes through the private stream constructor, and every static parseFrom overload goes through
 * it. writeTo and getSerializedSize must skip the same fields, and both the size and the hash are
 * memoized in fields inherited from the protobuf base class. The nested enum maps wire numbers to
 * constants, with UNRECOGNIZED for numbers it does not know.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

public final class Agreement extends GeneratedMessageV3 implements AgreementOrBuilder {
    /**
     * Wire field numbers must match the tags decoded in the stream constructor; for example, field
     * 3 with wire type 2 gives tag 3*8+2 = 26.
     */
    public static final int AGREED_AT_FIELD_NUMBER = 3;
    public static final int AGREEMENT_TYPE_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Shared all-default message. toBuilder and Builder.mergeFrom compare against it by identity
     * so they can skip work.
     */
    private static final Agreement DEFAULT_INSTANCE = new Agreement();
    /**
     * Parses partially, so no initialization check happens here; build-time checks apply only to
     * messages made through a Builder.
     */
    private static final Parser<Agreement> PARSER = new AbstractParser<Agreement>() {
        @Override
        public Agreement parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return new Agreement(codedInputStream, extensionRegistryLite);
        }
    };
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized. Only 1 is ever
     * stored, because the message has no required fields.
     */
    private byte memoizedIsInitialized = -1;
    private int agreementType_;
    private int version_;
    /**
     * Null means the field is absent. The getters substitute the default Timestamp, so hasAgreedAt
     * is the only way to tell an unset field from one set to all zeros.
     */
    private Timestamp agreedAt_;

    private Agreement(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor, so a stream with
     * no fields yields zeros and a null timestamp.
     */
    private Agreement() {
        agreementType_ = 0;
        version_ = 0;
    }

    public static Agreement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_Agreement_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Agreement parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static Agreement parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static Parser<Agreement> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the raw enum number rather than getAgreementType. Two messages holding
        // different unknown numbers are therefore unequal, even though both report UNRECOGNIZED.
        // The timestamps are compared only after the presence check has shown that both sides
        // match.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Agreement)) {
            // For any object that is not an Agreement, this falls back to the base class's
            // descriptor-driven comparison.
            return super.equals(obj);
        }
        Agreement agreement = (Agreement) obj;
        boolean result = this.agreementType_ == agreement.agreementType_
                && getVersion() == agreement.getVersion()
                && hasAgreedAt() == agreement.hasAgreedAt();
        if (hasAgreedAt()) {
            result = result && getAgreedAt().equals(agreement.getAgreedAt());
        }
        return result && this.unknownFields.equals(agreement.unknownFields);
    }

    @Override
    public Timestamp getAgreedAt() {
        Timestamp timestamp = this.agreedAt_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    @Override
    public TimestampOrBuilder getAgreedAtOrBuilder() {
        return getAgreedAt();
    }

    @Override
    public AgreementType getAgreementType() {
        // Unknown numbers read off the wire are kept. For example, a stored 5 makes forNumber
        // return null, so this returns UNRECOGNIZED while getAgreementTypeValue still returns 5.
        AgreementType valueOf = AgreementType.valueOf(this.agreementType_);
        return valueOf == null ? AgreementType.UNRECOGNIZED : valueOf;
    }

    @Override
    public int getAgreementTypeValue() {
        return this.agreementType_;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    @Override
    public boolean hasAgreedAt() {
        return this.agreedAt_ != null;
    }

    @Override
    public final boolean isInitialized() {
        // The result is cached after the first call; with no required fields, every path ends in
        // true.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_Agreement_fieldAccessorTable.ensureFieldAccessorsInitialized(Agreement.class, Builder.class);
    }

    @Override
    public Parser<Agreement> getParserForType() {
        return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Agreement getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder toBuilder() {
        // The default instance holds nothing to copy, so it gets a fresh builder without the
        // merge.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public static Agreement parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static Agreement parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    /**
     * The mutable counterpart of Agreement. The timestamp lives either in agreedAt_ or, once a
     * nested builder has been requested, inside agreedAtBuilder_, never in both. For that reason
     * each timestamp method first checks which of the two is active.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AgreementOrBuilder {
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> agreedAtBuilder_;
        private Timestamp agreedAt_;
        private int agreementType_;
        private int version_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_Agreement_descriptor;
        }

        /**
         * Creates the nested builder lazily and seeds it with the current value. It then nulls
         * agreedAt_, so the nested builder becomes the single holder of the timestamp.
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getAgreedAtFieldBuilder() {
            if (this.agreedAtBuilder_ == null) {
                this.agreedAtBuilder_ = new SingleFieldBuilderV3<>(getAgreedAt(), getParentForChildren(), isClean());
                this.agreedAt_ = null;
            }
            return this.agreedAtBuilder_;
        }

        private Builder() {
            this.agreementType_ = 0;
            this.agreedAt_ = null;
            maybeForceBuilderInitialization();
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        @Override
        public Agreement build() {
            // Agreement has no required fields, so the result of buildPartial always passes this
            // check.
            Agreement buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public Agreement buildPartial() {
            // The base constructor takes the builder's unknown fields; the remaining fields are
            // copied by hand below.
            Agreement agreement = new Agreement(this);
            agreement.agreementType_ = this.agreementType_;
            agreement.version_ = this.version_;
            // When a nested builder is active, it holds the current timestamp and agreedAt_ is
            // null. The value must therefore be built from the nested builder rather than read
            // from the field.
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilderV3 = this.agreedAtBuilder_;
            if (singleFieldBuilderV3 == null) {
                agreement.agreedAt_ = this.agreedAt_;
            } else {
                agreement.agreedAt_ = singleFieldBuilderV3.build();
            }
            onBuilt();
            return agreement;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_Agreement_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_Agreement_fieldAccessorTable.ensureFieldAccessorsInitialized(Agreement.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFieldsProto3(unknownFieldSet);
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.agreementType_ = 0;
            this.agreedAt_ = null;
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // Field builders are created lazily on first use.
        }

        @Override
        public Builder clear() {
            // Dropping the nested builder detaches it. Later edits through a Timestamp.Builder
            // obtained earlier no longer reach this builder.
            super.clear();
            this.agreementType_ = 0;
            this.version_ = 0;
            if (this.agreedAtBuilder_ == null) {
                this.agreedAt_ = null;
            } else {
                this.agreedAt_ = null;
                this.agreedAtBuilder_ = null;
            }
            return this;
        }

        @Override
        public AgreementType getAgreementType() {
            AgreementType valueOf = AgreementType.valueOf(this.agreementType_);
            return valueOf == null ? AgreementType.UNRECOGNIZED : valueOf;
        }

        @Override
        public Timestamp getAgreedAt() {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilderV3 = this.agreedAtBuilder_;
            if (singleFieldBuilderV3 == null) {
                Timestamp timestamp = this.agreedAt_;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }
            return singleFieldBuilderV3.getMessage();
        }

        public Timestamp.Builder getAgreedAtBuilder() {
            // After this call hasAgreedAt reports true, even if the returned builder is never
            // touched, because the nested builder now exists.
            onChanged();
            return getAgreedAtFieldBuilder().getBuilder();
        }

        @Override
        public boolean hasAgreedAt() {
            // Presence is true if either holder is set, which matches the invariant that at most
            // one of them is non-null.
            return (this.agreedAtBuilder_ == null && this.agreedAt_ == null) ? false : true;
        }

        public Builder setAgreedAt(Timestamp timestamp) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilderV3 = this.agreedAtBuilder_;
            if (singleFieldBuilderV3 == null) {
                // Null is rejected before anything is stored, so a failed call leaves the field
                // unchanged.
                Objects.requireNonNull(timestamp);
                this.agreedAt_ = timestamp;
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(timestamp);
            }
            return this;
        }

        @Override
        public int getAgreementTypeValue() {
            return this.agreementType_;
        }

        /**
         * Accepts any int, including numbers the enum does not define. Those numbers survive
         * serialization and read back as UNRECOGNIZED.
         */
        public Builder setAgreementTypeValue(int i) {
            this.agreementType_ = i;
            onChanged();
            return this;
        }

        @Override
        public int getVersion() {
            return this.version_;
        }

        @Override
        public TimestampOrBuilder getAgreedAtOrBuilder() {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilderV3 = this.agreedAtBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            Timestamp timestamp = this.agreedAt_;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        /**
         * UNRECOGNIZED cannot be stored this way, because its getNumber throws
         * IllegalArgumentException.
         */
        public Builder setAgreementType(AgreementType agreementType) {
            Objects.requireNonNull(agreementType);
            this.agreementType_ = agreementType.getNumber();
            onChanged();
            return this;
        }

        public Builder mergeAgreedAt(Timestamp timestamp) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilderV3 = this.agreedAtBuilder_;
            if (singleFieldBuilderV3 == null) {
                Timestamp timestamp2 = this.agreedAt_;
                if (timestamp2 != null) {
                    // If a timestamp is already present, the two are combined by
                    // ProtoHelpers.mergeTimestamps; otherwise the incoming timestamp is stored as
                    // given.
                    this.agreedAt_ = ProtoHelpers.mergeTimestamps(timestamp2, timestamp);
                } else {
                    this.agreedAt_ = timestamp;
                }
                onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(timestamp);
            }
            return this;
        }

        /**
         * Stored as an int but written as uint32. A negative value is therefore encoded as its
         * unsigned 32-bit bit pattern, taking five varint bytes, and readUInt32 restores the same
         * int.
         */
        public Builder setVersion(int i) {
            this.version_ = i;
            onChanged();
            return this;
        }

        public Builder setAgreedAt(Timestamp.Builder builder) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilderV3 = this.agreedAtBuilder_;
            if (singleFieldBuilderV3 == null) {
                // The given builder is built at the time of the call, so later edits to it are not
                // seen here.
                this.agreedAt_ = builder.build();
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builder.build());
            }
            return this;
        }

        public Builder clearAgreementType() {
            this.agreementType_ = 0;
            onChanged();
            return this;
        }

        public Builder clearAgreedAt() {
            if (this.agreedAtBuilder_ == null) {
                this.agreedAt_ = null;
                onChanged();
            } else {
                this.agreedAt_ = null;
                this.agreedAtBuilder_ = null;
            }
            return this;
        }

        public Builder clearVersion() {
            this.version_ = 0;
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(Message message) {
            // Messages of the same type take the typed path below; any other message goes through
            // the base class's reflective merge.
            if (message instanceof Agreement) {
                return mergeFrom((Agreement) message);
            }
            super.mergeFrom(message);
            return this;
        }

        @Override
        public Agreement getDefaultInstanceForType() {
            return Agreement.getDefaultInstance();
        }

        public Builder mergeFrom(Agreement agreement) {
            // Merging the default instance would change nothing, so it returns early.
            if (agreement == Agreement.getDefaultInstance()) {
                return this;
            }
            // Only non-zero scalars are copied, so a merge can never reset a value to zero. For
            // example, a builder holding version 3 keeps 3 when merged with a message whose
            // version is 0.
            if (agreement.agreementType_ != 0) {
                setAgreementTypeValue(agreement.getAgreementTypeValue());
            }
            if (agreement.getVersion() != 0) {
                setVersion(agreement.getVersion());
            }
            if (agreement.hasAgreedAt()) {
                // The timestamp goes through mergeAgreedAt, so it is combined with any timestamp
                // already present rather than simply replaced.
                mergeAgreedAt(agreement.getAgreedAt());
            }
            mergeUnknownFields(agreement.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            Agreement agreement = null;
            Agreement parseFrom;
            try {
                try {
                    // On a malformed stream, the partly read message is taken from the exception
                    // and merged before the error is rethrown. Fields read before the fault
                    // therefore remain in this builder.
                    parseFrom = Agreement.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    agreement = (Agreement) e.getUnfinishedMessage();
                    // If the protobuf exception wraps an IOException, that underlying IOException
                    // is thrown instead.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (agreement != null) {
                    mergeFrom(agreement);
                }
                throw th;
            }
            if (parseFrom != null) {
                mergeFrom(parseFrom);
            }
            return this;
        }
    }

    public static Builder newBuilder(Agreement agreement) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(agreement);
    }

    public static Agreement parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Caching is valid because the fields are not changed after
        // construction.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        // Field 1 is omitted when it holds 0, the number of the first constant, just as writeTo
        // omits it. For example, type 1, version 2 and no timestamp give 2 bytes for field 1 (tag
        // plus value) and 2 bytes for field 2, for a total of 4 plus any unknown fields.
        if (!(this.agreementType_ == AgreementType.ReservedField13.getNumber())) {
            i2 = 0 + CodedOutputStream.computeEnumSize(1, this.agreementType_);
        }
        int i3 = this.version_;
        if (i3 != 0) {
            i2 += CodedOutputStream.computeUInt32Size(2, i3);
        }
        if (this.agreedAt_ != null) {
            i2 += CodedOutputStream.computeMessageSize(3, getAgreedAt());
        }
        int serializedSize = i2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public int hashCode() {
        // Zero marks an uncomputed hash, so a hash that happens to come out as 0 is recomputed on
        // every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Mixes the descriptor, the raw enum number and the version through ProtoHelpers helpers.
        // Using the raw number, as equals does, keeps equal messages hashing alike.
        int hashCode = ProtoHelpers.scaleOffsetTimes(((getDescriptor().hashCode() + 779) * 37 + 1) * 53, this.agreementType_, 37, 2, 53) + getVersion();
        if (hasAgreedAt()) {
            // The timestamp contributes only when it is present, just as in equals.
            hashCode = ProtoHelpers.scaleAddMultiply(hashCode, 37, 3, 53) + getAgreedAt().hashCode();
        }
        int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Must skip exactly the fields that getSerializedSize skips, because that size is what the
        // base class uses to size the output before writing.
        if (!(this.agreementType_ == AgreementType.ReservedField13.getNumber())) {
            codedOutputStream.writeEnum(1, this.agreementType_);
        }
        int i = this.version_;
        if (i != 0) {
            codedOutputStream.writeUInt32(2, i);
        }
        if (this.agreedAt_ != null) {
            codedOutputStream.writeMessage(3, getAgreedAt());
        }
        // Unknown fields collected during parsing are written after the known ones, so they
        // round-trip.
        this.unknownFields.writeTo(codedOutputStream);
    }

    public static Agreement parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static Agreement parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static Agreement parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static Agreement parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static Agreement parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    public static Agreement parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static Agreement parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    private Agreement(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any bytes are read.
        Objects.requireNonNull(extensionRegistryLite);
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean z = false;
        while (!z) {
            try {
                try {
                    // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a
                    // varint, 16 is field 2 as a varint and 26 is field 3 as a length-delimited
                    // value. A tag of 0 marks the end of input.
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        z = true;
                    } else if (readTag == 8) {
                        this.agreementType_ = codedInputStream.readEnum();
                    } else if (readTag == 16) {
                        this.version_ = codedInputStream.readUInt32();
                    } else if (readTag != 26) {
                        // Any other tag is stored in the unknown-field set. A false return means
                        // an end-group tag was reached, which stops the loop.
                        if (!parseUnknownFieldProto3(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    } else {
                        // If field 3 appears more than once in the same stream, the new timestamp
                        // is merged into the earlier one rather than replacing it, as the wire
                        // format requires for embedded messages.
                        Timestamp.Builder builder = null;
                        Timestamp timestamp = this.agreedAt_;
                        if (timestamp != null) {
                            builder = timestamp.toBuilder();
                        }
                        Timestamp timestamp2 = codedInputStream.readMessage(Timestamp.parser(), extensionRegistryLite);
                        this.agreedAt_ = timestamp2;
                        if (builder != null) {
                            builder.mergeFrom(timestamp2);
                            this.agreedAt_ = builder.buildPartial();
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this half-built message lets Builder.mergeFrom recover the fields
                    // already read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O failures are wrapped in the same way, so callers see a single
                    // exception type that also carries the partial message.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Unknown fields are saved on the failure path too, so the partial message still
                // carries everything that was read.
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        this.unknownFields = newBuilder.build();
        makeExtensionsImmutable();
    }

    /**
     * Wire numbers for the agreement type. UNRECOGNIZED stands for any number that forNumber does
     * not know, and it has no number of its own.
     */
    public enum AgreementType implements ProtocolMessageEnum {
        ReservedField13(0),
        FortniteCasting(1),
        UNRECOGNIZED(-1);
        
        public static final int FortniteCasting_VALUE = 1;
        public static final int ReservedField13_VALUE = 0;
        /**
         * Lookup used by protobuf runtime code to turn wire numbers into constants; it delegates
         * to forNumber.
         */
        private static final Internal.EnumLiteMap<AgreementType> internalValueMap = new Internal.EnumLiteMap<AgreementType>() {
            @Override
            public AgreementType findValueByNumber(int i) {
                return AgreementType.forNumber(i);
            }
        };
        /**
         * Cached once, because values() copies the array on each call. valueOf indexes it by
         * descriptor index.
         */
        private static final AgreementType[] VALUES = values();
        private final int value;

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static Internal.EnumLiteMap<AgreementType> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Relies on the declaration order of the constants matching the order of values in the
            // descriptor.
            return getDescriptor().getValues().get(ordinal());
        }

        @Deprecated
        public static AgreementType valueOf(int i) {
            return forNumber(i);
        }

        AgreementType(int i) {
            this.value = i;
        }

        /**
         * Only 0 and 1 map to constants. Every other number, including -1, returns null, which
         * getAgreementType turns into UNRECOGNIZED.
         */
        public static AgreementType forNumber(int i) {
            if (i != 0) {
                if (i != 1) {
                    return null;
                }
                return FortniteCasting;
            }
            return ReservedField13;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // The first enum type declared in the Agreement message descriptor.
            return Agreement.getDescriptor().getEnumTypes().get(0);
        }

        public static AgreementType valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() == getDescriptor()) {
                // A descriptor index of -1 maps to UNRECOGNIZED; any other index selects from
                // VALUES in declaration order.
                return enumValueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[enumValueDescriptor.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
    }
}
