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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.GeneralUtils;

public final class Milestones extends GeneratedMessageV3 implements MilestonesOrBuilder {
    private static final Parser<Milestones> PARSER = new AbstractParser<Milestones>() {
        @Override
        public Milestones parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Milestones(input, extensionRegistry);
        }
    };
    /**
     * This uses the same -1/0/1 memo scheme as UnlockedInfo.isInitialized.
     */
    private byte memoizedIsInitialized = -1;

    public interface SingleUserBooleanMilestoneOrBuilder extends MessageOrBuilder {
        Timestamp getAlertedAt();

        TimestampOrBuilder getAlertedAtOrBuilder();

        Timestamp getReadAt();

        TimestampOrBuilder getReadAtOrBuilder();

        boolean getUnlocked();

        Timestamp getUnlockedAt();

        TimestampOrBuilder getUnlockedAtOrBuilder();

        boolean hasAlertedAt();

        boolean hasReadAt();

        boolean hasUnlockedAt();
    }

    public interface UnlockedInfoOrBuilder extends MessageOrBuilder {
        UnlockedInfo.InfoCase getInfoCase();

        SingleUserBooleanMilestone getSingleUserBoolMilestone();

        SingleUserBooleanMilestoneOrBuilder getSingleUserBoolMilestoneOrBuilder();

        boolean hasSingleUserBoolMilestone();
    }

    /**
     * This message holds a single oneof named "info" whose only member is field 1, a
     * SingleUserBooleanMilestone. infoCase_ says which member is present: 0 means none, and then
     * info_ is unused.
     */
    public static final class UnlockedInfo extends GeneratedMessageV3 implements UnlockedInfoOrBuilder {
        public static final int SINGLE_USER_BOOL_MILESTONE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final UnlockedInfo DEFAULT_INSTANCE = new UnlockedInfo();
        private static final Parser<UnlockedInfo> PARSER = new AbstractParser<UnlockedInfo>() {
            @Override
            public UnlockedInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UnlockedInfo(input, extensionRegistry);
            }
        };
        private int infoCase_ = 0;
        private byte memoizedIsInitialized = -1;
        private Object info_;

        public static UnlockedInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_Milestones_UnlockedInfo_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static UnlockedInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static UnlockedInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Parser<UnlockedInfo> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UnlockedInfo)) {
                // For a non-UnlockedInfo argument the check goes to the superclass, whose
                // descriptor-based comparison decides.
                return super.equals(obj);
            }
            UnlockedInfo other = (UnlockedInfo) obj;

            boolean result = true;
            // Cases are compared first, so a set member is never compared against a message whose
            // oneof is unset or holds another case.
            result = result && getInfoCase().equals(other.getInfoCase());
            if (!result)
                return false;
            switch (infoCase_) {
                case 1:
                    result = result && getSingleUserBoolMilestone().equals(other.getSingleUserBoolMilestone());
                    break;
                case 0:
                default:
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public InfoCase getInfoCase() {
            return InfoCase.forNumber(infoCase_);
        }

        @Override
        public Parser<UnlockedInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1 and is filled in on first use. This is sound only because
            // the message is immutable once built.
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            // When the oneof is unset nothing is written for it, so an empty UnlockedInfo
            // serialises to just its unknown fields, which may be zero bytes.
            if (infoCase_ == 1) {
                size += CodedOutputStream
                        .computeMessageSize(1, (SingleUserBooleanMilestone) info_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public SingleUserBooleanMilestone getSingleUserBoolMilestone() {
            if (infoCase_ == 1) {
                return (SingleUserBooleanMilestone) info_;
            }
            return SingleUserBooleanMilestone.getDefaultInstance();
        }

        @Override
        public SingleUserBooleanMilestoneOrBuilder getSingleUserBoolMilestoneOrBuilder() {
            if (infoCase_ == 1) {
                return (SingleUserBooleanMilestone) info_;
            }
            return SingleUserBooleanMilestone.getDefaultInstance();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public boolean hasSingleUserBoolMilestone() {
            return infoCase_ == 1;
        }

        @Override
        public int hashCode() {
            // A hash of 0 counts as "not yet computed", so a message whose real hash is 0 is
            // recomputed on every call. The result is still correct.
            if (memoizedHashCode != 0)
                return memoizedHashCode;
            int hash = getDescriptor().hashCode() + 779;
            switch (infoCase_) {
                case 1:
                    // scaleAddMultiply combines the running hash with the field number 1 and the
                    // constants 37 and 53. The oneof member's own hash is added only when that
                    // member is set, so two messages differing only in an unset case hash alike.
                    hash = GeneralUtils.scaleAddMultiply(hash, 37, 1, 53) + getSingleUserBoolMilestone().hashCode();
                    break;
                case 0:
                default:
            }
            // Unknown fields take part in the hash, matching equals, which also compares them.
            hash = unknownFields.hashCode() + hash * 29;
            return memoizedHashCode = hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_Milestones_UnlockedInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    UnlockedInfo.class, UnlockedInfo.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // The memo is -1 until first checked. The message has no required fields, so the check
            // always ends up true and is cached as 1.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (infoCase_ == 1) {
                output.writeMessage(1, (SingleUserBooleanMilestone) info_);
            }
            unknownFields.writeTo(output);
        }

        public static Builder newBuilder(UnlockedInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static UnlockedInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        private UnlockedInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static UnlockedInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static UnlockedInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public UnlockedInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder toBuilder() {
            // The shared default instance yields a fresh empty builder, which skips a pointless
            // merge.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static UnlockedInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static UnlockedInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        private UnlockedInfo() {
        }

        public static UnlockedInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UnlockedInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        private UnlockedInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any input is consumed.
            if (extensionRegistry == null)
                throw new NullPointerException();

            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10. Any other field number or wire type falls to the default branch and
                        // is kept as an unknown field.
                        case 10:
                            SingleUserBooleanMilestone.Builder subBuilder = null;
                            // If field 1 appears more than once on the wire, the new occurrence is
                            // merged into the earlier one instead of replacing it. The earlier
                            // value's builder is taken before info_ is overwritten, because after
                            // the read it is gone.
                            if (infoCase_ == 1) {
                                subBuilder = ((SingleUserBooleanMilestone) info_).toBuilder();
                            }
                            info_ = input.readMessage(SingleUserBooleanMilestone.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((SingleUserBooleanMilestone) info_);
                                info_ = subBuilder.buildPartial();
                            }
                            // The case is set only after a successful read, so an exception in
                            // readMessage leaves infoCase_ as it was.
                            infoCase_ = 1;
                            break;
                        default: {
                            // A false return means an end-group tag was read, which ends this
                            // message just like tag 0.
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message is attached so callers such as Builder.mergeFrom can
                // still merge whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static UnlockedInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UnlockedInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UnlockedInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public enum InfoCase implements Internal.EnumLite {
            SINGLE_USER_BOOL_MILESTONE(1),
            INFO_NOT_SET(0);

            private final int value;

            InfoCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static InfoCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * This returns null for any number other than 0 or 1. getInfoCase can therefore return
             * null only if infoCase_ holds some other value.
             */
            public static InfoCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return SINGLE_USER_BOOL_MILESTONE;
                    case 0:
                        return INFO_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return value;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UnlockedInfoOrBuilder {
            private int infoCase_ = 0;
            private Object info_;
            private SingleFieldBuilderV3<SingleUserBooleanMilestone, SingleUserBooleanMilestone.Builder, SingleUserBooleanMilestoneOrBuilder> singleUserBoolMilestoneBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Messages.internal_static_party_stella_proto_api_Milestones_UnlockedInfo_descriptor;
            }

            /**
             * This switches the builder from holding a plain message in info_ to holding a nested
             * field builder. From then on info_ is null and the value lives only in
             * singleUserBoolMilestoneBuilder_. Calling it also selects case 1, even when nothing
             * else was set, and seeds it with the default instance if another case was active.
             */
            private SingleFieldBuilderV3<SingleUserBooleanMilestone, SingleUserBooleanMilestone.Builder, SingleUserBooleanMilestoneOrBuilder> getSingleUserBoolMilestoneFieldBuilder() {
                if (singleUserBoolMilestoneBuilder_ == null) {
                    if (infoCase_ != 1) {
                        info_ = SingleUserBooleanMilestone.getDefaultInstance();
                    }
                    singleUserBoolMilestoneBuilder_ = new SingleFieldBuilderV3<
                            SingleUserBooleanMilestone, SingleUserBooleanMilestone.Builder, SingleUserBooleanMilestoneOrBuilder>(
                            (SingleUserBooleanMilestone) info_,
                            getParentForChildren(),
                            isClean());
                    // info_ is cleared so the value is never held in two places. Every getter
                    // checks singleUserBoolMilestoneBuilder_ first for this reason.
                    info_ = null;
                }
                infoCase_ = 1;
                onChanged();
                return singleUserBoolMilestoneBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                // The body is empty because there are no eager nested builders to create here.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public UnlockedInfo build() {
                UnlockedInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public UnlockedInfo buildPartial() {
                UnlockedInfo result = new UnlockedInfo(this);
                // Whichever storage is active, plain info_ or the field builder, supplies the
                // value. When the case is unset, result.info_ stays null.
                if (infoCase_ == 1) {
                    if (singleUserBoolMilestoneBuilder_ == null) {
                        result.info_ = info_;
                    } else {
                        result.info_ = singleUserBoolMilestoneBuilder_.build();
                    }
                }
                result.infoCase_ = infoCase_;
                onBuilt();
                return result;
            }

            public SingleUserBooleanMilestone.Builder getSingleUserBoolMilestoneBuilder() {
                return getSingleUserBoolMilestoneFieldBuilder().getBuilder();
            }

            @Override
            public SingleUserBooleanMilestoneOrBuilder getSingleUserBoolMilestoneOrBuilder() {
                if ((infoCase_ == 1) && (singleUserBoolMilestoneBuilder_ != null)) {
                    return singleUserBoolMilestoneBuilder_.getMessageOrBuilder();
                } else {
                    if (infoCase_ == 1) {
                        return (SingleUserBooleanMilestone) info_;
                    }
                    return SingleUserBooleanMilestone.getDefaultInstance();
                }
            }

            @Override
            public UnlockedInfo getDefaultInstanceForType() {
                return UnlockedInfo.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Messages.internal_static_party_stella_proto_api_Milestones_UnlockedInfo_descriptor;
            }

            @Override
            public InfoCase getInfoCase() {
                return InfoCase.forNumber(infoCase_);
            }

            @Override
            public SingleUserBooleanMilestone getSingleUserBoolMilestone() {
                if (singleUserBoolMilestoneBuilder_ == null) {
                    if (infoCase_ == 1) {
                        return (SingleUserBooleanMilestone) info_;
                    }
                    return SingleUserBooleanMilestone.getDefaultInstance();
                } else {
                    if (infoCase_ == 1) {
                        return singleUserBoolMilestoneBuilder_.getMessage();
                    }
                    return SingleUserBooleanMilestone.getDefaultInstance();
                }
            }

            @Override
            public boolean hasSingleUserBoolMilestone() {
                return infoCase_ == 1;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Messages.internal_static_party_stella_proto_api_Milestones_UnlockedInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        UnlockedInfo.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeSingleUserBoolMilestone(SingleUserBooleanMilestone value) {
                if (singleUserBoolMilestoneBuilder_ == null) {
                    // Merging into the shared default instance would only copy it, so in that case
                    // the incoming value is stored directly instead.
                    if ((infoCase_ == 1) && (info_ != SingleUserBooleanMilestone.getDefaultInstance())) {
                        info_ = SingleUserBooleanMilestone.newBuilder((SingleUserBooleanMilestone) info_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        info_ = value;
                    }
                    onChanged();
                } else {
                    // If another case was active, the nested builder's stale content is replaced
                    // rather than merged into.
                    if (infoCase_ == 1) {
                        singleUserBoolMilestoneBuilder_.mergeFrom(value);
                    } else {
                        singleUserBoolMilestoneBuilder_.setMessage(value);
                    }
                }
                infoCase_ = 1;
                return this;
            }

            public Builder mergeFrom(UnlockedInfo other) {
                // The shared default carries no case and no unknown fields, so merging it would
                // change nothing.
                if (other == UnlockedInfo.getDefaultInstance())
                    return this;
                switch (other.getInfoCase()) {
                    case SINGLE_USER_BOOL_MILESTONE: {
                        mergeSingleUserBoolMilestone(other.getSingleUserBoolMilestone());
                        break;
                    }
                    case INFO_NOT_SET: {
                        break;
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UnlockedInfo parsedMessage = null;
                try {
                    parsedMessage = UnlockedInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse failure, whatever was read before the error is still merged into
                    // this builder by the finally block, and then the IOException is rethrown.
                    parsedMessage = (UnlockedInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UnlockedInfo) {
                    return mergeFrom((UnlockedInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * builderForValue.build() runs first, so an uninitialized nested builder throws before
             * this builder changes.
             */
            public Builder setSingleUserBoolMilestone(SingleUserBooleanMilestone.Builder builderForValue) {
                if (singleUserBoolMilestoneBuilder_ == null) {
                    info_ = builderForValue.build();
                    onChanged();
                } else {
                    singleUserBoolMilestoneBuilder_.setMessage(builderForValue.build());
                }
                infoCase_ = 1;
                return this;
            }

            public Builder setSingleUserBoolMilestone(SingleUserBooleanMilestone value) {
                if (singleUserBoolMilestoneBuilder_ == null) {
                    // The null check applies only to the plain-storage path. In the other path the
                    // field builder receives the value as given.
                    Objects.requireNonNull(value);
                    info_ = value;
                    onChanged();
                } else {
                    singleUserBoolMilestoneBuilder_.setMessage(value);
                }
                infoCase_ = 1;
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * This resets the oneof to unset but keeps any existing nested field builder object.
             */
            @Override
            public Builder clear() {
                super.clear();
                infoCase_ = 0;
                info_ = null;
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            /**
             * This does not touch singleUserBoolMilestoneBuilder_. A later
             * getSingleUserBoolMilestoneBuilder() reuses that existing nested builder with
             * whatever content it still holds.
             */
            public Builder clearInfo() {
                infoCase_ = 0;
                info_ = null;
                onChanged();
                return this;
            }

            public Builder clearSingleUserBoolMilestone() {
                if (singleUserBoolMilestoneBuilder_ == null) {
                    if (infoCase_ == 1) {
                        infoCase_ = 0;
                        info_ = null;
                        onChanged();
                    }
                } else {
                    // The nested builder is also cleared, so re-selecting this case later starts
                    // from an empty milestone.
                    if (infoCase_ == 1) {
                        infoCase_ = 0;
                        info_ = null;
                    }
                    singleUserBoolMilestoneBuilder_.clear();
                }
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
        }
    }
}
