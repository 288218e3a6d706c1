/*
 * Represents a notification envelope as a protocol buffers message whose whole content is a oneof
 * named payload: at most one of nine notification sub-message types. The immutable message keeps
 * the choice as the int payloadCase_ (0 for none, otherwise the member's field number 1 to 9) next
 * to a single Object payload_. Every getter, has-method, equals, hashCode, size computation and
 * write path switches on that int. Bytes come in through PARSER, which runs the private parsing
 * constructor tag by tag. Values are assembled in the nested Builder, which holds the chosen
 * member either as a plain message or inside a lazily created per-member SingleFieldBuilderV3, and
 * copies it out in buildPartial.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

public final class NotificationMessageBox extends GeneratedMessageV3 implements
        NotificationMessageBoxOrBuilder {

    /**
     * Field numbers of the nine payload members. Each number is also the value stored in
     * payloadCase_ and the number carried by the matching PayloadCase constant, so all three must
     * stay in step when a member is added or renumbered.
     */
    public static final int CALL_EVENT_FIELD_NUMBER = 1;
    public static final int HOUSE_UPDATE_FIELD_NUMBER = 2;
    public static final int OPEN_GAME_FIELD_NUMBER = 5;
    public static final int OPEN_SHARE_SHEET_FIELD_NUMBER = 7;
    /**
     * The numbers are not in declaration order here: open sheet is 6 and open share sheet is 7.
     * The switch statements go by these numbers, not by the order of the constants.
     */
    public static final int OPEN_SHEET_FIELD_NUMBER = 6;
    public static final int OPEN_VIRTUAL_BACKGROUND_FIELD_NUMBER = 9;
    public static final int ROOM_UPDATE_FIELD_NUMBER = 3;
    public static final int SEND_GREET_FIELD_NUMBER = 8;
    public static final int STREAKS_EXPIRATION_FIELD_NUMBER = 4;
    /**
     * Fixed serialization id; GeneratedMessageV3 instances are java.io.Serializable.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance with payloadCase_ 0. toBuilder and Builder.mergeFrom compare against
     * it by identity, so it must remain the single object returned by getDefaultInstance.
     */
    private static final NotificationMessageBox DEFAULT_INSTANCE = new NotificationMessageBox();
    /**
     * Single parser for this type. Every static parseFrom and parseDelimitedFrom helper, and
     * Builder.mergeFrom from a stream, route through it.
     */
    private static final Parser<NotificationMessageBox> PARSER = new AbstractParser<NotificationMessageBox>() {

        @Override
        public NotificationMessageBox parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Only runs the parsing constructor, with no initialization check at this point. The
            // AbstractParser parseFrom methods add that check after this returns.
            return new NotificationMessageBox(input, extensionRegistry);
        }
    };

    /**
     * Selects the set member: 0 means none, and 1 to 9 are field numbers. Whenever it is non-zero,
     * payload_ must hold an instance of that member's type, because every reader casts without
     * checking.
     */
    private int payloadCase_ = 0;
    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * The selected sub-message, typed Object because it can be any of nine classes. It has meaning
     * only together with payloadCase_, and is left null when no member is set.
     */
    private Object payload_;

    /**
     * Used for DEFAULT_INSTANCE and as the first step of parsing. Fields keep their initial
     * values, so no payload is selected.
     */
    private NotificationMessageBox() {
    }

    /**
     * Called from Builder.buildPartial. The base constructor takes the builder's unknown fields,
     * and buildPartial then writes payload_ and payloadCase_ directly.
     */
    private NotificationMessageBox(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Reads fields until the end of input. Only the last payload member seen is kept, except that
     * a repeat of the same member is merged into the earlier one. Any failure is rethrown as
     * InvalidProtocolBufferException carrying this partly filled instance.
     */
    private NotificationMessageBox(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        // Collects fields whose tags are not recognised below, so that they survive a round trip
        // through writeTo.
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of input. Otherwise the tag is the field number
                // shifted left three bits, ORed with the wire type.
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the end of the stream, so the loop ends normally.
                    case 0:
                        done = true;
                        break;
                    // Field 1 with wire type 2 (length-delimited) gives tag 1<<3|2 = 10.
                    case 10: {
                        NotificationCallEvent.Builder subBuilder = null;
                        // A repeated occurrence of the same oneof field is merged into the existing value.
                        if (payloadCase_ == 1) {
                            subBuilder = ((NotificationCallEvent) payload_).toBuilder();
                        }
                        // readMessage reads a varint length and then parses exactly that many
                        // bytes with the sub-message parser.
                        payload_ = input.readMessage(NotificationCallEvent.parser(), extensionRegistry);
                        // Taken only when the earlier payload was this same member. The fields
                        // from the new bytes are laid over the earlier value, so two tag-10
                        // records in one buffer yield one call event holding the fields of both.
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((NotificationCallEvent) payload_);
                            payload_ = subBuilder.buildPartial();
                        }
                        // Set only after a successful read. If readMessage throws, the earlier
                        // case and payload stay as they were.
                        payloadCase_ = 1;
                        break;
                    }
                    // Field 2 gives tag 2<<3|2 = 18. If a different member such as a call event
                    // was read first, subBuilder stays null and the house update simply replaces
                    // it, so the last member on the wire wins.
                    case 18: {
                        NotificationHouseUpdate.Builder subBuilder = null;
                        if (payloadCase_ == 2) {
                            subBuilder = ((NotificationHouseUpdate) payload_).toBuilder();
                        }
                        payload_ = input.readMessage(NotificationHouseUpdate.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((NotificationHouseUpdate) payload_);
                            payload_ = subBuilder.buildPartial();
                        }
                        payloadCase_ = 2;
                        break;
                    }
                    // Field 3, the room update, gives tag 3<<3|2 = 26.
                    case 26: {
                        NotificationRoomUpdate.Builder subBuilder = null;
                        if (payloadCase_ == 3) {
                            subBuilder = ((NotificationRoomUpdate) payload_).toBuilder();
                        }
                        payload_ = input.readMessage(NotificationRoomUpdate.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((NotificationRoomUpdate) payload_);
                            payload_ = subBuilder.buildPartial();
                        }
                        payloadCase_ = 3;
                        break;
                    }
                    // Field 4, the streaks expiration, gives tag 4<<3|2 = 34. Its case number 4
                    // falls between room update and open game, following the field numbers.
                    case 34: {
                        NotificationStreaksExpiration.Builder subBuilder = null;
                        if (payloadCase_ == 4) {
                            subBuilder = ((NotificationStreaksExpiration) payload_).toBuilder();
                        }
                        payload_ = input.readMessage(NotificationStreaksExpiration.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((NotificationStreaksExpiration) payload_);
                            payload_ = subBuilder.buildPartial();
                        }
                        payloadCase_ = 4;
                        break;
                    }
                    // Field 5, the open game, gives tag 5<<3|2 = 42.
                    case 42: {
                        NotificationOpenGame.Builder subBuilder = null;
                        if (payloadCase_ == 5) {
                            subBuilder = ((NotificationOpenGame) payload_).toBuilder();
                        }
                        payload_ = input.readMessage(NotificationOpenGame.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((NotificationOpenGame) payload_);
                            payload_ = subBuilder.buildPartial();
                        }
                        payloadCase_ = 5;
                        break;
                    }
                    // Field 6, the open sheet, gives tag 6<<3|2 = 50.
                    case 50: {
                        NotificationOpenSheet.Builder subBuilder = null;
                        if (payloadCase_ == 6) {
                            subBuilder = ((NotificationOpenSheet) payload_).toBuilder();
                        }
                        payload_ = input.readMessage(NotificationOpenSheet.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((NotificationOpenSheet) payload_);
                            payload_ = subBuilder.buildPartial();
                        }
                        payloadCase_ = 6;
                        break;
                    }
                    // Field 7, the open share sheet, gives tag 7<<3|2 = 58.
                    case 58: {
                        NotificationOpenShareSheet.Builder subBuilder = null;
                        if (payloadCase_ == 7) {
                            subBuilder = ((NotificationOpenShareSheet) payload_).toBuilder();
                        }
                        payload_ = input.readMessage(NotificationOpenShareSheet.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((NotificationOpenShareSheet) payload_);
                            payload_ = subBuilder.buildPartial();
                        }
                        payloadCase_ = 7;
                        break;
                    }
                    // Field 8, the send greet, gives tag 8<<3|2 = 66.
                    case 66: {
                        NotificationSendGreet.Builder subBuilder = null;
                        if (payloadCase_ == 8) {
                            subBuilder = ((NotificationSendGreet) payload_).toBuilder();
                        }
                        payload_ = input.readMessage(NotificationSendGreet.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((NotificationSendGreet) payload_);
                            payload_ = subBuilder.buildPartial();
                        }
                        payloadCase_ = 8;
                        break;
                    }
                    // Field 9, the open virtual background, gives tag 9<<3|2 = 74. It is the
                    // highest tag this switch knows.
                    case 74: {
                        NotificationOpenVirtualBackground.Builder subBuilder = null;
                        if (payloadCase_ == 9) {
                            subBuilder = ((NotificationOpenVirtualBackground) payload_).toBuilder();
                        }
                        payload_ = input.readMessage(NotificationOpenVirtualBackground.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((NotificationOpenVirtualBackground) payload_);
                            payload_ = subBuilder.buildPartial();
                        }
                        payloadCase_ = 9;
                        break;
                    }
                    // Any other tag goes to the unknown-field set. This includes a known field
                    // number sent with an unexpected wire type, such as 8 (field 1 as a varint). A
                    // false return ends parsing, as happens for an end-group tag.
                    default: {
                        if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly built instance rides on the exception, so Builder.mergeFrom can still
            // merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that callers see one exception type, which again
            // carries the partial instance.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike. Even the unfinished message attached to a thrown
            // exception therefore has its unknown fields set.
            this.unknownFields = unknownFieldsBuilder.build();
            // Base-class hook run once parsing is over, after the unknown fields are fixed.
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the shared empty instance whose identity toBuilder and Builder.mergeFrom test for.
     */
    public static NotificationMessageBox getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The descriptor is held in the Messages class. It drives reflection-based access and the
     * field accessor table.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_NotificationMessageBox_descriptor;
    }

    /**
     * toBuilder on the default instance takes its short path, so this returns a fresh Builder with
     * nothing copied.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it, so the builder begins as a
     * copy. mergeFrom returns at once if the prototype is the default instance.
     */
    public static Builder newBuilder(NotificationMessageBox prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several boxes can be read one
     * after another from one stream.
     */
    public static NotificationMessageBox parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    /**
     * Same length-prefixed read, with a registry passed to the parser.
     */
    public static NotificationMessageBox parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads go straight to PARSER and report failures
     * only as InvalidProtocolBufferException.
     */
    public static NotificationMessageBox parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NotificationMessageBox parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NotificationMessageBox parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NotificationMessageBox parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, which lets an IOException from the
     * stream escape as itself rather than wrapped.
     */
    public static NotificationMessageBox parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NotificationMessageBox parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads the whole InputStream as one message, with no length prefix.
     */
    public static NotificationMessageBox parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NotificationMessageBox parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses an in-memory array. Empty input yields a box with no payload and no unknown fields.
     */
    public static NotificationMessageBox parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NotificationMessageBox parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Exposes the same parser instance that getParserForType returns.
     */
    public static Parser<NotificationMessageBox> parser() {
        return PARSER;
    }

    /**
     * Two boxes are equal when they have the same payload case, equal selected members and equal
     * unknown fields. A non-NotificationMessageBox argument goes to the base class's reflective
     * comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NotificationMessageBox)) {
            return super.equals(obj);
        }
        NotificationMessageBox other = (NotificationMessageBox) obj;

        boolean result = true;
        // The case is compared first. A box holding an empty call event therefore differs from one
        // holding an empty house update, even though both payloads are default messages.
        result = result && getPayloadCase().equals(other.getPayloadCase());
        if (!result) {
            return false;
        }
        // Only the selected member is compared. With case 0 nothing is compared here, and the
        // unknown fields alone decide.
        switch (payloadCase_) {
            case 1:
                result = result && getCallEvent()
                        .equals(other.getCallEvent());
                break;
            case 2:
                result = result && getHouseUpdate()
                        .equals(other.getHouseUpdate());
                break;
            case 3:
                result = result && getRoomUpdate()
                        .equals(other.getRoomUpdate());
                break;
            case 4:
                result = result && getStreaksExpiration()
                        .equals(other.getStreaksExpiration());
                break;
            case 5:
                result = result && getOpenGame()
                        .equals(other.getOpenGame());
                break;
            case 6:
                result = result && getOpenSheet()
                        .equals(other.getOpenSheet());
                break;
            case 7:
                result = result && getOpenShareSheet()
                        .equals(other.getOpenShareSheet());
                break;
            case 8:
                result = result && getSendGreet()
                        .equals(other.getSendGreet());
                break;
            case 9:
                result = result && getOpenVirtualBackground()
                        .equals(other.getOpenVirtualBackground());
                break;
            case 0:
            default:
        }
        // Unknown fields count too: two boxes with the same payload but different unrecognised
        // fields from parsing are not equal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    /**
     * Never returns null. When the case is not 1, the empty NotificationCallEvent default stands
     * in, so hasCallEvent is the way to tell an unset member from an empty one.
     */
    @Override
    public NotificationCallEvent getCallEvent() {
        boolean isCallEvent = payloadCase_ == 1;
        if (isCallEvent) {
            return (NotificationCallEvent) payload_;
        }
        return NotificationCallEvent.getDefaultInstance();
    }

    /**
     * On the immutable message, the stored sub-message serves as its own read-only view.
     */
    @Override
    public NotificationCallEventOrBuilder getCallEventOrBuilder() {
        boolean isCallEvent = payloadCase_ == 1;
        if (isCallEvent) {
            return (NotificationCallEvent) payload_;
        }
        return NotificationCallEvent.getDefaultInstance();
    }

    /**
     * Returns the same shared empty instance as the static getDefaultInstance.
     */
    @Override
    public NotificationMessageBox getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Keyed on case 2. Returns the empty house update default when another member or none is set.
     */
    @Override
    public NotificationHouseUpdate getHouseUpdate() {
        boolean isHouseUpdate = payloadCase_ == 2;
        if (isHouseUpdate) {
            return (NotificationHouseUpdate) payload_;
        }
        return NotificationHouseUpdate.getDefaultInstance();
    }

    /**
     * Read-only view for case 2, falling back to the empty default.
     */
    @Override
    public NotificationHouseUpdateOrBuilder getHouseUpdateOrBuilder() {
        boolean isHouseUpdate = payloadCase_ == 2;
        if (isHouseUpdate) {
            return (NotificationHouseUpdate) payload_;
        }
        return NotificationHouseUpdate.getDefaultInstance();
    }

    /**
     * Case 5 selects the open game member. Any other case yields the empty default.
     */
    @Override
    public NotificationOpenGame getOpenGame() {
        boolean isOpenGame = payloadCase_ == 5;
        if (isOpenGame) {
            return (NotificationOpenGame) payload_;
        }
        return NotificationOpenGame.getDefaultInstance();
    }

    /**
     * Read-only view for case 5, with the same default fallback.
     */
    @Override
    public NotificationOpenGameOrBuilder getOpenGameOrBuilder() {
        boolean isOpenGame = payloadCase_ == 5;
        if (isOpenGame) {
            return (NotificationOpenGame) payload_;
        }
        return NotificationOpenGame.getDefaultInstance();
    }

    /**
     * Case 7. It is numbered one above open sheet although it is declared first among the
     * constants.
     */
    @Override
    public NotificationOpenShareSheet getOpenShareSheet() {
        boolean isOpenShareSheet = payloadCase_ == 7;
        if (isOpenShareSheet) {
            return (NotificationOpenShareSheet) payload_;
        }
        return NotificationOpenShareSheet.getDefaultInstance();
    }

    /**
     * Read-only view for case 7.
     */
    @Override
    public NotificationOpenShareSheetOrBuilder getOpenShareSheetOrBuilder() {
        boolean isOpenShareSheet = payloadCase_ == 7;
        if (isOpenShareSheet) {
            return (NotificationOpenShareSheet) payload_;
        }
        return NotificationOpenShareSheet.getDefaultInstance();
    }

    /**
     * Case 6 selects the open sheet member.
     */
    @Override
    public NotificationOpenSheet getOpenSheet() {
        boolean isOpenSheet = payloadCase_ == 6;
        if (isOpenSheet) {
            return (NotificationOpenSheet) payload_;
        }
        return NotificationOpenSheet.getDefaultInstance();
    }

    /**
     * Read-only view for case 6.
     */
    @Override
    public NotificationOpenSheetOrBuilder getOpenSheetOrBuilder() {
        boolean isOpenSheet = payloadCase_ == 6;
        if (isOpenSheet) {
            return (NotificationOpenSheet) payload_;
        }
        return NotificationOpenSheet.getDefaultInstance();
    }

    /**
     * Case 9, the highest field number in the oneof.
     */
    @Override
    public NotificationOpenVirtualBackground getOpenVirtualBackground() {
        boolean isOpenVirtualBackground = payloadCase_ == 9;
        if (isOpenVirtualBackground) {
            return (NotificationOpenVirtualBackground) payload_;
        }
        return NotificationOpenVirtualBackground.getDefaultInstance();
    }

    /**
     * Read-only view for case 9.
     */
    @Override
    public NotificationOpenVirtualBackgroundOrBuilder getOpenVirtualBackgroundOrBuilder() {
        boolean isOpenVirtualBackground = payloadCase_ == 9;
        if (isOpenVirtualBackground) {
            return (NotificationOpenVirtualBackground) payload_;
        }
        return NotificationOpenVirtualBackground.getDefaultInstance();
    }

    /**
     * Lets base-class code parse this type without naming the class.
     */
    @Override
    public Parser<NotificationMessageBox> getParserForType() {
        return PARSER;
    }

    /**
     * forNumber maps the stored int to a constant. payloadCase_ only ever holds 0 to 9 in this
     * class, so the result is never null.
     */
    @Override
    public PayloadCase getPayloadCase() {
        return PayloadCase.forNumber(payloadCase_);
    }

    /**
     * Case 3 selects the room update member.
     */
    @Override
    public NotificationRoomUpdate getRoomUpdate() {
        boolean isRoomUpdate = payloadCase_ == 3;
        if (isRoomUpdate) {
            return (NotificationRoomUpdate) payload_;
        }
        return NotificationRoomUpdate.getDefaultInstance();
    }

    /**
     * Read-only view for case 3.
     */
    @Override
    public NotificationRoomUpdateOrBuilder getRoomUpdateOrBuilder() {
        boolean isRoomUpdate = payloadCase_ == 3;
        if (isRoomUpdate) {
            return (NotificationRoomUpdate) payload_;
        }
        return NotificationRoomUpdate.getDefaultInstance();
    }

    /**
     * Case 8 selects the send greet member.
     */
    @Override
    public NotificationSendGreet getSendGreet() {
        boolean isSendGreet = payloadCase_ == 8;
        if (isSendGreet) {
            return (NotificationSendGreet) payload_;
        }
        return NotificationSendGreet.getDefaultInstance();
    }

    /**
     * Read-only view for case 8.
     */
    @Override
    public NotificationSendGreetOrBuilder getSendGreetOrBuilder() {
        boolean isSendGreet = payloadCase_ == 8;
        if (isSendGreet) {
            return (NotificationSendGreet) payload_;
        }
        return NotificationSendGreet.getDefaultInstance();
    }

    /**
     * Computes the encoded byte count once and stores it in memoizedSize, where -1 means not yet
     * computed. Caching is sound because an instance does not change after construction.
     */
    @Override
    public int getSerializedSize() {
        int cached = memoizedSize;
        if (cached != -1) {
            return cached;
        }
        // At most one of the branches below adds anything, since payloadCase_ holds a single
        // value.
        cached = 0;
        if (payloadCase_ == 1) {
            // computeMessageSize counts the one-byte tag, the varint length and the sub-message
            // bytes. A 3-byte call event costs 1 + 1 + 3 = 5 bytes.
            cached += CodedOutputStream.computeMessageSize(1,
                    (NotificationCallEvent) payload_);
        }
        if (payloadCase_ == 2) {
            cached += CodedOutputStream.computeMessageSize(2,
                    (NotificationHouseUpdate) payload_);
        }
        if (payloadCase_ == 3) {
            cached += CodedOutputStream.computeMessageSize(3,
                    (NotificationRoomUpdate) payload_);
        }
        if (payloadCase_ == 4) {
            cached += CodedOutputStream.computeMessageSize(4,
                    (NotificationStreaksExpiration) payload_);
        }
        if (payloadCase_ == 5) {
            cached += CodedOutputStream.computeMessageSize(5,
                    (NotificationOpenGame) payload_);
        }
        if (payloadCase_ == 6) {
            cached += CodedOutputStream.computeMessageSize(6,
                    (NotificationOpenSheet) payload_);
        }
        if (payloadCase_ == 7) {
            cached += CodedOutputStream.computeMessageSize(7,
                    (NotificationOpenShareSheet) payload_);
        }
        if (payloadCase_ == 8) {
            cached += CodedOutputStream.computeMessageSize(8,
                    (NotificationSendGreet) payload_);
        }
        if (payloadCase_ == 9) {
            cached += CodedOutputStream.computeMessageSize(9,
                    (NotificationOpenVirtualBackground) payload_);
        }
        // Unknown fields kept from parsing are written back by writeTo, so they count toward the
        // size as well.
        cached += unknownFields.getSerializedSize();
        memoizedSize = cached;
        return cached;
    }

    /**
     * Case 4 selects the streaks expiration member.
     */
    @Override
    public NotificationStreaksExpiration getStreaksExpiration() {
        boolean isStreaksExpiration = payloadCase_ == 4;
        if (isStreaksExpiration) {
            return (NotificationStreaksExpiration) payload_;
        }
        return NotificationStreaksExpiration.getDefaultInstance();
    }

    /**
     * Read-only view for case 4.
     */
    @Override
    public NotificationStreaksExpirationOrBuilder getStreaksExpirationOrBuilder() {
        boolean isStreaksExpiration = payloadCase_ == 4;
        if (isStreaksExpiration) {
            return (NotificationStreaksExpiration) payload_;
        }
        return NotificationStreaksExpiration.getDefaultInstance();
    }

    /**
     * Returns the set captured at parse or build time. It takes part in equals and hashCode.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Presence is tracked by the case, not by content. A call event set to its empty default still
     * reports true.
     */
    @Override
    public boolean hasCallEvent() {
        return payloadCase_ == 1;
    }

    /**
     * True only for case 2.
     */
    @Override
    public boolean hasHouseUpdate() {
        return payloadCase_ == 2;
    }

    /**
     * True only for case 5.
     */
    @Override
    public boolean hasOpenGame() {
        return payloadCase_ == 5;
    }

    /**
     * True only for case 7.
     */
    @Override
    public boolean hasOpenShareSheet() {
        return payloadCase_ == 7;
    }

    /**
     * True only for case 6.
     */
    @Override
    public boolean hasOpenSheet() {
        return payloadCase_ == 6;
    }

    /**
     * True only for case 9.
     */
    @Override
    public boolean hasOpenVirtualBackground() {
        return payloadCase_ == 9;
    }

    /**
     * True only for case 3.
     */
    @Override
    public boolean hasRoomUpdate() {
        return payloadCase_ == 3;
    }

    /**
     * True only for case 8.
     */
    @Override
    public boolean hasSendGreet() {
        return payloadCase_ == 8;
    }

    /**
     * True only for case 4.
     */
    @Override
    public boolean hasStreaksExpiration() {
        return payloadCase_ == 4;
    }

    /**
     * The result is cached in memoizedHashCode, where 0 means not computed. A hash that happens to
     * come out as 0 is therefore recomputed on every call.
     */
    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Starts at 41 and folds in the descriptor: 19*41 = 779 plus the descriptor's hash. Boxes
        // of other message types with similar content thus tend to hash apart.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Only the selected member contributes. ProtoHelpers.scaleAddMultiply combines the running
        // hash with 37, the field number and 53, and then the member's own hash is added.
        switch (payloadCase_) {
            case 1:
                hash = ProtoHelpers.scaleAddMultiply(hash, 37, CALL_EVENT_FIELD_NUMBER, 53)
                        + getCallEvent().hashCode();
                break;
            case 2:
                hash = ProtoHelpers.scaleAddMultiply(hash, 37, HOUSE_UPDATE_FIELD_NUMBER, 53)
                        + getHouseUpdate().hashCode();
                break;
            case 3:
                hash = ProtoHelpers.scaleAddMultiply(hash, 37, ROOM_UPDATE_FIELD_NUMBER, 53)
                        + getRoomUpdate().hashCode();
                break;
            case 4:
                hash = ProtoHelpers.scaleAddMultiply(hash, 37, STREAKS_EXPIRATION_FIELD_NUMBER, 53)
                        + getStreaksExpiration().hashCode();
                break;
            case 5:
                hash = ProtoHelpers.scaleAddMultiply(hash, 37, OPEN_GAME_FIELD_NUMBER, 53)
                        + getOpenGame().hashCode();
                break;
            case 6:
                hash = ProtoHelpers.scaleAddMultiply(hash, 37, OPEN_SHEET_FIELD_NUMBER, 53)
                        + getOpenSheet().hashCode();
                break;
            case 7:
                hash = ProtoHelpers.scaleAddMultiply(hash, 37, OPEN_SHARE_SHEET_FIELD_NUMBER, 53)
                        + getOpenShareSheet().hashCode();
                break;
            case 8:
                hash = ProtoHelpers.scaleAddMultiply(hash, 37, SEND_GREET_FIELD_NUMBER, 53)
                        + getSendGreet().hashCode();
                break;
            case 9:
                hash = ProtoHelpers.scaleAddMultiply(hash, 37, OPEN_VIRTUAL_BACKGROUND_FIELD_NUMBER, 53)
                        + getOpenVirtualBackground().hashCode();
                break;
            case 0:
            default:
        }
        // Unknown fields enter last with factor 29, in line with their part in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Binds the descriptor's fields to this class and to Builder for reflective get and set.
     * ensureFieldAccessorsInitialized sets the table up on first use.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_NotificationMessageBox_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NotificationMessageBox.class, Builder.class);
    }

    /**
     * No member of this message is checked. The first call stores 1, and later calls return
     * through the cached value.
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

    /**
     * Same as the static newBuilder: a builder seeded from nothing.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance has nothing to copy, so it skips mergeFrom. Any other instance is
     * merged into a new builder, which copies its payload and unknown fields.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder nested under a parent builder. The base class then reports changes made
     * here to that parent.
     */
    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Writes the selected member under its field number, then the unknown fields, in the same
     * order that getSerializedSize counts them. A box with case 0 and no unknown fields writes
     * zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (payloadCase_ == 1) {
            output.writeMessage(1, (NotificationCallEvent) payload_);
        }
        if (payloadCase_ == 2) {
            output.writeMessage(2, (NotificationHouseUpdate) payload_);
        }
        if (payloadCase_ == 3) {
            output.writeMessage(3, (NotificationRoomUpdate) payload_);
        }
        if (payloadCase_ == 4) {
            output.writeMessage(4, (NotificationStreaksExpiration) payload_);
        }
        if (payloadCase_ == 5) {
            output.writeMessage(5, (NotificationOpenGame) payload_);
        }
        if (payloadCase_ == 6) {
            output.writeMessage(6, (NotificationOpenSheet) payload_);
        }
        if (payloadCase_ == 7) {
            output.writeMessage(7, (NotificationOpenShareSheet) payload_);
        }
        if (payloadCase_ == 8) {
            output.writeMessage(8, (NotificationSendGreet) payload_);
        }
        if (payloadCase_ == 9) {
            output.writeMessage(9,
                    (NotificationOpenVirtualBackground) payload_);
        }
        // Unknown fields always follow the payload, so a re-encoded box can order its fields
        // differently from the bytes it was parsed from.
        unknownFields.writeTo(output);
    }

    /**
     * Names which oneof member is set. Each constant carries its field number, and PAYLOAD_NOT_SET
     * carries 0.
     */
    public enum PayloadCase
            implements Internal.EnumLite {
        CALL_EVENT(1),
        HOUSE_UPDATE(2),
        ROOM_UPDATE(3),
        STREAKS_EXPIRATION(4),
        OPEN_GAME(5),
        OPEN_SHEET(6),
        OPEN_SHARE_SHEET(7),
        SEND_GREET(8),
        OPEN_VIRTUAL_BACKGROUND(9),
        /**
         * Declared last although its number is 0. Code should map numbers with forNumber and
         * getNumber, not with ordinal().
         */
        PAYLOAD_NOT_SET(0);

        private final int value;

        private PayloadCase(int value) {
            this.value = value;
        }

        /**
         * Maps a stored number to its constant. Any value outside 0 to 9 returns null rather than
         * throwing.
         */
        public static PayloadCase forNumber(int value) {
            switch (value) {
                case 1:
                    return CALL_EVENT;
                case 2:
                    return HOUSE_UPDATE;
                case 3:
                    return ROOM_UPDATE;
                case 4:
                    return STREAKS_EXPIRATION;
                case 5:
                    return OPEN_GAME;
                case 6:
                    return OPEN_SHEET;
                case 7:
                    return OPEN_SHARE_SHEET;
                case 8:
                    return SEND_GREET;
                case 9:
                    return OPEN_VIRTUAL_BACKGROUND;
                case 0:
                    return PAYLOAD_NOT_SET;
                default:
                    return null;
            }
        }

        /**
         * Older name for forNumber, with the same behaviour.
         */
        @Deprecated
        public static PayloadCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns the field number of the member, or 0 for PAYLOAD_NOT_SET.
         */
        @Override
        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Mutable counterpart used to assemble a box. The selected payload sits in payload_ until a
     * get...Builder call moves it into that member's SingleFieldBuilderV3. From then on the field
     * builder owns the value and payload_ stays null for that case. Getters, merges, setters and
     * buildPartial each check the field builder first.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            NotificationMessageBoxOrBuilder {

        /**
         * Same meaning as on the message: 0 for none, 1 to 9 for the member that is set.
         */
        private int payloadCase_ = 0;

        /**
         * Plain sub-message for the selected case while that member's field builder is not in use.
         * It is null after a clear, or once a field builder has taken the value.
         */
        private Object payload_;

        /**
         * Created on the first getCallEventBuilder call. From then on it, not payload_, holds the
         * call event value.
         */
        private SingleFieldBuilderV3<NotificationCallEvent,
                NotificationCallEvent.Builder, NotificationCallEventOrBuilder>
                callEventBuilder_;

        /**
         * Holds the house update value once getHouseUpdateBuilder has been called.
         */
        private SingleFieldBuilderV3<NotificationHouseUpdate,
                NotificationHouseUpdate.Builder, NotificationHouseUpdateOrBuilder> houseUpdateBuilder_;

        /**
         * Holds the room update value once getRoomUpdateBuilder has been called.
         */
        private SingleFieldBuilderV3<NotificationRoomUpdate,
                NotificationRoomUpdate.Builder, NotificationRoomUpdateOrBuilder> roomUpdateBuilder_;

        /**
         * Holds the streaks expiration value once getStreaksExpirationBuilder has been called.
         */
        private SingleFieldBuilderV3<NotificationStreaksExpiration,
                NotificationStreaksExpiration.Builder, NotificationStreaksExpirationOrBuilder> streaksExpirationBuilder_;

        /**
         * Lazily created field builders follow the same hand-over rule for open game, open sheet,
         * open share sheet, send greet and open virtual background.
         */
        private SingleFieldBuilderV3<NotificationOpenGame,
                NotificationOpenGame.Builder, NotificationOpenGameOrBuilder>
                openGameBuilder_;

        private SingleFieldBuilderV3<NotificationOpenSheet,
                NotificationOpenSheet.Builder, NotificationOpenSheetOrBuilder>
                openSheetBuilder_;

        private SingleFieldBuilderV3<NotificationOpenShareSheet,
                NotificationOpenShareSheet.Builder, NotificationOpenShareSheetOrBuilder>
                openShareSheetBuilder_;

        private SingleFieldBuilderV3<NotificationSendGreet,
                NotificationSendGreet.Builder, NotificationSendGreetOrBuilder>
                sendGreetBuilder_;

        private SingleFieldBuilderV3<NotificationOpenVirtualBackground,
                NotificationOpenVirtualBackground.Builder, NotificationOpenVirtualBackgroundOrBuilder>
                openVirtualBackgroundBuilder_;

        /**
         * Reached through newBuilder and toBuilder, and starts with no payload selected.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Used for builders nested in another builder. The base class keeps the parent so that
         * change notifications reach it.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Lazily creates the call event field builder. It is seeded with the current call event if
         * case 1 is set, otherwise with the empty default. payload_ is then nulled because the
         * field builder owns the value, and the case is forced to 1, so calling this switches the
         * oneof to call event even if another member was set.
         */
        private SingleFieldBuilderV3<NotificationCallEvent, NotificationCallEvent.Builder,
                NotificationCallEventOrBuilder> getCallEventFieldBuilder() {
            if (callEventBuilder_ == null) {
                if (payloadCase_ != 1) {
                    payload_ = NotificationCallEvent.getDefaultInstance();
                }
                // getParentForChildren connects the field builder's edits to this builder, and
                // isClean passes this builder's current clean state.
                callEventBuilder_ = new SingleFieldBuilderV3<>(
                        (NotificationCallEvent) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            // Set even when the field builder already existed, so each call re-selects this
            // member.
            payloadCase_ = 1;
            onChanged();
            return callEventBuilder_;
        }

        /**
         * Same descriptor as the message's static getDescriptor.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_NotificationMessageBox_descriptor;
        }

        /**
         * Same lazy hand-over for case 2. A house update already in payload_ seeds the field
         * builder, and any other content is replaced by the empty default.
         */
        private SingleFieldBuilderV3<NotificationHouseUpdate, NotificationHouseUpdate.Builder,
                NotificationHouseUpdateOrBuilder> getHouseUpdateFieldBuilder() {
            if (houseUpdateBuilder_ == null) {
                if (payloadCase_ != 2) {
                    payload_ = NotificationHouseUpdate.getDefaultInstance();
                }
                houseUpdateBuilder_ = new SingleFieldBuilderV3<>(
                        (NotificationHouseUpdate) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            payloadCase_ = 2;
            onChanged();
            return houseUpdateBuilder_;
        }

        /**
         * Hand-over for case 5, seeding from payload_ only when open game is already selected.
         */
        private SingleFieldBuilderV3<NotificationOpenGame, NotificationOpenGame.Builder,
                NotificationOpenGameOrBuilder> getOpenGameFieldBuilder() {
            if (openGameBuilder_ == null) {
                if (payloadCase_ != 5) {
                    payload_ = NotificationOpenGame.getDefaultInstance();
                }
                openGameBuilder_ = new SingleFieldBuilderV3<>(
                        (NotificationOpenGame) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            payloadCase_ = 5;
            onChanged();
            return openGameBuilder_;
        }

        /**
         * Hand-over for case 7, the open share sheet.
         */
        private SingleFieldBuilderV3<NotificationOpenShareSheet,
                NotificationOpenShareSheet.Builder, NotificationOpenShareSheetOrBuilder> getOpenShareSheetFieldBuilder() {
            if (openShareSheetBuilder_ == null) {
                if (payloadCase_ != 7) {
                    payload_ = NotificationOpenShareSheet.getDefaultInstance();
                }
                openShareSheetBuilder_ = new SingleFieldBuilderV3<>(
                        (NotificationOpenShareSheet) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            payloadCase_ = 7;
            onChanged();
            return openShareSheetBuilder_;
        }

        /**
         * Hand-over for case 6, the open sheet.
         */
        private SingleFieldBuilderV3<NotificationOpenSheet, NotificationOpenSheet.Builder,
                NotificationOpenSheetOrBuilder> getOpenSheetFieldBuilder() {
            if (openSheetBuilder_ == null) {
                if (payloadCase_ != 6) {
                    payload_ = NotificationOpenSheet.getDefaultInstance();
                }
                openSheetBuilder_ = new SingleFieldBuilderV3<>(
                        (NotificationOpenSheet) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            payloadCase_ = 6;
            onChanged();
            return openSheetBuilder_;
        }

        /**
         * Hand-over for case 9, the open virtual background.
         */
        private SingleFieldBuilderV3<NotificationOpenVirtualBackground,
                NotificationOpenVirtualBackground.Builder, NotificationOpenVirtualBackgroundOrBuilder> getOpenVirtualBackgroundFieldBuilder() {
            if (openVirtualBackgroundBuilder_ == null) {
                if (payloadCase_ != 9) {
                    payload_ = NotificationOpenVirtualBackground
                            .getDefaultInstance();
                }
                openVirtualBackgroundBuilder_ = new SingleFieldBuilderV3<>(
                        (NotificationOpenVirtualBackground) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            payloadCase_ = 9;
            onChanged();
            return openVirtualBackgroundBuilder_;
        }

        /**
         * Hand-over for case 3, the room update.
         */
        private SingleFieldBuilderV3<NotificationRoomUpdate, NotificationRoomUpdate.Builder,
                NotificationRoomUpdateOrBuilder> getRoomUpdateFieldBuilder() {
            if (roomUpdateBuilder_ == null) {
                if (payloadCase_ != 3) {
                    payload_ = NotificationRoomUpdate.getDefaultInstance();
                }
                roomUpdateBuilder_ = new SingleFieldBuilderV3<>(
                        (NotificationRoomUpdate) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            payloadCase_ = 3;
            onChanged();
            return roomUpdateBuilder_;
        }

        /**
         * Hand-over for case 8, the send greet.
         */
        private SingleFieldBuilderV3<NotificationSendGreet,
                NotificationSendGreet.Builder, NotificationSendGreetOrBuilder> getSendGreetFieldBuilder() {
            if (sendGreetBuilder_ == null) {
                if (payloadCase_ != 8) {
                    payload_ = NotificationSendGreet.getDefaultInstance();
                }
                sendGreetBuilder_ = new SingleFieldBuilderV3<>(
                        (NotificationSendGreet) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            payloadCase_ = 8;
            onChanged();
            return sendGreetBuilder_;
        }

        /**
         * Hand-over for case 4, the streaks expiration.
         */
        private SingleFieldBuilderV3<NotificationStreaksExpiration,
                NotificationStreaksExpiration.Builder, NotificationStreaksExpirationOrBuilder> getStreaksExpirationFieldBuilder() {
            if (streaksExpirationBuilder_ == null) {
                if (payloadCase_ != 4) {
                    payload_ = NotificationStreaksExpiration.getDefaultInstance();
                }
                streaksExpirationBuilder_ = new SingleFieldBuilderV3<>(
                        (NotificationStreaksExpiration) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            payloadCase_ = 4;
            onChanged();
            return streaksExpirationBuilder_;
        }

        /**
         * Reads the alwaysUseFieldBuilders flag into a local and does nothing else, so field
         * builders stay lazily created.
         */
        private void maybeForceBuilderInitialization() {
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Unsets the oneof only if call event is the selected member. Calling it while another
         * member is set leaves that member selected. When a field builder exists it is emptied as
         * well, whatever the case.
         */
        public Builder clearCallEvent() {
            SingleFieldBuilderV3<NotificationCallEvent, NotificationCallEvent.Builder,
                    NotificationCallEventOrBuilder> builder = callEventBuilder_;
            // Without a field builder, a selected call event sits in payload_ and is dropped
            // directly.
            if (builder == null) {
                if (payloadCase_ == 1) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 1) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                // Emptying the field builder means a later getCallEventBuilder starts from an
                // empty call event, not the old content.
                builder.clear();
            }
            return this;
        }

        /**
         * Case 2 version: unsets only a selected house update, and empties its field builder if
         * one exists.
         */
        public Builder clearHouseUpdate() {
            SingleFieldBuilderV3<NotificationHouseUpdate, NotificationHouseUpdate.Builder,
                    NotificationHouseUpdateOrBuilder> builder = houseUpdateBuilder_;
            if (builder == null) {
                if (payloadCase_ == 2) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 2) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                builder.clear();
            }
            return this;
        }

        /**
         * Case 5 version for open game, with the same rule that another selected member is left
         * untouched.
         */
        public Builder clearOpenGame() {
            SingleFieldBuilderV3<NotificationOpenGame, NotificationOpenGame.Builder,
                    NotificationOpenGameOrBuilder> builder = openGameBuilder_;
            if (builder == null) {
                if (payloadCase_ == 5) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 5) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                builder.clear();
            }
            return this;
        }

        /**
         * Case 7 version for open share sheet.
         */
        public Builder clearOpenShareSheet() {
            SingleFieldBuilderV3<NotificationOpenShareSheet, NotificationOpenShareSheet.Builder,
                    NotificationOpenShareSheetOrBuilder> builder = openShareSheetBuilder_;
            if (builder == null) {
                if (payloadCase_ == 7) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 7) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                builder.clear();
            }
            return this;
        }

        /**
         * Case 6 version for open sheet.
         */
        public Builder clearOpenSheet() {
            SingleFieldBuilderV3<NotificationOpenSheet, NotificationOpenSheet.Builder,
                    NotificationOpenSheetOrBuilder> builder = openSheetBuilder_;
            if (builder == null) {
                if (payloadCase_ == 6) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 6) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                builder.clear();
            }
            return this;
        }

        /**
         * Case 9 version for open virtual background.
         */
        public Builder clearOpenVirtualBackground() {
            SingleFieldBuilderV3<NotificationOpenVirtualBackground,
                    NotificationOpenVirtualBackground.Builder, NotificationOpenVirtualBackgroundOrBuilder> builder = openVirtualBackgroundBuilder_;
            if (builder == null) {
                if (payloadCase_ == 9) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 9) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                builder.clear();
            }
            return this;
        }

        /**
         * Unsets whichever member is selected by zeroing the case and payload_, and reports the
         * change. Field builders created earlier are not emptied here.
         */
        public Builder clearPayload() {
            payloadCase_ = 0;
            payload_ = null;
            onChanged();
            return this;
        }

        /**
         * Case 3 version for room update.
         */
        public Builder clearRoomUpdate() {
            SingleFieldBuilderV3<NotificationRoomUpdate, NotificationRoomUpdate.Builder,
                    NotificationRoomUpdateOrBuilder> builder = roomUpdateBuilder_;
            if (builder == null) {
                if (payloadCase_ == 3) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 3) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                builder.clear();
            }
            return this;
        }

        /**
         * Case 8 version for send greet.
         */
        public Builder clearSendGreet() {
            SingleFieldBuilderV3<NotificationSendGreet, NotificationSendGreet.Builder,
                    NotificationSendGreetOrBuilder> builder = sendGreetBuilder_;
            if (builder == null) {
                if (payloadCase_ == 8) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 8) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                builder.clear();
            }
            return this;
        }

        /**
         * Case 4 version for streaks expiration.
         */
        public Builder clearStreaksExpiration() {
            SingleFieldBuilderV3<NotificationStreaksExpiration,
                    NotificationStreaksExpiration.Builder, NotificationStreaksExpirationOrBuilder> builder = streaksExpirationBuilder_;
            if (builder == null) {
                if (payloadCase_ == 4) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 4) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                builder.clear();
            }
            return this;
        }

        /**
         * Reads from the field builder when one exists, and from payload_ otherwise. Returns the
         * empty default when the case is not 1. On the field-builder path, getMessage turns
         * pending edits into a message.
         */
        @Override
        public NotificationCallEvent getCallEvent() {
            SingleFieldBuilderV3<NotificationCallEvent, NotificationCallEvent.Builder,
                    NotificationCallEventOrBuilder> builder = callEventBuilder_;
            if (builder == null) {
                boolean isCallEvent = payloadCase_ == 1;
                if (isCallEvent) {
                    return (NotificationCallEvent) payload_;
                }
                return NotificationCallEvent.getDefaultInstance();
            } else {
                boolean isCallEvent = payloadCase_ == 1;
                if (isCallEvent) {
                    return builder.getMessage();
                }
                return NotificationCallEvent.getDefaultInstance();
            }
        }

        /**
         * Returns a mutable builder for the call event and makes call event the selected member.
         * Edits made through it are picked up by buildPartial through the field builder.
         */
        public NotificationCallEvent.Builder getCallEventBuilder() {
            return getCallEventFieldBuilder().getBuilder();
        }

        /**
         * Prefers the field builder's live view when case 1 is set and a field builder exists, so
         * callers see pending edits without building. Otherwise it reads payload_ or falls back to
         * the default.
         */
        @Override
        public NotificationCallEventOrBuilder getCallEventOrBuilder() {
            SingleFieldBuilderV3<NotificationCallEvent, NotificationCallEvent.Builder,
                    NotificationCallEventOrBuilder> builder;
            boolean isCallEvent = payloadCase_ == 1;
            if (isCallEvent && (builder = callEventBuilder_) != null) {
                return builder.getMessageOrBuilder();
            } else {
                // The same test again. The else branch is reached both when the case differs and
                // when no field builder exists yet.
                isCallEvent = payloadCase_ == 1;
                if (isCallEvent) {
                    return (NotificationCallEvent) payload_;
                }
                return NotificationCallEvent.getDefaultInstance();
            }
        }

        /**
         * Same descriptor as the message class, used for reflection.
         */
        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_NotificationMessageBox_descriptor;
        }

        /**
         * Field builder first, then payload_, keyed on case 2. Yields the empty default otherwise.
         */
        @Override
        public NotificationHouseUpdate getHouseUpdate() {
            SingleFieldBuilderV3<NotificationHouseUpdate, NotificationHouseUpdate.Builder,
                    NotificationHouseUpdateOrBuilder> builder = houseUpdateBuilder_;
            if (builder == null) {
                boolean isHouseUpdate = payloadCase_ == 2;
                if (isHouseUpdate) {
                    return (NotificationHouseUpdate) payload_;
                }
                return NotificationHouseUpdate.getDefaultInstance();
            } else {
                boolean isHouseUpdate = payloadCase_ == 2;
                if (isHouseUpdate) {
                    return builder.getMessage();
                }
                return NotificationHouseUpdate.getDefaultInstance();
            }
        }

        /**
         * Selects house update as the member and returns its mutable builder. Whatever member was
         * selected before is no longer selected.
         */
        public NotificationHouseUpdate.Builder getHouseUpdateBuilder() {
            return getHouseUpdateFieldBuilder().getBuilder();
        }

        /**
         * Live view of a house update under edit, or payload_ or the default when no field builder
         * exists.
         */
        @Override
        public NotificationHouseUpdateOrBuilder getHouseUpdateOrBuilder() {
            SingleFieldBuilderV3<NotificationHouseUpdate, NotificationHouseUpdate.Builder,
                    NotificationHouseUpdateOrBuilder> builder;
            boolean isHouseUpdate = payloadCase_ == 2;
            if (isHouseUpdate && (builder = houseUpdateBuilder_) != null) {
                return builder.getMessageOrBuilder();
            } else {
                isHouseUpdate = payloadCase_ == 2;
                if (isHouseUpdate) {
                    return (NotificationHouseUpdate) payload_;
                }
                return NotificationHouseUpdate.getDefaultInstance();
            }
        }

        /**
         * Open game lookup on case 5, field builder before payload_.
         */
        @Override
        public NotificationOpenGame getOpenGame() {
            SingleFieldBuilderV3<NotificationOpenGame, NotificationOpenGame.Builder,
                    NotificationOpenGameOrBuilder> builder = openGameBuilder_;
            if (builder == null) {
                boolean isOpenGame = payloadCase_ == 5;
                if (isOpenGame) {
                    return (NotificationOpenGame) payload_;
                }
                return NotificationOpenGame.getDefaultInstance();
            } else {
                boolean isOpenGame = payloadCase_ == 5;
                if (isOpenGame) {
                    return builder.getMessage();
                }
                return NotificationOpenGame.getDefaultInstance();
            }
        }

        /**
         * Selects open game and returns its mutable builder.
         */
        public NotificationOpenGame.Builder getOpenGameBuilder() {
            return getOpenGameFieldBuilder().getBuilder();
        }

        /**
         * Live view for case 5, with the same fallbacks as the other members.
         */
        @Override
        public NotificationOpenGameOrBuilder getOpenGameOrBuilder() {
            SingleFieldBuilderV3<NotificationOpenGame, NotificationOpenGame.Builder,
                    NotificationOpenGameOrBuilder> builder;
            boolean isOpenGame = payloadCase_ == 5;
            if (isOpenGame && (builder = openGameBuilder_) != null) {
                return builder.getMessageOrBuilder();
            } else {
                isOpenGame = payloadCase_ == 5;
                if (isOpenGame) {
                    return (NotificationOpenGame) payload_;
                }
                return NotificationOpenGame.getDefaultInstance();
            }
        }

        /**
         * Open share sheet lookup on case 7.
         */
        @Override
        public NotificationOpenShareSheet getOpenShareSheet() {
            SingleFieldBuilderV3<NotificationOpenShareSheet, NotificationOpenShareSheet.Builder,
                    NotificationOpenShareSheetOrBuilder> builder = openShareSheetBuilder_;
            if (builder == null) {
                boolean isOpenShareSheet = payloadCase_ == 7;
                if (isOpenShareSheet) {
                    return (NotificationOpenShareSheet) payload_;
                }
                return NotificationOpenShareSheet.getDefaultInstance();
            } else {
                boolean isOpenShareSheet = payloadCase_ == 7;
                if (isOpenShareSheet) {
                    return builder.getMessage();
                }
                return NotificationOpenShareSheet.getDefaultInstance();
            }
        }

        /**
         * Selects open share sheet and returns its mutable builder.
         */
        public NotificationOpenShareSheet.Builder getOpenShareSheetBuilder() {
            return getOpenShareSheetFieldBuilder().getBuilder();
        }

        /**
         * Live view for case 7.
         */
        @Override
        public NotificationOpenShareSheetOrBuilder getOpenShareSheetOrBuilder() {
            SingleFieldBuilderV3<NotificationOpenShareSheet, NotificationOpenShareSheet.Builder,
                    NotificationOpenShareSheetOrBuilder> builder;
            boolean isOpenShareSheet = payloadCase_ == 7;
            if (isOpenShareSheet && (builder = openShareSheetBuilder_) != null) {
                return builder.getMessageOrBuilder();
            } else {
                isOpenShareSheet = payloadCase_ == 7;
                if (isOpenShareSheet) {
                    return (NotificationOpenShareSheet) payload_;
                }
                return NotificationOpenShareSheet.getDefaultInstance();
            }
        }

        /**
         * Open sheet lookup on case 6.
         */
        @Override
        public NotificationOpenSheet getOpenSheet() {
            SingleFieldBuilderV3<NotificationOpenSheet, NotificationOpenSheet.Builder,
                    NotificationOpenSheetOrBuilder> builder = openSheetBuilder_;
            if (builder == null) {
                boolean isOpenSheet = payloadCase_ == 6;
                if (isOpenSheet) {
                    return (NotificationOpenSheet) payload_;
                }
                return NotificationOpenSheet.getDefaultInstance();
            } else {
                boolean isOpenSheet = payloadCase_ == 6;
                if (isOpenSheet) {
                    return builder.getMessage();
                }
                return NotificationOpenSheet.getDefaultInstance();
            }
        }

        /**
         * Selects open sheet and returns its mutable builder.
         */
        public NotificationOpenSheet.Builder getOpenSheetBuilder() {
            return getOpenSheetFieldBuilder().getBuilder();
        }

        /**
         * Live view for case 6.
         */
        @Override
        public NotificationOpenSheetOrBuilder getOpenSheetOrBuilder() {
            SingleFieldBuilderV3<NotificationOpenSheet, NotificationOpenSheet.Builder,
                    NotificationOpenSheetOrBuilder> builder;
            boolean isOpenSheet = payloadCase_ == 6;
            if (isOpenSheet && (builder = openSheetBuilder_) != null) {
                return builder.getMessageOrBuilder();
            } else {
                isOpenSheet = payloadCase_ == 6;
                if (isOpenSheet) {
                    return (NotificationOpenSheet) payload_;
                }
                return NotificationOpenSheet.getDefaultInstance();
            }
        }

        /**
         * Open virtual background lookup on case 9.
         */
        @Override
        public NotificationOpenVirtualBackground getOpenVirtualBackground() {
            SingleFieldBuilderV3<NotificationOpenVirtualBackground,
                    NotificationOpenVirtualBackground.Builder, NotificationOpenVirtualBackgroundOrBuilder> builder = openVirtualBackgroundBuilder_;
            if (builder == null) {
                boolean isOpenVirtualBackground = payloadCase_ == 9;
                if (isOpenVirtualBackground) {
                    return (NotificationOpenVirtualBackground) payload_;
                }
                return NotificationOpenVirtualBackground.getDefaultInstance();
            } else {
                boolean isOpenVirtualBackground = payloadCase_ == 9;
                if (isOpenVirtualBackground) {
                    return builder.getMessage();
                }
                return NotificationOpenVirtualBackground.getDefaultInstance();
            }
        }

        /**
         * Selects open virtual background and returns its mutable builder.
         */
        public NotificationOpenVirtualBackground.Builder getOpenVirtualBackgroundBuilder() {
            return getOpenVirtualBackgroundFieldBuilder().getBuilder();
        }

        /**
         * Live view for case 9.
         */
        @Override
        public NotificationOpenVirtualBackgroundOrBuilder getOpenVirtualBackgroundOrBuilder() {
            SingleFieldBuilderV3<NotificationOpenVirtualBackground,
                    NotificationOpenVirtualBackground.Builder, NotificationOpenVirtualBackgroundOrBuilder> builder;
            boolean isOpenVirtualBackground = payloadCase_ == 9;
            if (isOpenVirtualBackground && (builder = openVirtualBackgroundBuilder_) != null) {
                return builder.getMessageOrBuilder();
            } else {
                isOpenVirtualBackground = payloadCase_ == 9;
                if (isOpenVirtualBackground) {
                    return (NotificationOpenVirtualBackground) payload_;
                }
                return NotificationOpenVirtualBackground.getDefaultInstance();
            }
        }

        /**
         * Maps the builder's current case to its constant, never null for the values this builder
         * stores.
         */
        @Override
        public PayloadCase getPayloadCase() {
            return PayloadCase.forNumber(payloadCase_);
        }

        /**
         * Room update lookup on case 3.
         */
        @Override
        public NotificationRoomUpdate getRoomUpdate() {
            SingleFieldBuilderV3<NotificationRoomUpdate, NotificationRoomUpdate.Builder,
                    NotificationRoomUpdateOrBuilder> builder = roomUpdateBuilder_;
            if (builder == null) {
                boolean isRoomUpdate = payloadCase_ == 3;
                if (isRoomUpdate) {
                    return (NotificationRoomUpdate) payload_;
                }
                return NotificationRoomUpdate.getDefaultInstance();
            } else {
                boolean isRoomUpdate = payloadCase_ == 3;
                if (isRoomUpdate) {
                    return builder.getMessage();
                }
                return NotificationRoomUpdate.getDefaultInstance();
            }
        }

        /**
         * Selects room update and returns its mutable builder.
         */
        public NotificationRoomUpdate.Builder getRoomUpdateBuilder() {
            return getRoomUpdateFieldBuilder().getBuilder();
        }

        /**
         * Live view for case 3.
         */
        @Override
        public NotificationRoomUpdateOrBuilder getRoomUpdateOrBuilder() {
            SingleFieldBuilderV3<NotificationRoomUpdate, NotificationRoomUpdate.Builder,
                    NotificationRoomUpdateOrBuilder> builder;
            boolean isRoomUpdate = payloadCase_ == 3;
            if (isRoomUpdate && (builder = roomUpdateBuilder_) != null) {
                return builder.getMessageOrBuilder();
            } else {
                isRoomUpdate = payloadCase_ == 3;
                if (isRoomUpdate) {
                    return (NotificationRoomUpdate) payload_;
                }
                return NotificationRoomUpdate.getDefaultInstance();
            }
        }

        /**
         * Send greet lookup on case 8.
         */
        @Override
        public NotificationSendGreet getSendGreet() {
            SingleFieldBuilderV3<NotificationSendGreet, NotificationSendGreet.Builder,
                    NotificationSendGreetOrBuilder> builder = sendGreetBuilder_;
            if (builder == null) {
                boolean isSendGreet = payloadCase_ == 8;
                if (isSendGreet) {
                    return (NotificationSendGreet) payload_;
                }
                return NotificationSendGreet.getDefaultInstance();
            } else {
                boolean isSendGreet = payloadCase_ == 8;
                if (isSendGreet) {
                    return builder.getMessage();
                }
                return NotificationSendGreet.getDefaultInstance();
            }
        }

        /**
         * Selects send greet and returns its mutable builder.
         */
        public NotificationSendGreet.Builder getSendGreetBuilder() {
            return getSendGreetFieldBuilder().getBuilder();
        }

        /**
         * Live view for case 8.
         */
        @Override
        public NotificationSendGreetOrBuilder getSendGreetOrBuilder() {
            SingleFieldBuilderV3<NotificationSendGreet, NotificationSendGreet.Builder,
                    NotificationSendGreetOrBuilder> builder;
            boolean isSendGreet = payloadCase_ == 8;
            if (isSendGreet && (builder = sendGreetBuilder_) != null) {
                return builder.getMessageOrBuilder();
            } else {
                isSendGreet = payloadCase_ == 8;
                if (isSendGreet) {
                    return (NotificationSendGreet) payload_;
                }
                return NotificationSendGreet.getDefaultInstance();
            }
        }

        /**
         * Streaks expiration lookup on case 4.
         */
        @Override
        public NotificationStreaksExpiration getStreaksExpiration() {
            SingleFieldBuilderV3<NotificationStreaksExpiration,
                    NotificationStreaksExpiration.Builder, NotificationStreaksExpirationOrBuilder> builder = streaksExpirationBuilder_;
            if (builder == null) {
                boolean isStreaksExpiration = payloadCase_ == 4;
                if (isStreaksExpiration) {
                    return (NotificationStreaksExpiration) payload_;
                }
                return NotificationStreaksExpiration.getDefaultInstance();
            } else {
                boolean isStreaksExpiration = payloadCase_ == 4;
                if (isStreaksExpiration) {
                    return builder.getMessage();
                }
                return NotificationStreaksExpiration.getDefaultInstance();
            }
        }

        /**
         * Selects streaks expiration and returns its mutable builder.
         */
        public NotificationStreaksExpiration.Builder getStreaksExpirationBuilder() {
            return getStreaksExpirationFieldBuilder().getBuilder();
        }

        /**
         * Live view for case 4.
         */
        @Override
        public NotificationStreaksExpirationOrBuilder getStreaksExpirationOrBuilder() {
            SingleFieldBuilderV3<NotificationStreaksExpiration,
                    NotificationStreaksExpiration.Builder, NotificationStreaksExpirationOrBuilder> builder;
            boolean isStreaksExpiration = payloadCase_ == 4;
            if (isStreaksExpiration && (builder = streaksExpirationBuilder_) != null) {
                return builder.getMessageOrBuilder();
            } else {
                isStreaksExpiration = payloadCase_ == 4;
                if (isStreaksExpiration) {
                    return (NotificationStreaksExpiration) payload_;
                }
                return NotificationStreaksExpiration.getDefaultInstance();
            }
        }

        /**
         * Presence follows the case alone, so this stays true while edits are pending in the field
         * builder.
         */
        @Override
        public boolean hasCallEvent() {
            return payloadCase_ == 1;
        }

        /**
         * True only for case 2.
         */
        @Override
        public boolean hasHouseUpdate() {
            return payloadCase_ == 2;
        }

        /**
         * True only for case 5.
         */
        @Override
        public boolean hasOpenGame() {
            return payloadCase_ == 5;
        }

        /**
         * True only for case 7.
         */
        @Override
        public boolean hasOpenShareSheet() {
            return payloadCase_ == 7;
        }

        /**
         * True only for case 6.
         */
        @Override
        public boolean hasOpenSheet() {
            return payloadCase_ == 6;
        }

        /**
         * True only for case 9.
         */
        @Override
        public boolean hasOpenVirtualBackground() {
            return payloadCase_ == 9;
        }

        /**
         * True only for case 3.
         */
        @Override
        public boolean hasRoomUpdate() {
            return payloadCase_ == 3;
        }

        /**
         * True only for case 8.
         */
        @Override
        public boolean hasSendGreet() {
            return payloadCase_ == 8;
        }

        /**
         * True only for case 4.
         */
        @Override
        public boolean hasStreaksExpiration() {
            return payloadCase_ == 4;
        }

        /**
         * Same accessor table as the message, bound to both classes for reflective access.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_NotificationMessageBox_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NotificationMessageBox.class, Builder.class);
        }

        /**
         * Always true, because nothing in this message is required. build therefore never rejects
         * a box as uninitialized on this check.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Merges value into the current call event when case 1 is already set, and otherwise
         * replaces whatever member was selected. Without a field builder the merge goes through a
         * temporary NotificationCallEvent builder; with one, the field builder merges the value or
         * takes it whole.
         */
        public Builder mergeCallEvent(NotificationCallEvent value) {
            SingleFieldBuilderV3<NotificationCallEvent, NotificationCallEvent.Builder,
                    NotificationCallEventOrBuilder> builder = callEventBuilder_;
            if (builder == null) {
                boolean isCallEvent = payloadCase_ == 1;
                if (isCallEvent) {
                    // Identity test against the shared empty default. Merging into it would only
                    // give value back, so value is stored directly and no builder is made.
                    if (payload_ != NotificationCallEvent.getDefaultInstance()) {
                        // Standard message merge: scalar fields set in value overwrite, nested
                        // messages merge recursively, and repeated fields append.
                        payload_ = NotificationCallEvent.newBuilder(
                                (NotificationCallEvent) payload_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        payload_ = value;
                    }
                    onChanged();
                } else {
                    // Another member, or none, was selected, so value replaces it outright.
                    payload_ = value;
                    onChanged();
                }
            } else {
                // With a field builder, a matching case merges into it, and any other case makes
                // value its whole content.
                boolean isCallEvent = payloadCase_ == 1;
                if (isCallEvent) {
                    builder.mergeFrom(value);
                } else {
                    builder.setMessage(value);
                }
            }
            // Set last, so every path leaves call event as the selected member.
            payloadCase_ = 1;
            return this;
        }

        /**
         * Case 2 merge. A house update already selected is combined with value, and anything else
         * is replaced.
         */
        public Builder mergeHouseUpdate(NotificationHouseUpdate value) {
            SingleFieldBuilderV3<NotificationHouseUpdate, NotificationHouseUpdate.Builder,
                    NotificationHouseUpdateOrBuilder> builder = houseUpdateBuilder_;
            if (builder == null) {
                boolean isHouseUpdate = payloadCase_ == 2;
                if (isHouseUpdate) {
                    // Skips the temporary builder when the stored house update is the shared
                    // default.
                    if (payload_ != NotificationHouseUpdate.getDefaultInstance()) {
                        payload_ = NotificationHouseUpdate.newBuilder(
                                (NotificationHouseUpdate) payload_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        payload_ = value;
                    }
                    onChanged();
                } else {
                    payload_ = value;
                    onChanged();
                }
            } else {
                boolean isHouseUpdate = payloadCase_ == 2;
                if (isHouseUpdate) {
                    builder.mergeFrom(value);
                } else {
                    builder.setMessage(value);
                }
            }
            payloadCase_ = 2;
            return this;
        }

        /**
         * Case 5 merge for open game, following the same merge-or-replace rule.
         */
        public Builder mergeOpenGame(NotificationOpenGame value) {
            SingleFieldBuilderV3<NotificationOpenGame, NotificationOpenGame.Builder,
                    NotificationOpenGameOrBuilder> builder = openGameBuilder_;
            if (builder == null) {
                boolean isOpenGame = payloadCase_ == 5;
                if (isOpenGame) {
                    if (payload_ != NotificationOpenGame.getDefaultInstance()) {
                        payload_ = NotificationOpenGame.newBuilder(
                                (NotificationOpenGame) payload_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        payload_ = value;
                    }
                    onChanged();
                } else {
                    payload_ = value;
                    onChanged();
                }
            } else {
                boolean isOpenGame = payloadCase_ == 5;
                if (isOpenGame) {
                    builder.mergeFrom(value);
                } else {
                    builder.setMessage(value);
                }
            }
            payloadCase_ = 5;
            return this;
        }

        /**
         * Case 7 merge for open share sheet.
         */
        public Builder mergeOpenShareSheet(NotificationOpenShareSheet value) {
            SingleFieldBuilderV3<NotificationOpenShareSheet, NotificationOpenShareSheet.Builder,
                    NotificationOpenShareSheetOrBuilder> builder = openShareSheetBuilder_;
            if (builder == null) {
                boolean isOpenShareSheet = payloadCase_ == 7;
                if (isOpenShareSheet) {
                    if (payload_ != NotificationOpenShareSheet.getDefaultInstance()) {
                        payload_ = NotificationOpenShareSheet.newBuilder(
                                (NotificationOpenShareSheet) payload_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        payload_ = value;
                    }
                    onChanged();
                } else {
                    payload_ = value;
                    onChanged();
                }
            } else {
                boolean isOpenShareSheet = payloadCase_ == 7;
                if (isOpenShareSheet) {
                    builder.mergeFrom(value);
                } else {
                    builder.setMessage(value);
                }
            }
            payloadCase_ = 7;
            return this;
        }

        /**
         * Case 6 merge for open sheet.
         */
        public Builder mergeOpenSheet(NotificationOpenSheet value) {
            SingleFieldBuilderV3<NotificationOpenSheet, NotificationOpenSheet.Builder,
                    NotificationOpenSheetOrBuilder> builder = openSheetBuilder_;
            if (builder == null) {
                boolean isOpenSheet = payloadCase_ == 6;
                if (isOpenSheet) {
                    if (payload_ != NotificationOpenSheet.getDefaultInstance()) {
                        payload_ = NotificationOpenSheet.newBuilder(
                                (NotificationOpenSheet) payload_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        payload_ = value;
                    }
                    onChanged();
                } else {
                    payload_ = value;
                    onChanged();
                }
            } else {
                boolean isOpenSheet = payloadCase_ == 6;
                if (isOpenSheet) {
                    builder.mergeFrom(value);
                } else {
                    builder.setMessage(value);
                }
            }
            payloadCase_ = 6;
            return this;
        }

        /**
         * Case 9 merge for open virtual background.
         */
        public Builder mergeOpenVirtualBackground(NotificationOpenVirtualBackground value) {
            SingleFieldBuilderV3<NotificationOpenVirtualBackground,
                    NotificationOpenVirtualBackground.Builder, NotificationOpenVirtualBackgroundOrBuilder> builder = openVirtualBackgroundBuilder_;
            if (builder == null) {
                boolean isOpenVirtualBackground = payloadCase_ == 9;
                if (isOpenVirtualBackground) {
                    if (payload_ != NotificationOpenVirtualBackground.getDefaultInstance()) {
                        payload_ = NotificationOpenVirtualBackground
                                .newBuilder((NotificationOpenVirtualBackground) payload_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        payload_ = value;
                    }
                    onChanged();
                } else {
                    payload_ = value;
                    onChanged();
                }
            } else {
                boolean isOpenVirtualBackground = payloadCase_ == 9;
                if (isOpenVirtualBackground) {
                    builder.mergeFrom(value);
                } else {
                    builder.setMessage(value);
                }
            }
            payloadCase_ = 9;
            return this;
        }

        /**
         * Case 3 merge for room update.
         */
        public Builder mergeRoomUpdate(NotificationRoomUpdate value) {
            SingleFieldBuilderV3<NotificationRoomUpdate, NotificationRoomUpdate.Builder,
                    NotificationRoomUpdateOrBuilder> builder = roomUpdateBuilder_;
            if (builder == null) {
                boolean isRoomUpdate = payloadCase_ == 3;
                if (isRoomUpdate) {
                    if (payload_ != NotificationRoomUpdate.getDefaultInstance()) {
                        payload_ = NotificationRoomUpdate.newBuilder(
                                (NotificationRoomUpdate) payload_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        payload_ = value;
                    }
                    onChanged();
                } else {
                    payload_ = value;
                    onChanged();
                }
            } else {
                boolean isRoomUpdate = payloadCase_ == 3;
                if (isRoomUpdate) {
                    builder.mergeFrom(value);
                } else {
                    builder.setMessage(value);
                }
            }
            payloadCase_ = 3;
            return this;
        }

        /**
         * Case 8 merge for send greet.
         */
        public Builder mergeSendGreet(NotificationSendGreet value) {
            SingleFieldBuilderV3<NotificationSendGreet, NotificationSendGreet.Builder,
                    NotificationSendGreetOrBuilder> builder = sendGreetBuilder_;
            if (builder == null) {
                boolean isSendGreet = payloadCase_ == 8;
                if (isSendGreet) {
                    if (payload_ != NotificationSendGreet.getDefaultInstance()) {
                        payload_ = NotificationSendGreet.newBuilder(
                                (NotificationSendGreet) payload_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        payload_ = value;
                    }
                    onChanged();
                } else {
                    payload_ = value;
                    onChanged();
                }
            } else {
                boolean isSendGreet = payloadCase_ == 8;
                if (isSendGreet) {
                    builder.mergeFrom(value);
                } else {
                    builder.setMessage(value);
                }
            }
            payloadCase_ = 8;
            return this;
        }

        /**
         * Case 4 merge for streaks expiration.
         */
        public Builder mergeStreaksExpiration(NotificationStreaksExpiration value) {
            SingleFieldBuilderV3<NotificationStreaksExpiration,
                    NotificationStreaksExpiration.Builder, NotificationStreaksExpirationOrBuilder> builder = streaksExpirationBuilder_;
            if (builder == null) {
                boolean isStreaksExpiration = payloadCase_ == 4;
                if (isStreaksExpiration) {
                    if (payload_ != NotificationStreaksExpiration.getDefaultInstance()) {
                        payload_ = NotificationStreaksExpiration.newBuilder(
                                (NotificationStreaksExpiration) payload_)
                                .mergeFrom(value)
                                .buildPartial();
                    } else {
                        payload_ = value;
                    }
                    onChanged();
                } else {
                    payload_ = value;
                    onChanged();
                }
            } else {
                boolean isStreaksExpiration = payloadCase_ == 4;
                if (isStreaksExpiration) {
                    builder.mergeFrom(value);
                } else {
                    builder.setMessage(value);
                }
            }
            payloadCase_ = 4;
            return this;
        }

        /**
         * Builds builderForValue right away, so later edits to that builder do not reach this box.
         * build() throws if the value is not initialized, and a null argument fails on that call.
         */
        public Builder setCallEvent(NotificationCallEvent.Builder builderForValue) {
            SingleFieldBuilderV3<NotificationCallEvent, NotificationCallEvent.Builder,
                    NotificationCallEventOrBuilder> builder = callEventBuilder_;
            if (builder == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                builder.setMessage(builderForValue.build());
            }
            payloadCase_ = 1;
            return this;
        }

        /**
         * Replaces whatever member is selected with value, with no merging. On the payload_ path,
         * null is rejected with NullPointerException; on the field-builder path, value goes to
         * setMessage.
         */
        public Builder setCallEvent(NotificationCallEvent value) {
            SingleFieldBuilderV3<NotificationCallEvent, NotificationCallEvent.Builder,
                    NotificationCallEventOrBuilder> builder = callEventBuilder_;
            if (builder == null) {
                Objects.requireNonNull(value);
                payload_ = value;
                onChanged();
            } else {
                builder.setMessage(value);
            }
            payloadCase_ = 1;
            return this;
        }

        /**
         * Case 2 setter from a builder, built at call time.
         */
        public Builder setHouseUpdate(NotificationHouseUpdate.Builder builderForValue) {
            SingleFieldBuilderV3<NotificationHouseUpdate, NotificationHouseUpdate.Builder,
                    NotificationHouseUpdateOrBuilder> builder = houseUpdateBuilder_;
            if (builder == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                builder.setMessage(builderForValue.build());
            }
            payloadCase_ = 2;
            return this;
        }

        /**
         * Case 2 setter. The previous member of any kind is discarded.
         */
        public Builder setHouseUpdate(NotificationHouseUpdate value) {
            SingleFieldBuilderV3<NotificationHouseUpdate, NotificationHouseUpdate.Builder,
                    NotificationHouseUpdateOrBuilder> builder = houseUpdateBuilder_;
            if (builder == null) {
                Objects.requireNonNull(value);
                payload_ = value;
                onChanged();
            } else {
                builder.setMessage(value);
            }
            payloadCase_ = 2;
            return this;
        }

        /**
         * Case 5 setter from a builder.
         */
        public Builder setOpenGame(NotificationOpenGame.Builder builderForValue) {
            SingleFieldBuilderV3<NotificationOpenGame, NotificationOpenGame.Builder,
                    NotificationOpenGameOrBuilder> builder = openGameBuilder_;
            if (builder == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                builder.setMessage(builderForValue.build());
            }
            payloadCase_ = 5;
            return this;
        }

        /**
         * Case 5 setter, rejecting null on the payload_ path.
         */
        public Builder setOpenGame(NotificationOpenGame value) {
            SingleFieldBuilderV3<NotificationOpenGame, NotificationOpenGame.Builder,
                    NotificationOpenGameOrBuilder> builder = openGameBuilder_;
            if (builder == null) {
                Objects.requireNonNull(value);
                payload_ = value;
                onChanged();
            } else {
                builder.setMessage(value);
            }
            payloadCase_ = 5;
            return this;
        }

        /**
         * Case 7 setter from a builder.
         */
        public Builder setOpenShareSheet(NotificationOpenShareSheet.Builder builderForValue) {
            SingleFieldBuilderV3<NotificationOpenShareSheet, NotificationOpenShareSheet.Builder,
                    NotificationOpenShareSheetOrBuilder> builder = openShareSheetBuilder_;
            if (builder == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                builder.setMessage(builderForValue.build());
            }
            payloadCase_ = 7;
            return this;
        }

        /**
         * Case 7 setter.
         */
        public Builder setOpenShareSheet(NotificationOpenShareSheet value) {
            SingleFieldBuilderV3<NotificationOpenShareSheet, NotificationOpenShareSheet.Builder,
                    NotificationOpenShareSheetOrBuilder> builder = openShareSheetBuilder_;
            if (builder == null) {
                Objects.requireNonNull(value);
                payload_ = value;
                onChanged();
            } else {
                builder.setMessage(value);
            }
            payloadCase_ = 7;
            return this;
        }

        /**
         * Case 6 setter from a builder.
         */
        public Builder setOpenSheet(NotificationOpenSheet.Builder builderForValue) {
            SingleFieldBuilderV3<NotificationOpenSheet, NotificationOpenSheet.Builder,
                    NotificationOpenSheetOrBuilder> builder = openSheetBuilder_;
            if (builder == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                builder.setMessage(builderForValue.build());
            }
            payloadCase_ = 6;
            return this;
        }

        /**
         * Case 6 setter.
         */
        public Builder setOpenSheet(NotificationOpenSheet value) {
            SingleFieldBuilderV3<NotificationOpenSheet, NotificationOpenSheet.Builder,
                    NotificationOpenSheetOrBuilder> builder = openSheetBuilder_;
            if (builder == null) {
                Objects.requireNonNull(value);
                payload_ = value;
                onChanged();
            } else {
                builder.setMessage(value);
            }
            payloadCase_ = 6;
            return this;
        }

        /**
         * Case 9 setter from a builder.
         */
        public Builder setOpenVirtualBackground(NotificationOpenVirtualBackground.Builder builderForValue) {
            SingleFieldBuilderV3<NotificationOpenVirtualBackground,
                    NotificationOpenVirtualBackground.Builder, NotificationOpenVirtualBackgroundOrBuilder> builder = openVirtualBackgroundBuilder_;
            if (builder == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                builder.setMessage(builderForValue.build());
            }
            payloadCase_ = 9;
            return this;
        }

        /**
         * Case 9 setter.
         */
        public Builder setOpenVirtualBackground(NotificationOpenVirtualBackground value) {
            SingleFieldBuilderV3<NotificationOpenVirtualBackground,
                    NotificationOpenVirtualBackground.Builder, NotificationOpenVirtualBackgroundOrBuilder> builder = openVirtualBackgroundBuilder_;
            if (builder == null) {
                Objects.requireNonNull(value);
                payload_ = value;
                onChanged();
            } else {
                builder.setMessage(value);
            }
            payloadCase_ = 9;
            return this;
        }

        /**
         * Case 3 setter from a builder.
         */
        public Builder setRoomUpdate(NotificationRoomUpdate.Builder builderForValue) {
            SingleFieldBuilderV3<NotificationRoomUpdate, NotificationRoomUpdate.Builder,
                    NotificationRoomUpdateOrBuilder> builder = roomUpdateBuilder_;
            if (builder == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                builder.setMessage(builderForValue.build());
            }
            payloadCase_ = 3;
            return this;
        }

        /**
         * Case 3 setter.
         */
        public Builder setRoomUpdate(NotificationRoomUpdate value) {
            SingleFieldBuilderV3<NotificationRoomUpdate, NotificationRoomUpdate.Builder,
                    NotificationRoomUpdateOrBuilder> builder = roomUpdateBuilder_;
            if (builder == null) {
                Objects.requireNonNull(value);
                payload_ = value;
                onChanged();
            } else {
                builder.setMessage(value);
            }
            payloadCase_ = 3;
            return this;
        }

        /**
         * Case 8 setter from a builder.
         */
        public Builder setSendGreet(NotificationSendGreet.Builder builderForValue) {
            SingleFieldBuilderV3<NotificationSendGreet, NotificationSendGreet.Builder,
                    NotificationSendGreetOrBuilder> builder = sendGreetBuilder_;
            if (builder == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                builder.setMessage(builderForValue.build());
            }
            payloadCase_ = 8;
            return this;
        }

        /**
         * Case 8 setter.
         */
        public Builder setSendGreet(NotificationSendGreet value) {
            SingleFieldBuilderV3<NotificationSendGreet, NotificationSendGreet.Builder,
                    NotificationSendGreetOrBuilder> builder = sendGreetBuilder_;
            if (builder == null) {
                Objects.requireNonNull(value);
                payload_ = value;
                onChanged();
            } else {
                builder.setMessage(value);
            }
            payloadCase_ = 8;
            return this;
        }

        /**
         * Case 4 setter from a builder.
         */
        public Builder setStreaksExpiration(NotificationStreaksExpiration.Builder builderForValue) {
            SingleFieldBuilderV3<NotificationStreaksExpiration,
                    NotificationStreaksExpiration.Builder, NotificationStreaksExpirationOrBuilder> builder = streaksExpirationBuilder_;
            if (builder == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                builder.setMessage(builderForValue.build());
            }
            payloadCase_ = 4;
            return this;
        }

        /**
         * Case 4 setter.
         */
        public Builder setStreaksExpiration(NotificationStreaksExpiration value) {
            SingleFieldBuilderV3<NotificationStreaksExpiration,
                    NotificationStreaksExpiration.Builder, NotificationStreaksExpirationOrBuilder> builder = streaksExpirationBuilder_;
            if (builder == null) {
                Objects.requireNonNull(value);
                payload_ = value;
                onChanged();
            } else {
                builder.setMessage(value);
            }
            payloadCase_ = 4;
            return this;
        }

        /**
         * Delegates to the reflective base implementation, which works through the field accessor
         * table.
         */
        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Calls buildPartial, then throws the uninitialized-message exception if the result fails
         * isInitialized.
         */
        @Override
        public NotificationMessageBox build() {
            NotificationMessageBox result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the selected member into a new message: by building the field builder if one
         * exists, otherwise by taking payload_ as is. The builder stays usable afterwards, and
         * onBuilt marks it clean.
         */
        @Override
        public NotificationMessageBox buildPartial() {
            // The base constructor copies the builder's unknown fields onto the result.
            NotificationMessageBox result = new NotificationMessageBox(this);
            if (payloadCase_ == 1) {
                SingleFieldBuilderV3<NotificationCallEvent, NotificationCallEvent.Builder,
                        NotificationCallEventOrBuilder> builder = callEventBuilder_;
                if (builder == null) {
                    result.payload_ = payload_;
                } else {
                    // build() on the field builder turns pending edits into an immutable
                    // sub-message.
                    result.payload_ = builder.build();
                }
            }
            if (payloadCase_ == 2) {
                SingleFieldBuilderV3<NotificationHouseUpdate, NotificationHouseUpdate.Builder,
                        NotificationHouseUpdateOrBuilder> builder = houseUpdateBuilder_;
                if (builder == null) {
                    result.payload_ = payload_;
                } else {
                    result.payload_ = builder.build();
                }
            }
            if (payloadCase_ == 3) {
                SingleFieldBuilderV3<NotificationRoomUpdate, NotificationRoomUpdate.Builder,
                        NotificationRoomUpdateOrBuilder> builder = roomUpdateBuilder_;
                if (builder == null) {
                    result.payload_ = payload_;
                } else {
                    result.payload_ = builder.build();
                }
            }
            if (payloadCase_ == 4) {
                SingleFieldBuilderV3<NotificationStreaksExpiration,
                        NotificationStreaksExpiration.Builder, NotificationStreaksExpirationOrBuilder> builder = streaksExpirationBuilder_;
                if (builder == null) {
                    result.payload_ = payload_;
                } else {
                    result.payload_ = builder.build();
                }
            }
            if (payloadCase_ == 5) {
                SingleFieldBuilderV3<NotificationOpenGame, NotificationOpenGame.Builder,
                        NotificationOpenGameOrBuilder> builder = openGameBuilder_;
                if (builder == null) {
                    result.payload_ = payload_;
                } else {
                    result.payload_ = builder.build();
                }
            }
            if (payloadCase_ == 6) {
                SingleFieldBuilderV3<NotificationOpenSheet, NotificationOpenSheet.Builder,
                        NotificationOpenSheetOrBuilder> builder = openSheetBuilder_;
                if (builder == null) {
                    result.payload_ = payload_;
                } else {
                    result.payload_ = builder.build();
                }
            }
            if (payloadCase_ == 7) {
                SingleFieldBuilderV3<NotificationOpenShareSheet, NotificationOpenShareSheet.Builder,
                        NotificationOpenShareSheetOrBuilder> builder = openShareSheetBuilder_;
                if (builder == null) {
                    result.payload_ = payload_;
                } else {
                    result.payload_ = builder.build();
                }
            }
            if (payloadCase_ == 8) {
                SingleFieldBuilderV3<NotificationSendGreet, NotificationSendGreet.Builder,
                        NotificationSendGreetOrBuilder> builder = sendGreetBuilder_;
                if (builder == null) {
                    result.payload_ = payload_;
                } else {
                    result.payload_ = builder.build();
                }
            }
            if (payloadCase_ == 9) {
                SingleFieldBuilderV3<NotificationOpenVirtualBackground,
                        NotificationOpenVirtualBackground.Builder, NotificationOpenVirtualBackgroundOrBuilder> builder = openVirtualBackgroundBuilder_;
                if (builder == null) {
                    result.payload_ = payload_;
                } else {
                    result.payload_ = builder.build();
                }
            }
            // Copied after the payload so that the result's case and payload_ agree.
            result.payloadCase_ = payloadCase_;
            // Marks this builder clean, so later edits are reported to a parent builder again.
            onBuilt();
            return result;
        }

        /**
         * Resets the base-class state, including unknown fields, then unsets the payload. Existing
         * field builders are kept but are not read while the case is 0.
         */
        @Override
        public Builder clear() {
            super.clear();
            payloadCase_ = 0;
            payload_ = null;
            return this;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        /**
         * Returns the message's shared empty instance.
         */
        @Override
        public NotificationMessageBox getDefaultInstanceForType() {
            return NotificationMessageBox.getDefaultInstance();
        }

        /**
         * Reflective set, handled through the field accessor table.
         */
        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        /**
         * Reflective indexed set, handled by the base class.
         */
        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
                Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * Uses the proto3 variant of the base setter for unknown fields.
         */
        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        /**
         * Reflective clear of a whole oneof, handled by the base class.
         */
        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * Combines the given unknown fields with those already held.
         */
        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Copy of this builder made by the base class.
         */
        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * A box of the same type takes the typed path below. Any other Message is merged field by
         * field through reflection.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof NotificationMessageBox) {
                return mergeFrom((NotificationMessageBox) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges only the other box's selected member through the per-member merge, so an equal
         * case merges and a different case replaces. Unknown fields are merged as well.
         */
        public Builder mergeFrom(NotificationMessageBox other) {
            // Identity check only. A different but empty box still goes through the switch, which
            // does nothing for PAYLOAD_NOT_SET, and then merges its empty unknown fields.
            if (other == NotificationMessageBox.getDefaultInstance()) {
                return this;
            }
            // For example, if this builder holds a room update and other holds a send greet,
            // mergeSendGreet replaces the room update and the case becomes 8.
            switch (other.getPayloadCase()) {
                case CALL_EVENT: {
                    mergeCallEvent(other.getCallEvent());
                    break;
                }
                case HOUSE_UPDATE: {
                    mergeHouseUpdate(other.getHouseUpdate());
                    break;
                }
                case ROOM_UPDATE: {
                    mergeRoomUpdate(other.getRoomUpdate());
                    break;
                }
                case STREAKS_EXPIRATION: {
                    mergeStreaksExpiration(other.getStreaksExpiration());
                    break;
                }
                case OPEN_GAME: {
                    mergeOpenGame(other.getOpenGame());
                    break;
                }
                case OPEN_SHEET: {
                    mergeOpenSheet(other.getOpenSheet());
                    break;
                }
                case OPEN_SHARE_SHEET: {
                    mergeOpenShareSheet(other.getOpenShareSheet());
                    break;
                }
                case SEND_GREET: {
                    mergeSendGreet(other.getSendGreet());
                    break;
                }
                case OPEN_VIRTUAL_BACKGROUND: {
                    mergeOpenVirtualBackground(other.getOpenVirtualBackground());
                    break;
                }
                case PAYLOAD_NOT_SET: {
                    break;
                }
            }
            // Unknown fields are combined, not replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Parses with PARSER and merges the result. On a parse error, the partly read message
         * taken from the exception is still merged in the finally block before the error
         * propagates, so afterwards this builder may hold part of the input.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            NotificationMessageBox parsedMessage = null;
            try {
                parsedMessage = NotificationMessageBox.PARSER
                        .parsePartialFrom(
                                input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message is the partial instance attached by the parsing
                // constructor. It can be null if the failure came before that instance existed.
                parsedMessage = (NotificationMessageBox) e.getUnfinishedMessage();
                // unwrapIOException returns the original IOException when the failure came from
                // the stream, and otherwise the protocol exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }
}
