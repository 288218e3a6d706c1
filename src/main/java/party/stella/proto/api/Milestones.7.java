package party.stella.proto.api;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.GeneralUtils;

public final class Milestones extends GeneratedMessageV3 implements MilestonesOrBuilder {
    private static final Milestones DEFAULT_INSTANCE = new Milestones();
    /**
     * The parser builds a message straight from the coded stream and accepts partial results,
     * since nothing here is required.
     */
    private static final Parser<Milestones> PARSER = new AbstractParser<Milestones>() {
        @Override
        public Milestones parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Milestones(input, extensionRegistry);
        }
    };
    /**
     * -1 means the initialization check has not run yet.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Presence of the time bound is tracked separately, because it is a wrapper message and an
     * absent value differs from zero.
     */
    public interface UnlockCriteriaOrBuilder extends MessageOrBuilder {

        int getCriteriaValue();

        UnlockCriteria.UnlockType getCriteria();

        int getMaybeCount();

        boolean hasMaybeTimeInHours();

        Int32Value getMaybeTimeInHours();

        Int32ValueOrBuilder getMaybeTimeInHoursOrBuilder();
    }

    /**
     * Each timestamp has a has-method, because an unset time is distinct from the epoch.
     */
    public interface SingleUserBooleanMilestoneOrBuilder extends MessageOrBuilder {

        boolean getUnlocked();

        boolean hasUnlockedAt();

        Timestamp getUnlockedAt();

        TimestampOrBuilder getUnlockedAtOrBuilder();

        boolean hasReadAt();

        Timestamp getReadAt();

        TimestampOrBuilder getReadAtOrBuilder();

        boolean hasAlertedAt();

        Timestamp getAlertedAt();

        TimestampOrBuilder getAlertedAtOrBuilder();
    }

    public interface UnlockedInfoOrBuilder extends MessageOrBuilder {

        boolean hasSingleUserBoolMilestone();

        SingleUserBooleanMilestone getSingleUserBoolMilestone();

        SingleUserBooleanMilestoneOrBuilder getSingleUserBoolMilestoneOrBuilder();

        /**
         * Reports which member of the info oneof is set, if any.
         */
        public UnlockedInfo.InfoCase getInfoCase();
    }

    /**
     * A milestone definition: display texts, image ids, ordering, flags and optional unlock
     * criteria. All fields use proto3 rules, where default values are not written to the wire.
     */
    public static final class Definition extends
            GeneratedMessageV3 implements
            DefinitionOrBuilder {
        /**
         * These wire field numbers are fixed by the schema. Changing one breaks compatibility with
         * data already encoded.
         */
        public static final int ALERT_STYLE_FIELD_NUMBER = 9;
        public static final int COLOR_FIELD_NUMBER = 13;
        public static final int CONFETTI_IMAGE_IDS_FIELD_NUMBER = 7;
        public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
        public static final int DISPLAY_ORDER_FIELD_NUMBER = 11;
        public static final int EXPLANATION_FIELD_NUMBER = 10;
        public static final int HIDE_FROM_CLIENT_FIELD_NUMBER = 15;
        public static final int HINT_TEXT_FIELD_NUMBER = 3;
        public static final int ICON_IMAGE_ID_FIELD_NUMBER = 5;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int IS_DEPRECATED_FIELD_NUMBER = 12;
        public static final int SHARABLE_IMAGE_ID_FIELD_NUMBER = 6;
        public static final int TYPE_FIELD_NUMBER = 8;
        public static final int UNLOCKED_TEXT_FIELD_NUMBER = 4;
        public static final int UNLOCK_CRITERIA_FIELD_NUMBER = 14;
        private static final long serialVersionUID = 0L;
        /**
         * This shared empty instance backs getDefaultInstance and newBuilder, and must never be
         * mutated.
         */
        private static final Definition DEFAULT_INSTANCE = new Definition();
        private static final Parser<Definition> PARSER = new AbstractParser<Definition>() {
            @Override
            public Definition parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Definition(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        /**
         * These fields are volatile because the getters replace the stored String or ByteString
         * after construction, and other threads must see a fully built object.
         */
        private volatile Object id_;
        private volatile Object displayName_;
        private volatile Object hintText_;
        private volatile Object unlockedText_;
        private volatile Object iconImageId_;
        private volatile Object sharableImageId_;
        /**
         * The list stores each entry as either a String or bytes, and offers per-index access in
         * both forms.
         */
        private LazyStringList confettiImageIds_;
        private int type_;
        private int alertStyle_;
        private volatile Object explanation_;
        private double displayOrder_;
        private boolean isDeprecated_;
        private volatile Object color_;
        private boolean hideFromClient_;
        private UnlockCriteria unlockCriteria_;

        public static Definition getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_Milestones_Definition_descriptor;
        }

        /**
         * Every builder starts from the shared empty default instance.
         */
        public static Definition.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The stream is expected to start with a varint length prefix giving the size of one
         * message.
         */
        public static Definition parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        /**
         * This uses the shared PARSER and rejects malformed bytes with
         * InvalidProtocolBufferException.
         */
        public static Definition parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Parser<Definition> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of another type go to the superclass comparison instead of a field-by-field
            // one.
            if (!(obj instanceof Definition)) {
                return super.equals(obj);
            }
            Definition other = (Definition) obj;

            boolean result = getId().equals(other.getId());
            result = result && getDisplayName().equals(other.getDisplayName());
            result = result && getHintText().equals(other.getHintText());
            result = result && getUnlockedText().equals(other.getUnlockedText());
            result = result && getIconImageId().equals(other.getIconImageId());
            result = result && getSharableImageId().equals(other.getSharableImageId());
            result = result && getConfettiImageIdsList().equals(other.getConfettiImageIdsList());
            result = result && type_ == other.type_;
            result = result && alertStyle_ == other.alertStyle_;
            result = result && getExplanation().equals(other.getExplanation());
            // Doubles are compared by their bit patterns. Two NaNs with the same bits count as
            // equal, while 0.0 and -0.0 do not. This keeps equals consistent with the hashLong in
            // hashCode.
            result = result && Double.doubleToLongBits(getDisplayOrder())
                    == Double.doubleToLongBits(other.getDisplayOrder());
            result = result && getIsDeprecated() == other.getIsDeprecated();
            result = result && getColor().equals(other.getColor());
            // Two messages are equal only if both have or both lack unlockCriteria. Their contents
            // are compared only when both are present.
            result = result && hasUnlockCriteria() == other.hasUnlockCriteria();
            if (hasUnlockCriteria()) {
                result = result && getUnlockCriteria().equals(other.getUnlockCriteria());
            }
            result = result && getHideFromClient() == other.getHideFromClient();
            // Unknown fields take part in equality, so two messages that differ only in fields
            // this version cannot read are not equal.
            return result && unknownFields.equals(other.unknownFields);
        }

        /**
         * Numbers this build does not know map to UNRECOGNIZED. The raw number stays available
         * from getAlertStyleValue and is what gets serialized.
         */
        @Override
        public AlertStyle getAlertStyle() {
            AlertStyle result = AlertStyle.valueOf(alertStyle_);
            return result == null ? AlertStyle.UNRECOGNIZED : result;
        }

        @Override
        public int getAlertStyleValue() {
            return alertStyle_;
        }

        @Override
        public String getColor() {
            // Text fields hold either a String or the raw UTF-8 ByteString from parsing. The first
            // String read decodes the bytes and caches the result in place of them.
            Object ref = color_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                color_ = s;
                return s;
            }
        }

        @Override
        public ByteString getColorBytes() {
            // This is the reverse cache: a String is encoded once and the bytes are kept. Racing
            // threads can each store a value, but both forms hold the same text, so any winner is
            // correct.
            Object ref = color_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                color_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getConfettiImageIds(int index) {
            return confettiImageIds_.get(index);
        }

        @Override
        public ByteString getConfettiImageIdsBytes(int index) {
            return confettiImageIds_.getByteString(index);
        }

        @Override
        public int getConfettiImageIdsCount() {
            return confettiImageIds_.size();
        }

        @Override
        public String getDisplayName() {
            Object ref = displayName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                displayName_ = s;
                return s;
            }
        }

        @Override
        public ByteString getDisplayNameBytes() {
            Object ref = displayName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                displayName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public double getDisplayOrder() {
            return displayOrder_;
        }

        @Override
        public String getExplanation() {
            Object ref = explanation_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                explanation_ = s;
                return s;
            }
        }

        @Override
        public ByteString getExplanationBytes() {
            Object ref = explanation_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                explanation_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean getHideFromClient() {
            return hideFromClient_;
        }

        @Override
        public String getHintText() {
            Object ref = hintText_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                hintText_ = s;
                return s;
            }
        }

        @Override
        public ByteString getHintTextBytes() {
            Object ref = hintText_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                hintText_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getIconImageId() {
            Object ref = iconImageId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                iconImageId_ = s;
                return s;
            }
        }

        @Override
        public ByteString getIconImageIdBytes() {
            Object ref = iconImageId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                iconImageId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getId() {
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                id_ = s;
                return s;
            }
        }

        @Override
        public ByteString getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean getIsDeprecated() {
            return isDeprecated_;
        }

        @Override
        public Parser<Definition> getParserForType() {
            return PARSER;
        }

        /**
         * The size is computed once and cached in memoizedSize, where -1 means not yet computed.
         * Each field below is counted under exactly the same condition that writeTo uses to emit
         * it. If the two ever disagree, a length-delimited parent records a wrong length.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getIdBytes().isEmpty()) {
                size += computeStringSize(1, id_);
            }
            if (!getDisplayNameBytes().isEmpty()) {
                size += computeStringSize(2, displayName_);
            }
            if (!getHintTextBytes().isEmpty()) {
                size += computeStringSize(3, hintText_);
            }
            if (!getUnlockedTextBytes().isEmpty()) {
                size += computeStringSize(4, unlockedText_);
            }
            if (!getIconImageIdBytes().isEmpty()) {
                size += computeStringSize(5, iconImageId_);
            }
            if (!getSharableImageIdBytes().isEmpty()) {
                size += computeStringSize(6, sharableImageId_);
            }
            {
                // The helper takes the running total and returns it with entry i's length-prefixed
                // size added, so dataSize collects the payload of all entries.
                int dataSize = 0;
                for (int i = 0; i < confettiImageIds_.size(); i++) {
                    dataSize = GeneralUtils.computeStringFieldSize(confettiImageIds_, i, dataSize);
                }
                size += dataSize;
                // Each confetti entry carries its own one-byte tag. Field 7 with wire type 2 gives
                // (7 << 3) | 2 = 58, which is below 128 and so fits in one byte. Three ids
                // therefore add 3 bytes here on top of their length-prefixed bodies.
                size += 1 * getConfettiImageIdsList().size();
            }
            // A type equal to SingleUserBoolean is never written, so a reader gets it back as the
            // field's default. This check must stay identical to the one in writeTo.
            if (type_ != MilestoneType.SingleUserBoolean.getNumber()) {
                size += CodedOutputStream.computeEnumSize(8, type_);
            }
            // The same rule holds for alertStyle: Loud is omitted from the wire, and this test
            // must match writeTo.
            if (alertStyle_ != AlertStyle.Loud.getNumber()) {
                size += CodedOutputStream.computeEnumSize(9, alertStyle_);
            }
            if (!getExplanationBytes().isEmpty()) {
                size += computeStringSize(10, explanation_);
            }
            // Only doubles that compare unequal to 0D are written. -0.0 compares equal to 0D, so
            // it is omitted and reads back as 0.0.
            if (displayOrder_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(11, displayOrder_);
            }
            // Only true is written; false is the wire default.
            if (isDeprecated_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(12, isDeprecated_);
            }
            if (!getColorBytes().isEmpty()) {
                size += computeStringSize(13, color_);
            }
            // Presence of the submessage is tracked by null. A default-valued but set submessage
            // is still written, as an empty message.
            if (unlockCriteria_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(14, getUnlockCriteria());
            }
            if (hideFromClient_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(15, hideFromClient_);
            }
            // Unknown fields from parsing are kept and counted, so a round trip preserves them.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public String getSharableImageId() {
            Object ref = sharableImageId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                sharableImageId_ = s;
                return s;
            }
        }

        @Override
        public ByteString getSharableImageIdBytes() {
            Object ref = sharableImageId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sharableImageId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Values outside the known set read as UNRECOGNIZED, but type_ keeps the original number,
         * so re-serializing does not lose it.
         */
        @Override
        public MilestoneType getType() {
            MilestoneType result = MilestoneType.valueOf(type_);
            return result == null ? MilestoneType.UNRECOGNIZED : result;
        }

        @Override
        public int getTypeValue() {
            return type_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * A missing submessage reads as the shared default instance, never null. Use
         * hasUnlockCriteria to tell absent from empty.
         */
        @Override
        public UnlockCriteria getUnlockCriteria() {
            return unlockCriteria_ == null ? UnlockCriteria.getDefaultInstance() : unlockCriteria_;
        }

        @Override
        public UnlockCriteriaOrBuilder getUnlockCriteriaOrBuilder() {
            return getUnlockCriteria();
        }

        @Override
        public String getUnlockedText() {
            Object ref = unlockedText_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                unlockedText_ = s;
                return s;
            }
        }

        @Override
        public ByteString getUnlockedTextBytes() {
            Object ref = unlockedText_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                unlockedText_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasUnlockCriteria() {
            return unlockCriteria_ != null;
        }

        /**
         * The hash is cached in memoizedHashCode, with 0 meaning not computed. A message whose
         * hash really is 0 is recomputed on every call, but always to the same value.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ID_FIELD_NUMBER;
            hash = (53 * hash) + getId().hashCode();
            hash = (37 * hash) + DISPLAY_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getDisplayName().hashCode();
            hash = (37 * hash) + HINT_TEXT_FIELD_NUMBER;
            hash = (53 * hash) + getHintText().hashCode();
            hash = (37 * hash) + UNLOCKED_TEXT_FIELD_NUMBER;
            hash = (53 * hash) + getUnlockedText().hashCode();
            hash = (37 * hash) + ICON_IMAGE_ID_FIELD_NUMBER;
            hash = (53 * hash) + getIconImageId().hashCode();
            hash = (37 * hash) + SHARABLE_IMAGE_ID_FIELD_NUMBER;
            hash = (53 * hash) + getSharableImageId().hashCode();
            // Confetti ids and unlockCriteria are mixed in only when present, so an empty list
            // hashes the same as one that was never set.
            if (getConfettiImageIdsCount() > 0) {
                hash = GeneralUtils.mixHash(hash, 37, CONFETTI_IMAGE_IDS_FIELD_NUMBER, 53)
                        + getConfettiImageIdsList().hashCode();
            }
            // Each step mixes in the field number and then the value, in field-declaration order.
            // Keep this order fixed: equal messages must produce equal hashes.
            hash = GeneralUtils.addAndMixHash(GeneralUtils.mixHash(hash, 37, TYPE_FIELD_NUMBER, 53),
                    type_, 37, ALERT_STYLE_FIELD_NUMBER, 53);
            hash = GeneralUtils.addAndMixHash(hash, alertStyle_, 37, EXPLANATION_FIELD_NUMBER, 53);
            hash = hash + getExplanation().hashCode();
            hash = (37 * hash) + DISPLAY_ORDER_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getDisplayOrder()));
            hash = (37 * hash) + IS_DEPRECATED_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(getIsDeprecated());
            hash = (37 * hash) + COLOR_FIELD_NUMBER;
            hash = (53 * hash) + getColor().hashCode();
            if (hasUnlockCriteria()) {
                hash = GeneralUtils.mixHash(hash, 37, UNLOCK_CRITERIA_FIELD_NUMBER, 53)
                        + getUnlockCriteria().hashCode();
            }
            hash = GeneralUtils.mixHash(hash, 37, HIDE_FROM_CLIENT_FIELD_NUMBER, 53);
            hash = hash + Internal.hashBoolean(getHideFromClient());
            // Unknown fields are hashed too, matching their role in equals.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_Milestones_Definition_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Definition.class, Definition.Builder.class);
        }

        /**
         * The check result is cached: -1 means unknown, 1 true, 0 false. No field here is
         * required, so the first check always settles on true.
         */
        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, id_);
            }
            if (!getDisplayNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, displayName_);
            }
            if (!getHintTextBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, hintText_);
            }
            if (!getUnlockedTextBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, unlockedText_);
            }
            if (!getIconImageIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, iconImageId_);
            }
            if (!getSharableImageIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, sharableImageId_);
            }
            // The helper writes one entry and returns the next index.
            for (int i = 0; i < confettiImageIds_.size();
                    i = GeneralUtils.writeStringField(confettiImageIds_, i, output, 7, i, 1)) {
            }
            if (type_ != MilestoneType.SingleUserBoolean.getNumber()) {
                output.writeEnum(8, type_);
            }
            if (alertStyle_ != AlertStyle.Loud.getNumber()) {
                output.writeEnum(9, alertStyle_);
            }
            if (!getExplanationBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, explanation_);
            }
            if (displayOrder_ != 0D) {
                output.writeDouble(11, displayOrder_);
            }
            if (isDeprecated_ != false) {
                output.writeBool(12, isDeprecated_);
            }
            if (!getColorBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, color_);
            }
            if (unlockCriteria_ != null) {
                output.writeMessage(14, getUnlockCriteria());
            }
            if (hideFromClient_ != false) {
                output.writeBool(15, hideFromClient_);
            }
            // Unknown fields go last, after all known fields.
            unknownFields.writeTo(output);
        }
    }
}
