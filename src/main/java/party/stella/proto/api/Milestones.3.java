package party.stella.proto.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.GeneralUtils;

public final class Milestones extends GeneratedMessageV3 implements MilestonesOrBuilder {
    private static final Milestones DEFAULT_INSTANCE = new Milestones();
    private static final Parser<Milestones> PARSER = new AbstractParser<Milestones>() {
        @Override
        public Milestones parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return new Milestones(stream, lite);
        }
    };
    private byte memoizedIsInitialized = -1;

    public static interface SingleUserBooleanMilestoneOrBuilder extends MessageOrBuilder {
        com.google.protobuf.Timestamp getAlertedAt();

        TimestampOrBuilder getAlertedAtOrBuilder();

        com.google.protobuf.Timestamp getReadAt();

        TimestampOrBuilder getReadAtOrBuilder();

        boolean getUnlocked();

        com.google.protobuf.Timestamp getUnlockedAt();

        TimestampOrBuilder getUnlockedAtOrBuilder();

        boolean hasAlertedAt();

        boolean hasReadAt();

        boolean hasUnlockedAt();
    }

    public static interface UnlockedInfoOrBuilder extends MessageOrBuilder {
        UnlockedInfo.InfoCase getInfoCase();

        SingleUserBooleanMilestone getSingleUserBoolMilestone();

        SingleUserBooleanMilestoneOrBuilder getSingleUserBoolMilestoneOrBuilder();

        boolean hasSingleUserBoolMilestone();
    }

    public static final class Update extends GeneratedMessageV3 implements UpdateOrBuilder {
        private static final Update DEFAULT_INSTANCE = new Update();
        private static final Parser<Update> PARSER = new AbstractParser<Update>() {
            @Override
            public Update parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
                return new Update(stream, lite);
            }
        };
        private byte memoizedIsInitialized = -1;
        private UnlockedInfo unlockedInfo_;
        private Definition definition_;

        @Override
        public int hashCode() {
            // Zero means not yet computed. A hash that really works out to zero is recomputed on
            // every call, which gives the same result.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // Each field is mixed in only when it is present. An absent field and a field set to
            // its default instance therefore hash differently.
            int hash = getDescriptor().hashCode() + 779;
            if (hasDefinition()) {
                hash = GeneralUtils.mixHash(hash, 37, 1, 53) + getDefinition().hashCode();
            }
            int mixed = (hasUnlockedInfo() ? GeneralUtils.mixHash(hash, 37, 2, 53) + getUnlockedInfo().hashCode() : hash) * 29;
            // The result is cached in memoizedHashCode. The message is immutable once built, so
            // the cached value stays valid.
            return this.memoizedHashCode = this.unknownFields.hashCode() + mixed;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_Milestones_Update_fieldAccessorTable.ensureFieldAccessorsInitialized(Update.class, Update.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked. The first call stores 1, and this message then always
            // reports itself initialized.
            byte b0 = this.memoizedIsInitialized;
            if (b0 == 1) {
                return true;
            } else if (b0 == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Fields are written in ascending field-number order, followed by any unknown fields
         * carried over from parsing.
         */
        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            // A null field is absent and is not written at all. This is distinct from a present
            // field that holds the default instance.
            if (this.definition_ != null) {
                stream.writeMessage(1, getDefinition());
            }
            if (this.unlockedInfo_ != null) {
                stream.writeMessage(2, getUnlockedInfo());
            }
            this.unknownFields.writeTo(stream);
        }

        public static Update.Builder newBuilder(Update update) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(update);
        }

        public static Update parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer, lite);
        }

        private Update(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static Update parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, lite);
        }

        public static Update parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string);
        }

        @Override
        public Update getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Update.Builder toBuilder() {
            // The default instance holds nothing to copy, so a fresh builder is returned without a
            // merge.
            return this == DEFAULT_INSTANCE ? new Update.Builder() : new Update.Builder().mergeFrom(this);
        }

        public static Update parseFrom(ByteString string, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string, lite);
        }

        @Override
        public Update.Builder newBuilderForType() {
            return newBuilder();
        }

        private Update() {
        }

        public static Update parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        @Override
        protected Update.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Update.Builder(parent);
        }

        public static Update parseFrom(byte[] bytes, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, lite);
        }

        /**
         * Builds a message straight from the wire. Reading stops at end of input or at an
         * end-group tag.
         */
        private Update(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            this();
            // The registry must not be null, even though this message declares no extensions.
            Objects.requireNonNull(lite);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three, ORed with the wire type,
                    // and a zero tag marks the end of input.
                    int tag = stream.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;

                        // Tag 10 is field 1 (definition) with wire type 2, length-delimited: 1 <<
                        // 3 | 2 = 10.
                        case 10: {
                            // A field can appear more than once in the input. A later occurrence
                            // is merged into the earlier one rather than replacing it, so the
                            // current value is captured first.
                            Definition.Builder definitionBuilder = null;
                            if (this.definition_ != null) {
                                definitionBuilder = this.definition_.toBuilder();
                            }
                            // This parses only the new occurrence. The merge below then lays its
                            // set fields over the earlier value.
                            this.definition_ = stream.readMessage(Definition.parser(), lite);
                            if (definitionBuilder != null) {
                                definitionBuilder.mergeFrom(this.definition_);
                                this.definition_ = definitionBuilder.buildPartial();
                            }
                            break;
                        }

                        // Tag 18 is field 2 (unlockedInfo) with wire type 2: 2 << 3 | 2 = 18. It
                        // is merged across repeats the same way as definition.
                        case 18: {
                            UnlockedInfo.Builder unlockedInfoBuilder = null;
                            if (this.unlockedInfo_ != null) {
                                unlockedInfoBuilder = this.unlockedInfo_.toBuilder();
                            }
                            this.unlockedInfo_ = stream.readMessage(UnlockedInfo.parser(), lite);
                            if (unlockedInfoBuilder != null) {
                                unlockedInfoBuilder.mergeFrom(this.unlockedInfo_);
                                this.unlockedInfo_ = unlockedInfoBuilder.buildPartial();
                            }
                            break;
                        }

                        default:
                            // Unrecognised tags are kept in unknownFields so they survive a
                            // re-serialize. A false return means an end-group tag, which stops the
                            // loop.
                            if (!parseUnknownFieldProto3(stream, unknownFieldsBuilder, lite, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so callers can recover whatever was read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so every parse error reaches the caller as
                // InvalidProtocolBufferException, still carrying the partial message.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static Update parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static Update parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
        }

        public static Update parseFrom(CodedInputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static Update parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
        }

        /**
         * Each message field lives in one of two places. Either the plain value field is used, or,
         * once a nested builder has been requested, the SingleFieldBuilderV3 owns the value and
         * the plain field is null. Every accessor checks the builder first for this reason.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Update.Builder> implements UpdateOrBuilder {
            private SingleFieldBuilderV3<Definition, Definition.Builder, DefinitionOrBuilder> definitionBuilder_;
            private SingleFieldBuilderV3<UnlockedInfo, UnlockedInfo.Builder, UnlockedInfoOrBuilder> unlockedInfoBuilder_;
            private Definition definition_ = null;
            private UnlockedInfo unlockedInfo_ = null;

            /**
             * Created lazily on first use and seeded with the current value. definition_ is then
             * cleared so the value has one owner only.
             */
            private SingleFieldBuilderV3<Definition, Definition.Builder, DefinitionOrBuilder> getDefinitionFieldBuilder() {
                if (this.definitionBuilder_ == null) {
                    this.definitionBuilder_ = new SingleFieldBuilderV3<>(getDefinition(), getParentForChildren(), isClean());
                    // Leaving definition_ set here would let getters and buildPartial read a stale
                    // copy instead of the builder's state.
                    this.definition_ = null;
                }
                return this.definitionBuilder_;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Messages.internal_static_party_stella_proto_api_Milestones_Update_descriptor;
            }

            private SingleFieldBuilderV3<UnlockedInfo, UnlockedInfo.Builder, UnlockedInfoOrBuilder> getUnlockedInfoFieldBuilder() {
                if (this.unlockedInfoBuilder_ == null) {
                    this.unlockedInfoBuilder_ = new SingleFieldBuilderV3<>(getUnlockedInfo(), getParentForChildren(), isClean());
                    this.unlockedInfo_ = null;
                }
                return this.unlockedInfoBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // message fields get their builders lazily on first use
                }
            }

            /**
             * Either branch leaves the field absent. Dropping the nested builder also detaches any
             * Definition.Builder handed out earlier, so later edits through it no longer reach
             * this message.
             */
            public Update.Builder clearDefinition() {
                // onChanged is called only on the no-builder path.
                if (this.definitionBuilder_ == null) {
                    this.definition_ = null;
                    onChanged();
                } else {
                    this.definition_ = null;
                    this.definitionBuilder_ = null;
                }
                return this;
            }

            public Update.Builder clearUnlockedInfo() {
                if (this.unlockedInfoBuilder_ == null) {
                    this.unlockedInfo_ = null;
                    onChanged();
                } else {
                    this.unlockedInfo_ = null;
                    this.unlockedInfoBuilder_ = null;
                }
                return this;
            }

            /**
             * An absent field reads as the default instance, never null. Use hasDefinition to tell
             * "unset" apart from "set to default".
             */
            @Override
            public Definition getDefinition() {
                if (this.definitionBuilder_ == null) {
                    return this.definition_ == null ? Definition.getDefaultInstance() : this.definition_;
                }
                return this.definitionBuilder_.getMessage();
            }

            /**
             * Marks this builder changed and switches the field over to nested-builder mode. From
             * then on, edits to the returned builder show up in this message.
             */
            public Definition.Builder getDefinitionBuilder() {
                onChanged();
                return getDefinitionFieldBuilder().getBuilder();
            }

            @Override
            public DefinitionOrBuilder getDefinitionOrBuilder() {
                if (this.definitionBuilder_ != null) {
                    return this.definitionBuilder_.getMessageOrBuilder();
                }
                return this.definition_ == null ? Definition.getDefaultInstance() : this.definition_;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Messages.internal_static_party_stella_proto_api_Milestones_Update_descriptor;
            }

            @Override
            public UnlockedInfo getUnlockedInfo() {
                if (this.unlockedInfoBuilder_ == null) {
                    return this.unlockedInfo_ == null ? UnlockedInfo.getDefaultInstance() : this.unlockedInfo_;
                }
                return this.unlockedInfoBuilder_.getMessage();
            }

            public UnlockedInfo.Builder getUnlockedInfoBuilder() {
                onChanged();
                return getUnlockedInfoFieldBuilder().getBuilder();
            }

            @Override
            public UnlockedInfoOrBuilder getUnlockedInfoOrBuilder() {
                if (this.unlockedInfoBuilder_ != null) {
                    return this.unlockedInfoBuilder_.getMessageOrBuilder();
                }
                return this.unlockedInfo_ == null ? UnlockedInfo.getDefaultInstance() : this.unlockedInfo_;
            }

            @Override
            public boolean hasDefinition() {
                // Present if either place holds a value. A builder that was merely requested
                // through getDefinitionBuilder counts as present.
                return this.definitionBuilder_ != null || this.definition_ != null;
            }

            @Override
            public boolean hasUnlockedInfo() {
                return this.unlockedInfoBuilder_ != null || this.unlockedInfo_ != null;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Messages.internal_static_party_stella_proto_api_Milestones_Update_fieldAccessorTable.ensureFieldAccessorsInitialized(Update.class, Update.Builder.class);
            }

            /**
             * With no current value, the argument is stored as is. Otherwise its set fields are
             * laid over the existing value, which is copied into a new message rather than changed
             * in place.
             */
            public Update.Builder mergeDefinition(Definition definition) {
                if (this.definitionBuilder_ == null) {
                    if (this.definition_ != null) {
                        this.definition_ = Definition.newBuilder(this.definition_).mergeFrom(definition).buildPartial();
                    } else {
                        this.definition_ = definition;
                    }
                    onChanged();
                } else {
                    this.definitionBuilder_.mergeFrom(definition);
                }
                return this;
            }

            /**
             * Follows the same merge rules as mergeDefinition: the value is stored directly when
             * absent and merged field by field when present.
             */
            public Update.Builder mergeUnlockedInfo(UnlockedInfo unlockedInfo) {
                if (this.unlockedInfoBuilder_ == null) {
                    if (this.unlockedInfo_ != null) {
                        this.unlockedInfo_ = UnlockedInfo.newBuilder(this.unlockedInfo_).mergeFrom(unlockedInfo).buildPartial();
                    } else {
                        this.unlockedInfo_ = unlockedInfo;
                    }
                    onChanged();
                } else {
                    this.unlockedInfoBuilder_.mergeFrom(unlockedInfo);
                }
                return this;
            }

            /**
             * Null is rejected up front only on the plain-field path. With a nested builder the
             * value goes to setMessage instead.
             */
            public Update.Builder setDefinition(Definition definition) {
                if (this.definitionBuilder_ == null) {
                    Objects.requireNonNull(definition);
                    this.definition_ = definition;
                    onChanged();
                } else {
                    this.definitionBuilder_.setMessage(definition);
                }
                return this;
            }

            public Update.Builder setUnlockedInfo(UnlockedInfo unlockedInfo) {
                if (this.unlockedInfoBuilder_ == null) {
                    Objects.requireNonNull(unlockedInfo);
                    this.unlockedInfo_ = unlockedInfo;
                    onChanged();
                } else {
                    this.unlockedInfoBuilder_.setMessage(unlockedInfo);
                }
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Update.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
                return super.addRepeatedField(descriptor, value);
            }

            /**
             * Differs from buildPartial only by the initialization check. That check passes here
             * because isInitialized returns true.
             */
            @Override
            public Update build() {
                Update update = buildPartial();
                if (!update.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(update);
                }
                return update;
            }

            @Override
            public Update buildPartial() {
                // Values are taken from whichever place currently owns them. A nested builder is
                // built into an immutable message at this point.
                Update update = new Update(this);
                if (this.definitionBuilder_ == null) {
                    update.definition_ = this.definition_;
                } else {
                    update.definition_ = this.definitionBuilder_.build();
                }
                if (this.unlockedInfoBuilder_ == null) {
                    update.unlockedInfo_ = this.unlockedInfo_;
                } else {
                    update.unlockedInfo_ = this.unlockedInfoBuilder_.build();
                }
                // Notifies the base builder that a message was built from its current state.
                onBuilt();
                return update;
            }

            @Override
            public Update.Builder clearField(Descriptors.FieldDescriptor descriptor) {
                return super.clearField(descriptor);
            }

            @Override
            public Update getDefaultInstanceForType() {
                return Update.getDefaultInstance();
            }

            @Override
            public Update.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
                return super.setField(descriptor, value);
            }

            @Override
            public Update.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
                return super.setRepeatedField(descriptor, index, value);
            }

            @Override
            public final Update.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public Update.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
                return super.clearOneof(descriptor);
            }

            @Override
            public final Update.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Both fields return to absent. Nested builders are dropped rather than cleared, so
             * builders handed out earlier are detached.
             */
            @Override
            public Update.Builder clear() {
                super.clear();
                if (this.definitionBuilder_ == null) {
                    this.definition_ = null;
                } else {
                    this.definition_ = null;
                    this.definitionBuilder_ = null;
                }
                if (this.unlockedInfoBuilder_ == null) {
                    this.unlockedInfo_ = null;
                } else {
                    this.unlockedInfo_ = null;
                    this.unlockedInfoBuilder_ = null;
                }
                return this;
            }

            /**
             * The given builder is built immediately. Later changes to it do not reach this
             * message.
             */
            public Update.Builder setDefinition(Definition.Builder builder) {
                if (this.definitionBuilder_ == null) {
                    this.definition_ = builder.build();
                    onChanged();
                } else {
                    this.definitionBuilder_.setMessage(builder.build());
                }
                return this;
            }

            public Update.Builder setUnlockedInfo(UnlockedInfo.Builder builder) {
                if (this.unlockedInfoBuilder_ == null) {
                    this.unlockedInfo_ = builder.build();
                    onChanged();
                } else {
                    this.unlockedInfoBuilder_.setMessage(builder.build());
                }
                return this;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Update.Builder clone() {
                return super.clone();
            }

            @Override
            public Update.Builder mergeFrom(Message message) {
                if (message instanceof Update) {
                    return mergeFrom((Update) message);
                } else {
                    super.mergeFrom(message);
                    return this;
                }
            }

            /**
             * Merging the default instance would change nothing, so it returns early. Present
             * message fields are merged, not replaced, and unknown fields are appended.
             */
            public Update.Builder mergeFrom(Update update) {
                if (update == Update.getDefaultInstance()) {
                    return this;
                }
                if (update.hasDefinition()) {
                    mergeDefinition(update.getDefinition());
                }
                if (update.hasUnlockedInfo()) {
                    mergeUnlockedInfo(update.getUnlockedInfo());
                }
                mergeUnknownFields(update.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Update.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
                // Stays null if the parser threw before building anything. The finally block then
                // merges nothing.
                Update update = null;

                try {
                    update = Update.PARSER.parsePartialFrom(stream, lite);
                } catch (InvalidProtocolBufferException e) {
                    // The fields read before the error are recovered here and merged into this
                    // builder by the finally block. Only after that does the exception propagate.
                    update = (Update) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (update != null) {
                        mergeFrom(update);
                    }
                }

                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public static interface UpdateOrBuilder extends MessageOrBuilder {
        Definition getDefinition();

        DefinitionOrBuilder getDefinitionOrBuilder();

        UnlockedInfo getUnlockedInfo();

        UnlockedInfoOrBuilder getUnlockedInfoOrBuilder();

        boolean hasDefinition();

        boolean hasUnlockedInfo();
    }

    public static final class SingleUserBooleanMilestone extends GeneratedMessageV3 implements SingleUserBooleanMilestoneOrBuilder {
        /**
         * These are wire field numbers, not positions. They must stay fixed for compatibility with
         * serialized data, whatever order they are declared in.
         */
        public static final int ALERTED_AT_FIELD_NUMBER = 4;
        public static final int READ_AT_FIELD_NUMBER = 2;
        public static final int UNLOCKED_AT_FIELD_NUMBER = 3;
        public static final int UNLOCKED_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final SingleUserBooleanMilestone DEFAULT_INSTANCE = new SingleUserBooleanMilestone();
    }
}
