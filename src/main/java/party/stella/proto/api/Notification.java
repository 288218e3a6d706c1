/*
 * Defines an immutable protobuf message with seventeen fields: two strings, several optional
 * wrapper values (StringValue, Int32Value, Timestamp), nested messages, one enum, a repeated enum
 * list and a boolean flag. It converts these fields to and from the protobuf wire format. Data
 * comes in either through the private parsing constructor, which PARSER and the static parseFrom
 * methods call, or through the nested Builder, whose buildPartial copies its fields into a new
 * instance; toBuilder and newBuilder go the other way. Serialization needs getSerializedSize to
 * run before writeTo, because the byte length of the packed action list is computed and stored
 * there and then written as a prefix. Size, hash and initialization results are cached on the
 * instance, which relies on its fields staying unchanged after construction.
 */
package party.stella.proto.api;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Int32Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type 
 * {@code party.stella.proto.api.Notification}
 */
public final class Notification extends
        com.google.protobuf.GeneratedMessageV3 implements
        NotificationOrBuilder {
private static final long serialVersionUID = 0L;
    private int bitField0_;
    // Use Notification.newBuilder() to construct.
    private Notification(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Builder.buildPartial uses this constructor. The base constructor takes over the
        // builder's unknown fields, and the field values are assigned afterwards by
        // buildPartialRepeatedFields and buildPartial0.
        super(builder);
    }
    /**
     * Builds the all-defaults state used for DEFAULT_INSTANCE and as the starting point of the
     * parsing constructor: empty strings, enum number 0, an empty action list and false. Every
     * message-typed field stays null, and the has methods report null as absent.
     */
    private Notification() {
        message_ = "";
        notificationType_ = 0;
        rawMessage_ = "";
        // The shared empty list cannot be added to, so the parser swaps in a fresh ArrayList when
        // it reads the first action.
        notificationActions_ = java.util.Collections.emptyList();
        playSound_ = false;
    }

    private Notification(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
        // Starts from the defaults so any field missing from the input keeps its proto3 default
        // value.
        this();
        // A null registry fails here with NullPointerException before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        // Local flag word. Bit 0x00000800 records that notificationActions_ was replaced by a
        // private ArrayList during this parse. The list is therefore created only once, and the
        // finally block knows whether to freeze it.
        int mutableBitField0 = 0;
        // Collects fields whose tags this message does not know, so they survive a parse and
        // re-serialize round trip.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left by three bits, ORed with the wire
                // type. readTag returns 0 at the end of the input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The UTF-8 check rejects
                    // malformed text with an exception instead of storing it.
                    case 10: {
                        message_ = input.readStringRequireUtf8();
                        break;
                    }
                    // Tag 18 is field 2, length-delimited. If collapse_id already appeared earlier
                    // in the same input, the new occurrence is merged into the earlier one rather
                    // than replacing it, which is protobuf's rule for embedded messages that
                    // appear more than once. Every message-typed case below uses the same pattern.
                    case 18: {
                        StringValue.Builder subBuilder = null;
                        if (collapseId_ != null) {
                            subBuilder = collapseId_.toBuilder();
                        }
                        collapseId_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        // subBuilder holds the earlier value. Merging the freshly read value into
                        // it lets fields set in the later occurrence win, while the earlier value
                        // fills in what the later one leaves unset.
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(collapseId_);
                            collapseId_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 26 = 3 << 3 | 2 carries the sound wrapper, merged on repeat in the same
                    // way as collapse_id.
                    case 26: {
                        StringValue.Builder subBuilder = null;
                        if (sound_ != null) {
                            subBuilder = sound_.toBuilder();
                        }
                        sound_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(sound_);
                            sound_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 34 = 4 << 3 | 2 carries the badge as an Int32Value wrapper. Because it
                    // is a wrapper, an explicit zero badge can be told apart from no badge through
                    // hasBadge.
                    case 34: {
                        Int32Value.Builder subBuilder = null;
                        if (badge_ != null) {
                            subBuilder = badge_.toBuilder();
                        }
                        badge_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(badge_);
                            badge_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 42 = 5 << 3 | 2 carries the nested MessageBox payload. It is parsed with
                    // the same registry that was passed in.
                    case 42: {
                        MessageBox.Builder subBuilder = null;
                        if (payload_ != null) {
                            subBuilder = payload_.toBuilder();
                        }
                        payload_ = input.readMessage(MessageBox.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(payload_);
                            payload_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 50 = 6 << 3 | 2 carries the sender as a PublicUser message.
                    case 50: {
                        PublicUser.Builder subBuilder = null;
                        if (fromUser_ != null) {
                            subBuilder = fromUser_.toBuilder();
                        }
                        fromUser_ = input.readMessage(PublicUser.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(fromUser_);
                            fromUser_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 56 = 7 << 3 | 0 is a varint. The raw number is stored as read, including
                    // numbers the NotificationType enum does not define; getNotificationType maps
                    // those to UNRECOGNIZED.
                    case 56: {
                        notificationType_ = input.readEnum();
                        break;
                    }
                    // Tag 66 = 8 << 3 | 2 carries the NotificationPayload message.
                    case 66: {
                        NotificationPayload.Builder subBuilder = null;
                        if (notificationPayload_ != null) {
                            subBuilder = notificationPayload_.toBuilder();
                        }
                        notificationPayload_ = input.readMessage(NotificationPayload.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(notificationPayload_);
                            notificationPayload_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 74 = 9 << 3 | 2 carries raw_message, which is read and UTF-8 checked the
                    // same way as message.
                    case 74: {
                        rawMessage_ = input.readStringRequireUtf8();
                        break;
                    }
                    // Tag 82 = 10 << 3 | 2 carries the notification_id wrapper.
                    case 82: {
                        StringValue.Builder subBuilder = null;
                        if (notificationId_ != null) {
                            subBuilder = notificationId_.toBuilder();
                        }
                        notificationId_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(notificationId_);
                            notificationId_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 90 = 11 << 3 | 2 carries the send time as a Timestamp message.
                    case 90: {
                        Timestamp.Builder subBuilder = null;
                        if (notificationSentAt_ != null) {
                            subBuilder = notificationSentAt_.toBuilder();
                        }
                        notificationSentAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(notificationSentAt_);
                            notificationSentAt_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 96 = 12 << 3 | 0 is a single action written unpacked as one varint. Each
                    // such tag appends one value, so unpacked and packed encodings of the same
                    // list read back identically.
                    case 96: {
                        int rawValue = input.readEnum();
                        // Only the first action read replaces the immutable empty list with an
                        // ArrayList. Later actions skip this branch because the bit is already
                        // set.
                        if ((mutableBitField0 & 0x00000800) != 0x00000800) {
                            notificationActions_ = new ArrayList<Integer>();
                            mutableBitField0 |= 0x00000800;
                        }
                        notificationActions_.add(rawValue);
                        break;
                    }
                    // Tag 98 = 12 << 3 | 2 holds the actions packed: a byte length followed by
                    // back-to-back varints. For example, the bytes 98, 2, 1, 3 give the list [1,
                    // 3].
                    case 98: {
                        // packed encoding of the repeated enum field
                        int oldLimit = input.pushLimit(input.readRawVarint32());
                        // pushLimit confines reads to the declared length, so this loop stops
                        // exactly at the end of the packed block. popLimit below then restores the
                        // outer limit for the remaining fields.
                        while (input.getBytesUntilLimit() > 0) {
                            int rawValue = input.readEnum();
                            if ((mutableBitField0 & 0x00000800) != 0x00000800) {
                                notificationActions_ = new ArrayList<Integer>();
                                mutableBitField0 |= 0x00000800;
                            }
                            notificationActions_.add(rawValue);
                        }
                        input.popLimit(oldLimit);
                        break;
                    }
                    // Tag 104 = 13 << 3 | 0 carries play_sound as a varint boolean.
                    case 104: {
                        playSound_ = input.readBool();
                        break;
                    }
                    // Tag 114 = 14 << 3 | 2 carries the title wrapper.
                    case 114: {
                        StringValue.Builder subBuilder = null;
                        if (title_ != null) {
                            subBuilder = title_.toBuilder();
                        }
                        title_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(title_);
                            title_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 122 = 15 << 3 | 2 carries the inAppTitle wrapper.
                    case 122: {
                        StringValue.Builder subBuilder = null;
                        if (inAppTitle_ != null) {
                            subBuilder = inAppTitle_.toBuilder();
                        }
                        inAppTitle_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(inAppTitle_);
                            inAppTitle_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 130 = 16 << 3 | 2. Tags of 128 and above no longer fit in one varint
                    // byte, so this tag takes two bytes on the wire; readTag returns the decoded
                    // number either way.
                    case 130: {
                        StringValue.Builder subBuilder = null;
                        if (houseId_ != null) {
                            subBuilder = houseId_.toBuilder();
                        }
                        houseId_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(houseId_);
                            houseId_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 138 = 17 << 3 | 2 carries the image_url wrapper, the highest field
                    // number this parser knows.
                    case 138: {
                        StringValue.Builder subBuilder = null;
                        if (imageUrl_ != null) {
                            subBuilder = imageUrl_.toBuilder();
                        }
                        imageUrl_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(imageUrl_);
                            imageUrl_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Any other tag is kept in unknownFields. parseUnknownFieldProto3 returns
                    // false for a tag that ends the current group, and that stops the loop.
                    default: {
                        if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the half-built instance lets callers such as Builder.mergeFrom recover the
            // fields that were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so callers see one exception type, with the partial
            // message attached the same way.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure. It freezes the action list only if this parse
            // allocated it, so the finished or partial message does not expose a list that can
            // still be changed.
            if ((mutableBitField0 & 0x00000800) == 0x00000800) {
                notificationActions_ = Collections.unmodifiableList(notificationActions_);
            }
            // Stores the collected unknown fields on the instance, on the failure path as well, so
            // a partial message still carries what was skipped.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // Returns the schema descriptor held by the Messages class. hashCode mixes its hash into
        // every message hash, and reflection-based APIs read field layouts from it.
        return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Notification_descriptor;
    }

    @java.lang.Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflection accessor table to this class and its Builder on the first call;
        // later calls get the already initialized table.
        return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Notification_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        party.stella.proto.api.Notification.class, party.stella.proto.api.Notification.Builder.class);
    }

    /**
     * The public field numbers match the numbers encoded in the wire tags read by the parsing
     * constructor; for example, 1 appears in tag 10.
     */
    public static final int MESSAGE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString and switches form lazily in the accessors below.
     * It is volatile so a converted value written by one thread is visible to others.
     */
    private volatile java.lang.Object message_;
    /**
     * <code>string message = 1;</code>
     * @return The message.
     */
    @java.lang.Override
    public java.lang.String getMessage() {
        // A cached String is returned directly. If the field holds bytes, they are decoded once
        // and the String replaces them, so later calls skip the decoding.
        java.lang.Object ref = message_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = 
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            message_ = s;
            return s;
        }
    }
    /**
     * <code>string message = 1;</code>
     * @return The bytes for message.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMessageBytes() {
        // The inverse of getMessage: a stored String is encoded to UTF-8 and the ByteString
        // replaces it. writeTo and getSerializedSize call this to test for emptiness, so after
        // serialization the field holds bytes.
        java.lang.Object ref = message_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            message_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Wrapper-typed fields are null when absent. Null means not set, which is distinct from a
     * wrapper holding an empty string.
     */
    public static final int COLLAPSE_ID_FIELD_NUMBER = 2;
    private com.google.protobuf.StringValue collapseId_;
    /**
     * <code>.google.protobuf.StringValue collapse_id = 2;</code>
     * @return Whether the collapseId field is set.
     */
    @java.lang.Override
    public boolean hasCollapseId() {
        // Presence is just a null check. An explicitly set StringValue with an empty value still
        // counts as present and is written.
        return collapseId_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue collapse_id = 2;</code>
     * @return The collapseId.
     */
    @java.lang.Override
    public com.google.protobuf.StringValue getCollapseId() {
        // Never returns null. An absent field reads as the shared default StringValue, so callers
        // must use hasCollapseId to tell absence from an empty value.
        return collapseId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : collapseId_;
    }
    /**
     * <code>.google.protobuf.StringValue collapse_id = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.StringValueOrBuilder getCollapseIdOrBuilder() {
        // The immutable message serves as its own read view, so this returns the same object as
        // getCollapseId.
        return getCollapseId();
    }

    public static final int SOUND_FIELD_NUMBER = 3;
    /**
     * Field 3, read from tag 26. Null means absent, and writeTo emits the field whenever it is
     * non-null, even if the wrapped string is empty.
     */
    private com.google.protobuf.StringValue sound_;
    /**
     * <code>.google.protobuf.StringValue sound = 3;</code>
     * @return Whether the sound field is set.
     */
    @java.lang.Override
    public boolean hasSound() {
        return sound_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue sound = 3;</code>
     * @return The sound.
     */
    @java.lang.Override
    public com.google.protobuf.StringValue getSound() {
        // An absent sound reads as the default StringValue, whose value is the empty string. An
        // empty getSound().getValue() alone therefore does not show whether a sound was sent.
        return sound_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : sound_;
    }
    /**
     * <code>.google.protobuf.StringValue sound = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.StringValueOrBuilder getSoundOrBuilder() {
        return getSound();
    }

    public static final int BADGE_FIELD_NUMBER = 4;
    /**
     * Field 4 from tag 34. It is null when absent, so a sent badge of 0 and no badge at all stay
     * distinguishable.
     */
    private com.google.protobuf.Int32Value badge_;
    /**
     * <code>.google.protobuf.Int32Value badge = 4;</code>
     * @return Whether the badge field is set.
     */
    @java.lang.Override
    public boolean hasBadge() {
        return badge_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value badge = 4;</code>
     * @return The badge.
     */
    @java.lang.Override
    public com.google.protobuf.Int32Value getBadge() {
        // With hasBadge false this returns a wrapper whose value is 0, the same value an explicit
        // zero badge gives. Only hasBadge separates the two.
        return badge_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : badge_;
    }
    /**
     * <code>.google.protobuf.Int32Value badge = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Int32ValueOrBuilder getBadgeOrBuilder() {
        return getBadge();
    }

    public static final int PAYLOAD_FIELD_NUMBER = 5;
    /**
     * Nested MessageBox from tag 42. It is parsed, compared, hashed and written as a whole,
     * without looking inside.
     */
    private party.stella.proto.api.MessageBox payload_;
    /**
     * <code>.party.stella.proto.api.MessageBox payload = 5;</code>
     * @return Whether the payload field is set.
     */
    @java.lang.Override
    public boolean hasPayload() {
        return payload_ != null;
    }
    /**
     * <code>.party.stella.proto.api.MessageBox payload = 5;</code>
     * @return The payload.
     */
    @java.lang.Override
    public party.stella.proto.api.MessageBox getPayload() {
        // An absent payload reads as MessageBox's default instance, never as null.
        return payload_ == null ? party.stella.proto.api.MessageBox.getDefaultInstance() : payload_;
    }
    /**
     * <code>.party.stella.proto.api.MessageBox payload = 5;</code>
     */
    @java.lang.Override
    public party.stella.proto.api.MessageBoxOrBuilder getPayloadOrBuilder() {
        return getPayload();
    }

    public static final int FROMUSER_FIELD_NUMBER = 6;
    /**
     * Sender record from tag 50, null when absent.
     */
    private party.stella.proto.api.PublicUser fromUser_;
    /**
     * <code>.party.stella.proto.api.PublicUser fromUser = 6;</code>
     * @return Whether the fromUser field is set.
     */
    @java.lang.Override
    public boolean hasFromUser() {
        return fromUser_ != null;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser fromUser = 6;</code>
     * @return The fromUser.
     */
    @java.lang.Override
    public party.stella.proto.api.PublicUser getFromUser() {
        return fromUser_ == null ? party.stella.proto.api.PublicUser.getDefaultInstance() : fromUser_;
    }
    /**
     * <code>.party.stella.proto.api.PublicUser fromUser = 6;</code>
     */
    @java.lang.Override
    public party.stella.proto.api.PublicUserOrBuilder getFromUserOrBuilder() {
        return getFromUser();
    }

    public static final int NOTIFICATIONTYPE_FIELD_NUMBER = 7;
    /**
     * The raw enum number is kept as an int, so numbers outside NotificationType survive parsing
     * and re-serialization unchanged.
     */
    private int notificationType_;
    /**
     * <code>.party.stella.proto.api.NotificationType notificationType = 7;</code>
     * @return The enum numeric value on the wire for notificationType.
     */
    @java.lang.Override public int getNotificationTypeValue() {
        return notificationType_;
    }
    /**
     * <code>.party.stella.proto.api.NotificationType notificationType = 7;</code>
     * @return The notificationType.
     */
    @java.lang.Override public party.stella.proto.api.NotificationType getNotificationType() {
        // valueOf returns null for numbers the enum does not define. Those read as UNRECOGNIZED
        // here, while getNotificationTypeValue still returns the raw stored number.
        party.stella.proto.api.NotificationType result = party.stella.proto.api.NotificationType.valueOf(notificationType_);
        return result == null ? party.stella.proto.api.NotificationType.UNRECOGNIZED : result;
    }

    public static final int NOTIFICATIONPAYLOAD_FIELD_NUMBER = 8;
    /**
     * Nested NotificationPayload from tag 66, null when absent.
     */
    private party.stella.proto.api.NotificationPayload notificationPayload_;
    /**
     * <code>.party.stella.proto.api.NotificationPayload notificationPayload = 8;</code>
     * @return Whether the notificationPayload field is set.
     */
    @java.lang.Override
    public boolean hasNotificationPayload() {
        return notificationPayload_ != null;
    }
    /**
     * <code>.party.stella.proto.api.NotificationPayload notificationPayload = 8;</code>
     * @return The notificationPayload.
     */
    @java.lang.Override
    public party.stella.proto.api.NotificationPayload getNotificationPayload() {
        return notificationPayload_ == null ? party.stella.proto.api.NotificationPayload.getDefaultInstance() : notificationPayload_;
    }
    /**
     * <code>.party.stella.proto.api.NotificationPayload notificationPayload = 8;</code>
     */
    @java.lang.Override
    public party.stella.proto.api.NotificationPayloadOrBuilder getNotificationPayloadOrBuilder() {
        return getNotificationPayload();
    }

    public static final int RAW_MESSAGE_FIELD_NUMBER = 9;
    /**
     * Field 9, with the same lazy String/ByteString switching as message_.
     */
    private volatile java.lang.Object rawMessage_;
    /**
     * <code>string raw_message = 9;</code>
     * @return The rawMessage.
     */
    @java.lang.Override
    public java.lang.String getRawMessage() {
        // Decodes the bytes and caches the result on the first String access, as getMessage does.
        java.lang.Object ref = rawMessage_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = 
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            rawMessage_ = s;
            return s;
        }
    }
    /**
     * <code>string raw_message = 9;</code>
     * @return The bytes for rawMessage.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getRawMessageBytes() {
        // Encodes the String and caches the result on the first byte access; serialization calls
        // this for its emptiness test.
        java.lang.Object ref = rawMessage_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            rawMessage_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int NOTIFICATION_ID_FIELD_NUMBER = 10;
    /**
     * Wrapper from tag 82, null when absent.
     */
    private com.google.protobuf.StringValue notificationId_;
    /**
     * <code>.google.protobuf.StringValue notification_id = 10;</code>
     * @return Whether the notificationId field is set.
     */
    @java.lang.Override
    public boolean hasNotificationId() {
        return notificationId_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue notification_id = 10;</code>
     * @return The notificationId.
     */
    @java.lang.Override
    public com.google.protobuf.StringValue getNotificationId() {
        return notificationId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : notificationId_;
    }
    /**
     * <code>.google.protobuf.StringValue notification_id = 10;</code>
     */
    @java.lang.Override
    public com.google.protobuf.StringValueOrBuilder getNotificationIdOrBuilder() {
        return getNotificationId();
    }

    public static final int NOTIFICATION_SENT_AT_FIELD_NUMBER = 11;
    /**
     * Timestamp from tag 90. An absent value reads as the default Timestamp (zero seconds, zero
     * nanos), so check hasNotificationSentAt before using the time.
     */
    private com.google.protobuf.Timestamp notificationSentAt_;
    /**
     * <code>.google.protobuf.Timestamp notification_sent_at = 11;</code>
     * @return Whether the notificationSentAt field is set.
     */
    @java.lang.Override
    public boolean hasNotificationSentAt() {
        return notificationSentAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp notification_sent_at = 11;</code>
     * @return The notificationSentAt.
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getNotificationSentAt() {
        return notificationSentAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : notificationSentAt_;
    }
    /**
     * <code>.google.protobuf.Timestamp notification_sent_at = 11;</code>
     */
    @java.lang.Override
    public com.google.protobuf.TimestampOrBuilder getNotificationSentAtOrBuilder() {
        return getNotificationSentAt();
    }

    public static final int NOTIFICATION_ACTIONS_FIELD_NUMBER = 12;
    /**
     * Stores the actions as raw Integer enum numbers. The enum view is produced on demand by the
     * converter below.
     */
    private java.util.List<java.lang.Integer> notificationActions_;
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
            java.lang.Integer, party.stella.proto.api.NotificationAction> notificationActions_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                    java.lang.Integer, party.stella.proto.api.NotificationAction>() {
                @java.lang.Override
                public party.stella.proto.api.NotificationAction convert(java.lang.Integer from) {
                    // Unknown numbers map to UNRECOGNIZED rather than null, so the enum list view
                    // never yields a null element.
                    party.stella.proto.api.NotificationAction result = party.stella.proto.api.NotificationAction.valueOf(from);
                    return result == null ? party.stella.proto.api.NotificationAction.UNRECOGNIZED : result;
                }
            };
    /**
     * <code>repeated .party.stella.proto.api.NotificationAction notification_actions = 12;</code>
     * @return A list containing the notificationActions.
     */
    @java.lang.Override
    public java.util.List<party.stella.proto.api.NotificationAction> getNotificationActionsList() {
        // Returns a new view on each call. The view converts each element when it is read and
        // reads notificationActions_ directly rather than copying it.
        return new com.google.protobuf.Internal.ListAdapter<
                java.lang.Integer, party.stella.proto.api.NotificationAction>(notificationActions_, notificationActions_converter_);
    }
    /**
     * <code>repeated .party.stella.proto.api.NotificationAction notification_actions = 12;</code>
     * @return The count of notificationActions.
     */
    @java.lang.Override
    public int getNotificationActionsCount() {
        return notificationActions_.size();
    }
    /**
     * <code>repeated .party.stella.proto.api.NotificationAction notification_actions = 12;</code>
     * @param index The index of the element to return.
     * @return The notificationActions at the given index.
     */
    @java.lang.Override
    public party.stella.proto.api.NotificationAction getNotificationActions(int index) {
        // Bounds come from List.get: an index outside 0 to count minus 1 throws
        // IndexOutOfBoundsException.
        return notificationActions_converter_.convert(notificationActions_.get(index));
    }
    /**
     * <code>repeated .party.stella.proto.api.NotificationAction notification_actions = 12;</code>
     * @return A list containing the enum numeric values on the wire for notificationActions.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getNotificationActionsValueList() {
        // Returns the stored list itself, raw numbers included, even numbers the enum does not
        // define.
        return notificationActions_;
    }
    /**
     * <code>repeated .party.stella.proto.api.NotificationAction notification_actions = 12;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of notificationActions at the given index.
     */
    @java.lang.Override
    public int getNotificationActionsValue(int index) {
        return notificationActions_.get(index);
    }
    /**
     * Byte length of the packed action values, without the tag and length prefix.
     * getSerializedSize writes it and writeTo reads it, so writeTo must run getSerializedSize
     * first.
     */
    private int notificationActionsMemoizedSerializedSize;

    public static final int PLAY_SOUND_FIELD_NUMBER = 13;
    /**
     * Field 13 from tag 104. Only true is ever written to the wire.
     */
    private boolean playSound_;
    /**
     * <code>bool play_sound = 13;</code>
     * @return The playSound.
     */
    @java.lang.Override
    public boolean getPlaySound() {
        return playSound_;
    }

    public static final int TITLE_FIELD_NUMBER = 14;
    /**
     * Title wrapper from tag 114, null when absent.
     */
    private com.google.protobuf.StringValue title_;
    /**
     * <code>.google.protobuf.StringValue title = 14;</code>
     * @return Whether the title field is set.
     */
    @java.lang.Override
    public boolean hasTitle() {
        return title_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue title = 14;</code>
     * @return The title.
     */
    @java.lang.Override
    public com.google.protobuf.StringValue getTitle() {
        return title_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : title_;
    }
    /**
     * <code>.google.protobuf.StringValue title = 14;</code>
     */
    @java.lang.Override
    public com.google.protobuf.StringValueOrBuilder getTitleOrBuilder() {
        return getTitle();
    }

    public static final int INAPPTITLE_FIELD_NUMBER = 15;
    /**
     * Wrapper from tag 122, stored and serialized independently of title.
     */
    private com.google.protobuf.StringValue inAppTitle_;
    /**
     * <code>.google.protobuf.StringValue inAppTitle = 15;</code>
     * @return Whether the inAppTitle field is set.
     */
    @java.lang.Override
    public boolean hasInAppTitle() {
        return inAppTitle_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue inAppTitle = 15;</code>
     * @return The inAppTitle.
     */
    @java.lang.Override
    public com.google.protobuf.StringValue getInAppTitle() {
        return inAppTitle_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : inAppTitle_;
    }
    /**
     * <code>.google.protobuf.StringValue inAppTitle = 15;</code>
     */
    @java.lang.Override
    public com.google.protobuf.StringValueOrBuilder getInAppTitleOrBuilder() {
        return getInAppTitle();
    }

    public static final int HOUSE_ID_FIELD_NUMBER = 16;
    /**
     * Wrapper from tag 130, the first field whose tag needs two bytes.
     */
    private com.google.protobuf.StringValue houseId_;
    /**
     * <code>.google.protobuf.StringValue house_id = 16;</code>
     * @return Whether the houseId field is set.
     */
    @java.lang.Override
    public boolean hasHouseId() {
        return houseId_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue house_id = 16;</code>
     * @return The houseId.
     */
    @java.lang.Override
    public com.google.protobuf.StringValue getHouseId() {
        return houseId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : houseId_;
    }
    /**
     * <code>.google.protobuf.StringValue house_id = 16;</code>
     */
    @java.lang.Override
    public com.google.protobuf.StringValueOrBuilder getHouseIdOrBuilder() {
        return getHouseId();
    }

    public static final int IMAGE_URL_FIELD_NUMBER = 17;
    /**
     * Wrapper from tag 138. It is the last field written by writeTo before the unknown fields.
     */
    private com.google.protobuf.StringValue imageUrl_;
    /**
     * <code>.google.protobuf.StringValue image_url = 17;</code>
     * @return Whether the imageUrl field is set.
     */
    @java.lang.Override
    public boolean hasImageUrl() {
        return imageUrl_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue image_url = 17;</code>
     * @return The imageUrl.
     */
    @java.lang.Override
    public com.google.protobuf.StringValue getImageUrl() {
        return imageUrl_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : imageUrl_;
    }
    /**
     * <code>.google.protobuf.StringValue image_url = 17;</code>
     */
    @java.lang.Override
    public com.google.protobuf.StringValueOrBuilder getImageUrlOrBuilder() {
        return getImageUrl();
    }

    /**
     * Three-state cache: -1 means not yet checked, 1 means initialized, 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
        // This message declares no required fields, so the check stores 1 and returns true. The
        // shown code never sets 0.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                            throws java.io.IOException {
        // Called for its side effect: it fills notificationActionsMemoizedSerializedSize, which
        // the packed action block below writes as its length prefix.
        getSerializedSize();
        // Fields are written in field-number order. Empty strings, a default enum number, false
        // and an empty list are omitted; message fields are written whenever they are non-null.
        if (!getMessageBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, message_);
        }
        if (collapseId_ != null) {
            output.writeMessage(2, getCollapseId());
        }
        if (sound_ != null) {
            output.writeMessage(3, getSound());
        }
        if (badge_ != null) {
            output.writeMessage(4, getBadge());
        }
        if (payload_ != null) {
            output.writeMessage(5, getPayload());
        }
        if (fromUser_ != null) {
            output.writeMessage(6, getFromUser());
        }
        // The enum is written only when its number differs from that of
        // NotificationType.ReservedField8. getSerializedSize uses the same test, so the computed
        // size matches the bytes written.
        if (notificationType_ != party.stella.proto.api.NotificationType.ReservedField8.getNumber()) {
            output.writeEnum(7, notificationType_);
        }
        if (notificationPayload_ != null) {
            output.writeMessage(8, getNotificationPayload());
        }
        if (!getRawMessageBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 9, rawMessage_);
        }
        if (notificationId_ != null) {
            output.writeMessage(10, getNotificationId());
        }
        if (notificationSentAt_ != null) {
            output.writeMessage(11, getNotificationSentAt());
        }
        // The packed block is the raw tag byte 98, then the byte length, then the values. For
        // actions [1, 3]: 98, 2, 1, 3. An empty list writes nothing, and the loop below does not
        // run.
        if (getNotificationActionsList().size() > 0) {
            output.writeUInt32NoTag(98);
            output.writeUInt32NoTag(notificationActionsMemoizedSerializedSize);
        }
        // Values are written without per-element tags, because the single tag and length above
        // cover them all.
        for (int i = 0; i < notificationActions_.size(); i++) {
            output.writeEnumNoTag(notificationActions_.get(i));
        }
        // Only true is written, so a false play_sound costs no bytes.
        if (playSound_) {
            output.writeBool(13, playSound_);
        }
        if (title_ != null) {
            output.writeMessage(14, getTitle());
        }
        if (inAppTitle_ != null) {
            output.writeMessage(15, getInAppTitle());
        }
        if (houseId_ != null) {
            output.writeMessage(16, getHouseId());
        }
        if (imageUrl_ != null) {
            output.writeMessage(17, getImageUrl());
        }
        // Unknown fields captured during parsing go last, which keeps them through a round trip.
        getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A memoizedSize of -1 means the size has not been computed. After the first call the
        // stored result is reused.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each present field adds its tag bytes plus its payload. The conditions mirror writeTo
        // exactly, because output buffers are sized from this result.
        if (!getMessageBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, message_);
        }
        if (collapseId_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getCollapseId());
        }
        if (sound_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getSound());
        }
        if (badge_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getBadge());
        }
        if (payload_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, getPayload());
        }
        if (fromUser_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, getFromUser());
        }
        if (notificationType_ != party.stella.proto.api.NotificationType.ReservedField8.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(7, notificationType_);
        }
        if (notificationPayload_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, getNotificationPayload());
        }
        if (!getRawMessageBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, rawMessage_);
        }
        if (notificationId_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, getNotificationId());
        }
        if (notificationSentAt_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(11, getNotificationSentAt());
        }
        {
            // Packed action size. For example, with actions [1, 300], 1 takes one varint byte and
            // 300 takes two, so dataSize = 3. Adding one byte for tag 98 and one byte for the
            // length 3 gives 5 bytes.
            int dataSize = 0;
            for (int i = 0; i < notificationActions_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeEnumSizeNoTag(notificationActions_.get(i));
            }
            size += dataSize;
            if (!getNotificationActionsList().isEmpty()) {
                // One byte is enough for the tag, because 98 is below 128 and so is a single-byte
                // varint.
                size += 1;
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32SizeNoTag(dataSize);
            }
            // Stored even when the list is empty (as 0), for writeTo to read.
            notificationActionsMemoizedSerializedSize = dataSize;
        }
        // For true this adds 2: one tag byte (104) and one value byte.
        if (playSound_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(13, playSound_);
        }
        if (title_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(14, getTitle());
        }
        if (inAppTitle_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(15, getInAppTitle());
        }
        if (houseId_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(16, getHouseId());
        }
        if (imageUrl_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(17, getImageUrl());
        }
        // Unknown fields are counted at their own encoded size.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
        // Identity is checked first. An object of another type falls back to the base-class
        // comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof party.stella.proto.api.Notification)) {
            return super.equals(obj);
        }
        party.stella.proto.api.Notification other = (party.stella.proto.api.Notification) obj;

        // Strings and scalars are compared by value. For message fields presence is compared
        // first, so an absent wrapper never equals a present one that holds the default value.
        if (!getMessage()
                .equals(other.getMessage())) return false;
        if (hasCollapseId() != other.hasCollapseId()) return false;
        if (hasCollapseId()) {
            if (!getCollapseId()
                    .equals(other.getCollapseId())) return false;
        }
        if (hasSound() != other.hasSound()) return false;
        if (hasSound()) {
            if (!getSound()
                    .equals(other.getSound())) return false;
        }
        if (hasBadge() != other.hasBadge()) return false;
        if (hasBadge()) {
            if (!getBadge()
                    .equals(other.getBadge())) return false;
        }
        if (hasPayload() != other.hasPayload()) return false;
        if (hasPayload()) {
            if (!getPayload()
                    .equals(other.getPayload())) return false;
        }
        if (hasFromUser() != other.hasFromUser()) return false;
        if (hasFromUser()) {
            if (!getFromUser()
                    .equals(other.getFromUser())) return false;
        }
        // Compares raw numbers, so two different unrecognized numbers are unequal even though both
        // read as UNRECOGNIZED.
        if (notificationType_ != other.notificationType_) return false;
        if (hasNotificationPayload() != other.hasNotificationPayload()) return false;
        if (hasNotificationPayload()) {
            if (!getNotificationPayload()
                    .equals(other.getNotificationPayload())) return false;
        }
        if (!getRawMessage()
                .equals(other.getRawMessage())) return false;
        if (hasNotificationId() != other.hasNotificationId()) return false;
        if (hasNotificationId()) {
            if (!getNotificationId()
                    .equals(other.getNotificationId())) return false;
        }
        if (hasNotificationSentAt() != other.hasNotificationSentAt()) return false;
        if (hasNotificationSentAt()) {
            if (!getNotificationSentAt()
                    .equals(other.getNotificationSentAt())) return false;
        }
        // Compares the raw number lists in order, so [1, 3] and [3, 1] differ.
        if (!notificationActions_.equals(other.notificationActions_)) return false;
        if (getPlaySound()
                != other.getPlaySound()) return false;
        if (hasTitle() != other.hasTitle()) return false;
        if (hasTitle()) {
            if (!getTitle()
                    .equals(other.getTitle())) return false;
        }
        if (hasInAppTitle() != other.hasInAppTitle()) return false;
        if (hasInAppTitle()) {
            if (!getInAppTitle()
                    .equals(other.getInAppTitle())) return false;
        }
        if (hasHouseId() != other.hasHouseId()) return false;
        if (hasHouseId()) {
            if (!getHouseId()
                    .equals(other.getHouseId())) return false;
        }
        if (hasImageUrl() != other.hasImageUrl()) return false;
        if (hasImageUrl()) {
            if (!getImageUrl()
                    .equals(other.getImageUrl())) return false;
        }
        // Unknown fields count too, so two messages that differ only in fields this class does not
        // define are unequal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // A memoizedHashCode of 0 means not computed. A hash that happens to be 0 is therefore
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeds the hash with 41 and the descriptor hash. Each field is then folded in with its
        // field number, so equal values in different fields give different results; the first
        // field uses the multipliers 37 and 53 inline.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getMessage().hashCode();
        // Each optional message field passes the running hash, 37, its field number and 53 to
        // ProtoHelpers.scaleAddMultiply, then adds the field's own hash. This happens only when
        // the field is present, which matches equals.
        if (hasCollapseId()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, COLLAPSE_ID_FIELD_NUMBER, 53) + getCollapseId().hashCode();
        }
        if (hasSound()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, SOUND_FIELD_NUMBER, 53) + getSound().hashCode();
        }
        if (hasBadge()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, BADGE_FIELD_NUMBER, 53) + getBadge().hashCode();
        }
        if (hasPayload()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, PAYLOAD_FIELD_NUMBER, 53) + getPayload().hashCode();
        }
        if (hasFromUser()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, FROMUSER_FIELD_NUMBER, 53) + getFromUser().hashCode();
        }
        // notificationType, raw_message and play_sound are always mixed in, even at their
        // defaults.
        hash = ProtoHelpers.scaleAddMultiply(hash, 37, NOTIFICATIONTYPE_FIELD_NUMBER, 53) + notificationType_;
        if (hasNotificationPayload()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, NOTIFICATIONPAYLOAD_FIELD_NUMBER, 53) + getNotificationPayload().hashCode();
        }
        hash = ProtoHelpers.scaleAddMultiply(hash, 37, RAW_MESSAGE_FIELD_NUMBER, 53) + getRawMessage().hashCode();
        if (hasNotificationId()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, NOTIFICATION_ID_FIELD_NUMBER, 53) + getNotificationId().hashCode();
        }
        if (hasNotificationSentAt()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, NOTIFICATION_SENT_AT_FIELD_NUMBER, 53) + getNotificationSentAt().hashCode();
        }
        // The action list contributes only when it is non-empty, using List.hashCode over the raw
        // Integer numbers.
        if (getNotificationActionsCount() > 0) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, NOTIFICATION_ACTIONS_FIELD_NUMBER, 53) + notificationActions_.hashCode();
        }
        hash = ProtoHelpers.scaleAddMultiply(hash, 37, PLAY_SOUND_FIELD_NUMBER, 53) + com.google.protobuf.Internal.hashBoolean(
                getPlaySound());
        if (hasTitle()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, TITLE_FIELD_NUMBER, 53) + getTitle().hashCode();
        }
        if (hasInAppTitle()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, INAPPTITLE_FIELD_NUMBER, 53) + getInAppTitle().hashCode();
        }
        if (hasHouseId()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, HOUSE_ID_FIELD_NUMBER, 53) + getHouseId().hashCode();
        }
        if (hasImageUrl()) {
            hash = ProtoHelpers.scaleAddMultiply(hash, 37, IMAGE_URL_FIELD_NUMBER, 53) + getImageUrl().hashCode();
        }
        // Unknown fields go in last with multiplier 29, and the result is then cached.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static party.stella.proto.api.Notification parseFrom(
            java.nio.ByteBuffer data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
        // Each of these overloads hands the data to PARSER, which runs the parsing constructor and
        // throws InvalidProtocolBufferException for malformed input.
        return PARSER.parseFrom(data);
    }
    public static party.stella.proto.api.Notification parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
        // The registry is passed through to nested message parsing, as in the parsing constructor.
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static party.stella.proto.api.Notification parseFrom(
            com.google.protobuf.ByteString data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static party.stella.proto.api.Notification parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static party.stella.proto.api.Notification parseFrom(byte[] data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static party.stella.proto.api.Notification parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static party.stella.proto.api.Notification parseFrom(java.io.InputStream input)
                    throws java.io.IOException {
        // The stream overloads go through parseWithIOException, so an I/O failure reaches the
        // caller as an IOException rather than wrapped inside InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static party.stella.proto.api.Notification parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static party.stella.proto.api.Notification parseDelimitedFrom(java.io.InputStream input)
                    throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream. At end of stream it returns null.
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static party.stella.proto.api.Notification parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static party.stella.proto.api.Notification parseFrom(
            com.google.protobuf.CodedInputStream input)
                    throws java.io.IOException {
        // Reads from the current position of an existing CodedInputStream, within that stream's
        // current limit.
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static party.stella.proto.api.Notification parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * newBuilderForType and newBuilder both start from an empty Builder.
     */
    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Calling toBuilder on DEFAULT_INSTANCE takes the branch that skips merging, so this
        // yields an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(party.stella.proto.api.Notification prototype) {
        // Copies the prototype's non-default fields into a fresh Builder through
        // Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so merging is skipped for it. Any other
        // instance is merged field by field.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    public Builder newBuilderForType(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // A builder with a parent reports its changes to that parent, as when this message is
        // edited as a nested field of another builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code party.stella.proto.api.Notification}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            party.stella.proto.api.NotificationOrBuilder {
        /**
         * The Builder below holds a mutable copy of every field. Each message field lives either
         * in a plain field or, once a nested builder has been requested, in a SingleFieldBuilderV3
         * that then owns the value. Its static getDescriptor returns the same descriptor as the
         * message's.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Notification_descriptor;
        }

        @java.lang.Override
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Notification_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            party.stella.proto.api.Notification.class, party.stella.proto.api.Notification.Builder.class);
        }

        // Construct using party.stella.proto.api.Notification.newBuilder()
        private Builder() {
            // maybeForceBuilderInitialization has an empty body, so construction leaves every
            // field at its declared default.
            maybeForceBuilderInitialization();
        }

        private Builder(
                com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            // Registers the parent so that onChanged calls reach the enclosing builder.
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        @java.lang.Override
        public Builder clear() {
            // Resets every field to the state of a fresh Builder. Strings become empty, the enum
            // 0, the action list empty with its ownership bit cleared, and the flag false. Each
            // message field becomes null and its nested builder is dropped, so a nested builder
            // obtained earlier no longer affects this one.
            super.clear();
            message_ = "";
            if (collapseIdBuilder_ == null) {
                collapseId_ = null;
            } else {
                collapseId_ = null;
                collapseIdBuilder_ = null;
            }
            if (soundBuilder_ == null) {
                sound_ = null;
            } else {
                sound_ = null;
                soundBuilder_ = null;
            }
            if (badgeBuilder_ == null) {
                badge_ = null;
            } else {
                badge_ = null;
                badgeBuilder_ = null;
            }
            if (payloadBuilder_ == null) {
                payload_ = null;
            } else {
                payload_ = null;
                payloadBuilder_ = null;
            }
            if (fromUserBuilder_ == null) {
                fromUser_ = null;
            } else {
                fromUser_ = null;
                fromUserBuilder_ = null;
            }
            notificationType_ = 0;
            if (notificationPayloadBuilder_ == null) {
                notificationPayload_ = null;
            } else {
                notificationPayload_ = null;
                notificationPayloadBuilder_ = null;
            }
            rawMessage_ = "";
            if (notificationIdBuilder_ == null) {
                notificationId_ = null;
            } else {
                notificationId_ = null;
                notificationIdBuilder_ = null;
            }
            if (notificationSentAtBuilder_ == null) {
                notificationSentAt_ = null;
            } else {
                notificationSentAt_ = null;
                notificationSentAtBuilder_ = null;
            }
            notificationActions_ = java.util.Collections.emptyList();
            // Clearing bit 0x800 marks the shared empty list as not owned, so the next add copies
            // it into an ArrayList instead of writing to the immutable list.
            bitField0_ = (bitField0_ & ~0x00000800);
            playSound_ = false;
            if (titleBuilder_ == null) {
                title_ = null;
            } else {
                title_ = null;
                titleBuilder_ = null;
            }
            if (inAppTitleBuilder_ == null) {
                inAppTitle_ = null;
            } else {
                inAppTitle_ = null;
                inAppTitleBuilder_ = null;
            }
            if (houseIdBuilder_ == null) {
                houseId_ = null;
            } else {
                houseId_ = null;
                houseIdBuilder_ = null;
            }
            if (imageUrlBuilder_ == null) {
                imageUrl_ = null;
            } else {
                imageUrl_ = null;
                imageUrlBuilder_ = null;
            }
            return this;
        }

        @java.lang.Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return party.stella.proto.api.Messages.internal_static_party_stella_proto_api_Notification_descriptor;
        }

        @java.lang.Override
        public party.stella.proto.api.Notification getDefaultInstanceForType() {
            return party.stella.proto.api.Notification.getDefaultInstance();
        }

        @java.lang.Override
        public party.stella.proto.api.Notification build() {
            // build adds an initialization check on top of buildPartial. With no required fields
            // the check always passes, so this does not throw.
            party.stella.proto.api.Notification result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @java.lang.Override
        public party.stella.proto.api.Notification buildPartial() {
            // The new instance gets the action list first and then the remaining fields; unknown
            // fields come in through the constructor.
            party.stella.proto.api.Notification result = new party.stella.proto.api.Notification(this);
            buildPartialRepeatedFields(result);
            buildPartial0(result);
            // The message's own bit word is zeroed, because builder ownership bits mean nothing on
            // the built instance.
            result.bitField0_ = 0;
            // onBuilt marks this builder clean, so a later change notifies its parent again.
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(party.stella.proto.api.Notification result) {
            // If the builder owns a mutable list, the list is wrapped read-only and ownership is
            // given up, so a later edit through this builder copies the list first. Example: after
            // build followed by addNotificationActions, the added value lands in a new ArrayList
            // and the built message still sees the old list.
            if (((bitField0_ & 0x00000800) != 0)) {
                notificationActions_ = java.util.Collections.unmodifiableList(notificationActions_);
                bitField0_ = (bitField0_ & ~0x00000800);
            }
            // When the bit was clear, the list was already shared and is not written to by this
            // builder, so it can be handed over directly.
            result.notificationActions_ = notificationActions_;
        }

        private void buildPartial0(party.stella.proto.api.Notification result) {
            // Each message field comes from its nested builder when one exists, built at this
            // point. Otherwise it comes from the plain field, where null stands for absent.
            result.message_ = message_;
            result.collapseId_ = collapseIdBuilder_ == null
                    ? collapseId_
                    : collapseIdBuilder_.build();
            result.sound_ = soundBuilder_ == null
                    ? sound_
                    : soundBuilder_.build();
            result.badge_ = badgeBuilder_ == null
                    ? badge_
                    : badgeBuilder_.build();
            result.payload_ = payloadBuilder_ == null
                    ? payload_
                    : payloadBuilder_.build();
            result.fromUser_ = fromUserBuilder_ == null
                    ? fromUser_
                    : fromUserBuilder_.build();
            result.notificationType_ = notificationType_;
            result.notificationPayload_ = notificationPayloadBuilder_ == null
                    ? notificationPayload_
                    : notificationPayloadBuilder_.build();
            result.rawMessage_ = rawMessage_;
            result.notificationId_ = notificationIdBuilder_ == null
                    ? notificationId_
                    : notificationIdBuilder_.build();
            result.notificationSentAt_ = notificationSentAtBuilder_ == null
                    ? notificationSentAt_
                    : notificationSentAtBuilder_.build();
            result.playSound_ = playSound_;
            result.title_ = titleBuilder_ == null
                    ? title_
                    : titleBuilder_.build();
            result.inAppTitle_ = inAppTitleBuilder_ == null
                    ? inAppTitle_
                    : inAppTitleBuilder_.build();
            result.houseId_ = houseIdBuilder_ == null
                    ? houseId_
                    : houseIdBuilder_.build();
            result.imageUrl_ = imageUrlBuilder_ == null
                    ? imageUrl_
                    : imageUrlBuilder_.build();
        }

        @java.lang.Override
        public Builder clone() {
            // clone, setField and the other reflective overrides here only narrow the return type
            // to Builder and delegate to the base class.
            return super.clone();
        }
        @java.lang.Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                java.lang.Object value) {
            return super.setField(field, value);
        }
        @java.lang.Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @java.lang.Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @java.lang.Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, java.lang.Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @java.lang.Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                java.lang.Object value) {
            return super.addRepeatedField(field, value);
        }
        @java.lang.Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // A Notification goes through the typed merge below. Any other Message type is merged
            // reflectively by the base class.
            if (other instanceof party.stella.proto.api.Notification) {
                return mergeFrom((party.stella.proto.api.Notification)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(party.stella.proto.api.Notification other) {
            // Merging the default instance changes nothing, so it returns early without calling
            // onChanged.
            if (other == party.stella.proto.api.Notification.getDefaultInstance()) return this;
            // Proto3 merge rules apply: a non-empty string, non-zero enum or true flag in other
            // overwrites this builder's value, while empty or default values in other never clear
            // what is here. Message fields merge recursively through the merge methods.
            if (!other.getMessage().isEmpty()) {
                // Copies the stored form as it is, String or ByteString, without converting it.
                message_ = other.message_;
                onChanged();
            }
            if (other.hasCollapseId()) {
                mergeCollapseId(other.getCollapseId());
            }
            if (other.hasSound()) {
                mergeSound(other.getSound());
            }
            if (other.hasBadge()) {
                mergeBadge(other.getBadge());
            }
            if (other.hasPayload()) {
                mergePayload(other.getPayload());
            }
            if (other.hasFromUser()) {
                mergeFromUser(other.getFromUser());
            }
            // Tests other's raw number against 0, so an unrecognized non-zero number is copied
            // too.
            if (other.notificationType_ != 0) {
                setNotificationTypeValue(other.getNotificationTypeValue());
            }
            if (other.hasNotificationPayload()) {
                mergeNotificationPayload(other.getNotificationPayload());
            }
            if (!other.getRawMessage().isEmpty()) {
                rawMessage_ = other.rawMessage_;
                onChanged();
            }
            if (other.hasNotificationId()) {
                mergeNotificationId(other.getNotificationId());
            }
            if (other.hasNotificationSentAt()) {
                mergeNotificationSentAt(other.getNotificationSentAt());
            }
            // Actions are appended, not replaced: this builder's [1] merged with other's [3, 4]
            // gives [1, 3, 4].
            if (!other.notificationActions_.isEmpty()) {
                if (notificationActions_.isEmpty()) {
                    // When this builder's list is empty, it shares other's list and clears the
                    // ownership bit. The first later edit therefore copies the list instead of
                    // writing into the other message's list.
                    notificationActions_ = other.notificationActions_;
                    bitField0_ = (bitField0_ & ~0x00000800);
                } else {
                    ensureNotificationActionsIsMutable();
                    notificationActions_.addAll(other.notificationActions_);
                }
                onChanged();
            }
            // Only true is copied, so a false in other leaves this builder's flag as it was.
            if (other.getPlaySound() != false) {
                setPlaySound(other.getPlaySound());
            }
            if (other.hasTitle()) {
                mergeTitle(other.getTitle());
            }
            if (other.hasInAppTitle()) {
                mergeInAppTitle(other.getInAppTitle());
            }
            if (other.hasHouseId()) {
                mergeHouseId(other.getHouseId());
            }
            if (other.hasImageUrl()) {
                mergeImageUrl(other.getImageUrl());
            }
            // Unknown fields from other are merged into this builder's set, not substituted for
            // it.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @java.lang.Override
        public final boolean isInitialized() {
            // Always true, because the message has no required fields.
            return true;
        }

        @java.lang.Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
            party.stella.proto.api.Notification parsedMessage = null;
            try {
                // Parses a whole new message first and merges it afterwards, rather than writing
                // into this builder while reading.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On a parse error the fields read before the failure are still merged by the
                // finally block, and then the error is rethrown. unwrapIOException returns the
                // original IOException when the failure came from the stream.
                parsedMessage = (party.stella.proto.api.Notification) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // merge whatever was parsed, even when parsing failed part-way
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Builder ownership bits. Only 0x00000800 is used, and it is set while
         * notificationActions_ is an ArrayList this builder may change.
         */
        private int bitField0_;

        /**
         * Same dual String/ByteString storage as the message field, though here the field is not
         * volatile.
         */
        private java.lang.Object message_ = "";
        /**
         * <code>string message = 1;</code>
         * @return The message.
         */
        public java.lang.String getMessage() {
            // Decodes stored bytes once and keeps the String in their place; a String is returned
            // as it is.
            java.lang.Object ref = message_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                message_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }
        /**
         * <code>string message = 1;</code>
         * @return The bytes for message.
         */
        public com.google.protobuf.ByteString
        getMessageBytes() {
            // Encodes a stored String once and keeps the bytes in its place.
            java.lang.Object ref = message_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                message_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * <code>string message = 1;</code>
         * @param value The message to set.
         * @return This builder for chaining.
         */
        public Builder setMessage(
                java.lang.String value) {
            // Null is rejected. An empty string is accepted and means the field is left out when
            // serialized.
            if (value == null) { throw new NullPointerException(); }
            message_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string message = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearMessage() {
            // Resets the field to the default instance's value, the empty string.
            message_ = getDefaultInstance().getMessage();
            onChanged();
            return this;
        }
        /**
         * <code>string message = 1;</code>
         * @param value The bytes for message to set.
         * @return This builder for chaining.
         */
        public Builder setMessageBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, so
            // getMessage can always decode what is stored.
            checkByteStringIsUtf8(value);
            message_ = value;
            onChanged();
            return this;
        }

        /**
         * collapseId_ and collapseIdBuilder_ never both hold the value. Once the nested builder is
         * created the plain field is set to null and the builder owns the value.
         */
        private com.google.protobuf.StringValue collapseId_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> collapseIdBuilder_;
        /**
         * <code>.google.protobuf.StringValue collapse_id = 2;</code>
         * @return Whether the collapseId field is set.
         */
        public boolean hasCollapseId() {
            // Present if either holder has a value. After getCollapseIdBuilder has been called,
            // the field counts as set even if nothing was changed through the returned builder.
            return collapseIdBuilder_ != null || collapseId_ != null;
        }
        /**
         * <code>.google.protobuf.StringValue collapse_id = 2;</code>
         * @return The collapseId.
         */
        public com.google.protobuf.StringValue getCollapseId() {
            // Reads from the nested builder when it exists, otherwise from the plain field, with
            // the default instance standing in for absent.
            if (collapseIdBuilder_ == null) {
                return collapseId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : collapseId_;
            } else {
                return collapseIdBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue collapse_id = 2;</code>
         */
        public Builder setCollapseId(com.google.protobuf.StringValue value) {
            // Without a nested builder a null value throws NullPointerException; with one, the
            // value is handed to SingleFieldBuilderV3.setMessage.
            if (collapseIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                collapseId_ = value;
                onChanged();
            } else {
                collapseIdBuilder_.setMessage(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue collapse_id = 2;</code>
         */
        public Builder setCollapseId(
                com.google.protobuf.StringValue.Builder builderForValue) {
            // The given builder is built immediately, so later changes to builderForValue do not
            // reach this field.
            if (collapseIdBuilder_ == null) {
                collapseId_ = builderForValue.build();
                onChanged();
            } else {
                collapseIdBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue collapse_id = 2;</code>
         */
        public Builder mergeCollapseId(com.google.protobuf.StringValue value) {
            // If a value is already present, the two are combined by
            // ProtoHelpers.mergeStringValues and its result replaces the field; otherwise value is
            // stored as given. With a nested builder the merge goes through
            // SingleFieldBuilderV3.mergeFrom instead.
            if (collapseIdBuilder_ == null) {
                if (collapseId_ != null) {
                    collapseId_ = ProtoHelpers.mergeStringValues(collapseId_, value);
                } else {
                    collapseId_ = value;
                }
                onChanged();
            } else {
                collapseIdBuilder_.mergeFrom(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue collapse_id = 2;</code>
         */
        public Builder clearCollapseId() {
            // Dropping the nested builder detaches any builder previously returned by
            // getCollapseIdBuilder; changes made through it afterwards are not seen here.
            if (collapseIdBuilder_ == null) {
                collapseId_ = null;
                onChanged();
            } else {
                collapseId_ = null;
                collapseIdBuilder_ = null;
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue collapse_id = 2;</code>
         */
        public com.google.protobuf.StringValue.Builder getCollapseIdBuilder() {
            // Marks this builder changed, moves the current value into a nested builder and
            // returns that builder for editing. Edits to it appear in the next build.
            onChanged();
            return getCollapseIdFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue collapse_id = 2;</code>
         */
        public com.google.protobuf.StringValueOrBuilder getCollapseIdOrBuilder() {
            // Returns a read view without forcing a nested builder into existence.
            if (collapseIdBuilder_ != null) {
                return collapseIdBuilder_.getMessageOrBuilder();
            } else {
                return collapseId_ == null ?
                        com.google.protobuf.StringValue.getDefaultInstance() : collapseId_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue collapse_id = 2;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getCollapseIdFieldBuilder() {
            // Created lazily and seeded with the current value, or the default when absent.
            // getParentForChildren links it so that nested edits mark this builder dirty; isClean
            // passes on the current clean state.
            if (collapseIdBuilder_ == null) {
                collapseIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                        getCollapseId(),
                        getParentForChildren(),
                        isClean());
                // The plain field is cleared so that the nested builder is the only holder of the
                // value.
                collapseId_ = null;
            }
            return collapseIdBuilder_;
        }

        /**
         * Field 3 uses the same dual storage as collapse_id: plain value or nested builder, never
         * both.
         */
        private com.google.protobuf.StringValue sound_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> soundBuilder_;
        /**
         * <code>.google.protobuf.StringValue sound = 3;</code>
         * @return Whether the sound field is set.
         */
        public boolean hasSound() {
            // True once a sound is set or getSoundBuilder has been called.
            return soundBuilder_ != null || sound_ != null;
        }
        /**
         * <code>.google.protobuf.StringValue sound = 3;</code>
         * @return The sound.
         */
        public com.google.protobuf.StringValue getSound() {
            if (soundBuilder_ == null) {
                return sound_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : sound_;
            } else {
                return soundBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue sound = 3;</code>
         */
        public Builder setSound(com.google.protobuf.StringValue value) {
            // Null is rejected only on the plain-field path; with a nested builder the value goes
            // to setMessage.
            if (soundBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sound_ = value;
                onChanged();
            } else {
                soundBuilder_.setMessage(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue sound = 3;</code>
         */
        public Builder setSound(
                com.google.protobuf.StringValue.Builder builderForValue) {
            if (soundBuilder_ == null) {
                // Builds builderForValue once; later edits to it are not seen.
                sound_ = builderForValue.build();
                onChanged();
            } else {
                soundBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue sound = 3;</code>
         */
        public Builder mergeSound(com.google.protobuf.StringValue value) {
            // An existing sound is combined with value by ProtoHelpers.mergeStringValues; an
            // absent one is simply replaced by value.
            if (soundBuilder_ == null) {
                if (sound_ != null) {
                    sound_ = ProtoHelpers.mergeStringValues(sound_, value);
                } else {
                    sound_ = value;
                }
                onChanged();
            } else {
                soundBuilder_.mergeFrom(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue sound = 3;</code>
         */
        public Builder clearSound() {
            // Clears both holders, so hasSound returns false afterwards.
            if (soundBuilder_ == null) {
                sound_ = null;
                onChanged();
            } else {
                sound_ = null;
                soundBuilder_ = null;
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue sound = 3;</code>
         */
        public com.google.protobuf.StringValue.Builder getSoundBuilder() {
            // Creates the nested builder on first use, so the field counts as present from here
            // on.
            onChanged();
            return getSoundFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue sound = 3;</code>
         */
        public com.google.protobuf.StringValueOrBuilder getSoundOrBuilder() {
            if (soundBuilder_ != null) {
                return soundBuilder_.getMessageOrBuilder();
            } else {
                return sound_ == null ?
                        com.google.protobuf.StringValue.getDefaultInstance() : sound_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue sound = 3;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getSoundFieldBuilder() {
            // Seeded with getSound(), which is the default StringValue when no sound was set.
            if (soundBuilder_ == null) {
                soundBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                        getSound(),
                        getParentForChildren(),
                        isClean());
                sound_ = null;
            }
            return soundBuilder_;
        }

        /**
         * Field 4 uses the same dual storage; an Int32Value wrapper keeps a zero badge distinct
         * from an absent one.
         */
        private com.google.protobuf.Int32Value badge_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> badgeBuilder_;
        /**
         * <code>.google.protobuf.Int32Value badge = 4;</code>
         * @return Whether the badge field is set.
         */
        public boolean hasBadge() {
            // True once a badge is set or getBadgeBuilder has been called.
            return badgeBuilder_ != null || badge_ != null;
        }
        /**
         * <code>.google.protobuf.Int32Value badge = 4;</code>
         * @return The badge.
         */
        public com.google.protobuf.Int32Value getBadge() {
            if (badgeBuilder_ == null) {
                return badge_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : badge_;
            } else {
                return badgeBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Int32Value badge = 4;</code>
         */
        public Builder setBadge(com.google.protobuf.Int32Value value) {
            // On the plain-field path a null value throws NullPointerException before anything
            // changes.
            if (badgeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                badge_ = value;
                onChanged();
            } else {
                badgeBuilder_.setMessage(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value badge = 4;</code>
         */
        public Builder setBadge(
                com.google.protobuf.Int32Value.Builder builderForValue) {
            if (badgeBuilder_ == null) {
                // Stores a built snapshot of builderForValue.
                badge_ = builderForValue.build();
                onChanged();
            } else {
                badgeBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value badge = 4;</code>
         */
        public Builder mergeBadge(com.google.protobuf.Int32Value value) {
            if (badgeBuilder_ == null) {
                if (badge_ != null) {
                    // An existing badge merges through Int32Value's builder: a non-zero incoming
                    // value replaces the current one, and a zero leaves it. Example: 3 merged with
                    // 5 gives 5; 3 merged with 0 stays 3.
                    badge_ = com.google.protobuf.Int32Value.newBuilder(badge_).mergeFrom(value).buildPartial();
                } else {
                    badge_ = value;
                }
                onChanged();
            } else {
                badgeBuilder_.mergeFrom(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value badge = 4;</code>
         */
        public Builder clearBadge() {
            // Clears both holders; any previously returned badge builder is detached.
            if (badgeBuilder_ == null) {
                badge_ = null;
                onChanged();
            } else {
                badge_ = null;
                badgeBuilder_ = null;
            }
            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value badge = 4;</code>
         */
        public com.google.protobuf.Int32Value.Builder getBadgeBuilder() {
            // Creates the nested builder on first use, after marking this builder changed.
            onChanged();
            return getBadgeFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Int32Value badge = 4;</code>
         */
        public com.google.protobuf.Int32ValueOrBuilder getBadgeOrBuilder() {
            if (badgeBuilder_ != null) {
                return badgeBuilder_.getMessageOrBuilder();
            } else {
                return badge_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : badge_;
            }
        }
        /**
         * <code>.google.protobuf.Int32Value badge = 4;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getBadgeFieldBuilder() {
            // Seeded with getBadge(), whose value is 0 when no badge was set.
            if (badgeBuilder_ == null) {
                badgeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                        getBadge(),
                        getParentForChildren(),
                        isClean());
                badge_ = null;
            }
            return badgeBuilder_;
        }

        /**
         * Field 5 holds a nested MessageBox, stored either plainly or in a nested builder.
         */
        private party.stella.proto.api.MessageBox payload_;
        private com.google.protobuf.SingleFieldBuilderV3<
                party.stella.proto.api.MessageBox, party.stella.proto.api.MessageBox.Builder, party.stella.proto.api.MessageBoxOrBuilder> payloadBuilder_;
        /**
         * <code>.party.stella.proto.api.MessageBox payload = 5;</code>
         * @return Whether the payload field is set.
         */
        public boolean hasPayload() {
            // True once a payload is set or getPayloadBuilder has been called.
            return payloadBuilder_ != null || payload_ != null;
        }
        /**
         * <code>.party.stella.proto.api.MessageBox payload = 5;</code>
         * @return The payload.
         */
        public party.stella.proto.api.MessageBox getPayload() {
            if (payloadBuilder_ == null) {
                return payload_ == null ? party.stella.proto.api.MessageBox.getDefaultInstance() : payload_;
            } else {
                return payloadBuilder_.getMessage();
            }
        }
        /**
         * <code>.party.stella.proto.api.MessageBox payload = 5;</code>
         */
        public Builder setPayload(party.stella.proto.api.MessageBox value) {
            // On the plain-field path a null value throws NullPointerException.
            if (payloadBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                onChanged();
            } else {
                payloadBuilder_.setMessage(value);
            }
            return this;
        }
        /**
         * <code>.party.stella.proto.api.MessageBox payload = 5;</code>
         */
        public Builder setPayload(
                party.stella.proto.api.MessageBox.Builder builderForValue) {
            if (payloadBuilder_ == null) {
                // Builds builderForValue at once; later changes to it are not copied.
                payload_ = builderForValue.build();
                onChanged();
            } else {
                payloadBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>.party.stella.proto.api.MessageBox payload = 5;</code>
         */
        public Builder mergePayload(party.stella.proto.api.MessageBox value) {
            if (payloadBuilder_ == null) {
                if (payload_ != null) {
                    // An existing payload is merged with MessageBox's own builder. buildPartial
                    // keeps the combined result without an initialization check.
                    payload_ = party.stella.proto.api.MessageBox.newBuilder(payload_).mergeFrom(value).buildPartial();
                } else {
                    payload_ = value;
                }
                onChanged();
            } else {
                payloadBuilder_.mergeFrom(value);
            }
            return this;
        }
        /**
         * <code>.party.stella.proto.api.MessageBox payload = 5;</code>
         */
        public Builder clearPayload() {
            // Clears both holders, so hasPayload returns false afterwards.
            if (payloadBuilder_ == null) {
                payload_ = null;
                onChanged();
            } else {
                payload_ = null;
                payloadBuilder_ = null;
            }
            return this;
        }
        /**
         * <code>.party.stella.proto.api.MessageBox payload = 5;</code>
         */
        public party.stella.proto.api.MessageBox.Builder getPayloadBuilder() {
            // Moves the payload into a nested builder; from then on the payload counts as present.
            onChanged();
            return getPayloadFieldBuilder().getBuilder();
        }
        /**
         * <code>.party.stella.proto.api.MessageBox payload = 5;</code>
         */
        public party.stella.proto.api.MessageBoxOrBuilder getPayloadOrBuilder() {
            if (payloadBuilder_ != null) {
                return payloadBuilder_.getMessageOrBuilder();
            } else {
                return payload_ == null ?
                        party.stella.proto.api.MessageBox.getDefaultInstance() : payload_;
            }
        }
        /**
         * <code>.party.stella.proto.api.MessageBox payload = 5;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                party.stella.proto.api.MessageBox, party.stella.proto.api.MessageBox.Builder, party.stella.proto.api.MessageBoxOrBuilder>
        getPayloadFieldBuilder() {
            // Seeded with getPayload(), which is MessageBox's default instance when the payload is
            // absent.
            if (payloadBuilder_ == null) {
                payloadBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        party.stella.proto.api.MessageBox, party.stella.proto.api.MessageBox.Builder, party.stella.proto.api.MessageBoxOrBuilder>(
                        getPayload(),
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            return payloadBuilder_;
        }

        /**
         * Field 6 holds the sender, stored either plainly or in a nested builder.
         */
        private party.stella.proto.api.PublicUser fromUser_;
        private com.google.protobuf.SingleFieldBuilderV3<
                party.stella.proto.api.PublicUser, party.stella.proto.api.PublicUser.Builder, party.stella.proto.api.PublicUserOrBuilder> fromUserBuilder_;
        /**
         * <code>.party.stella.proto.api.PublicUser fromUser = 6;</code>
         * @return Whether the fromUser field is set.
         */
        public boolean hasFromUser() {
            // True once a sender is set or getFromUserBuilder has been called.
            return fromUserBuilder_ != null || fromUser_ != null;
        }
        /**
         * <code>.party.stella.proto.api.PublicUser fromUser = 6;</code>
         * @return The fromUser.
         */
        public party.stella.proto.api.PublicUser getFromUser() {
            if (fromUserBuilder_ == null) {
                return fromUser_ == null ? party.stella.proto.api.PublicUser.getDefaultInstance() : fromUser_;
            } else {
                return fromUserBuilder_.getMessage();
            }
        }
        /**
         * <code>.party.stella.proto.api.PublicUser fromUser = 6;</code>
         */
        public Builder setFromUser(party.stella.proto.api.PublicUser value) {
            // On the plain-field path a null value throws NullPointerException.
            if (fromUserBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fromUser_ = value;
                onChanged();
            } else {
                fromUserBuilder_.setMessage(value);
            }
            return this;
        }
        /**
         * <code>.party.stella.proto.api.PublicUser fromUser = 6;</code>
         */
        public Builder setFromUser(
                party.stella.proto.api.PublicUser.Builder builderForValue) {
            if (fromUserBuilder_ == null) {
                // Builds builderForValue at once; later changes to it are not copied.
                fromUser_ = builderForValue.build();
                onChanged();
            } else {
                fromUserBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>.party.stella.proto.api.PublicUser fromUser = 6;</code>
         */
        public Builder mergeFromUser(party.stella.proto.api.PublicUser value) {
            if (fromUserBuilder_ == null) {
                if (fromUser_ != null) {
                    // An existing sender is combined with value by ProtoHelpers.mergePublicUsers,
                    // and its result replaces the field; an absent one takes value as given.
                    fromUser_ = ProtoHelpers.mergePublicUsers(fromUser_, value);
                } else {
                    fromUser_ = value;
                }
                onChanged();
            } else {
                fromUserBuilder_.mergeFrom(value);
            }
            return this;
        }
        /**
         * <code>.party.stella.proto.api.PublicUser fromUser = 6;</code>
         */
        public Builder clearFromUser() {
            // Clears both holders; any previously returned PublicUser builder is detached.
            if (fromUserBuilder_ == null) {
                fromUser_ = null;
                onChanged();
            } else {
                fromUser_ = null;
                fromUserBuilder_ = null;
            }
            return this;
        }
        /**
         * <code>.party.stella.proto.api.PublicUser fromUser = 6;</code>
         */
        public party.stella.proto.api.PublicUser.Builder getFromUserBuilder() {
            // Moves the sender into a nested builder; from then on the field counts as present.
            onChanged();
            return getFromUserFieldBuilder().getBuilder();
        }
        /**
         * <code>.party.stella.proto.api.PublicUser fromUser = 6;</code>
         */
        public party.stella.proto.api.PublicUserOrBuilder getFromUserOrBuilder() {
            if (fromUserBuilder_ != null) {
                return fromUserBuilder_.getMessageOrBuilder();
            } else {
                return fromUser_ == null ?
                        party.stella.proto.api.PublicUser.getDefaultInstance() : fromUser_;
            }
        }
        /**
         * <code>.party.stella.proto.api.PublicUser fromUser = 6;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                party.stella.proto.api.PublicUser, party.stella.proto.api.PublicUser.Builder, party.stella.proto.api.PublicUserOrBuilder>
        getFromUserFieldBuilder() {
            // Seeded with getFromUser(), which is PublicUser's default instance when absent.
            if (fromUserBuilder_ == null) {
                fromUserBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        party.stella.proto.api.PublicUser, party.stella.proto.api.PublicUser.Builder, party.stella.proto.api.PublicUserOrBuilder>(
                        getFromUser(),
                        getParentForChildren(),
                        isClean());
                fromUser_ = null;
            }
            return fromUserBuilder_;
        }

        /**
         * Raw enum number. 0 is what clear and a fresh Builder hold, and mergeFrom treats it as
         * unset.
         */
        private int notificationType_ = 0;
        /**
         * <code>.party.stella.proto.api.NotificationType notificationType = 7;</code>
         * @return The enum numeric value on the wire for notificationType.
         */
        @java.lang.Override public int getNotificationTypeValue() {
            return notificationType_;
        }
        /**
         * <code>.party.stella.proto.api.NotificationType notificationType = 7;</code>
         * @param value The enum numeric value on the wire for notificationType to set.
         * @return This builder for chaining.
         */
        public Builder setNotificationTypeValue(int value) {
            // Accepts any number, including ones the enum does not define; getNotificationType
            // then reports UNRECOGNIZED while the number is kept.
            notificationType_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>.party.stella.proto.api.NotificationType notificationType = 7;</code>
         * @return The notificationType.
         */
        @java.lang.Override
        public party.stella.proto.api.NotificationType getNotificationType() {
            // An undefined number reads as UNRECOGNIZED instead of null.
            party.stella.proto.api.NotificationType result = party.stella.proto.api.NotificationType.valueOf(notificationType_);
            return result == null ? party.stella.proto.api.NotificationType.UNRECOGNIZED : result;
        }
        /**
         * <code>.party.stella.proto.api.NotificationType notificationType = 7;</code>
         * @param value The notificationType to set.
         * @return This builder for chaining.
         */
        public Builder setNotificationType(party.stella.proto.api.NotificationType value) {
            // A null constant is rejected; otherwise its number is stored, and serialization
            // writes that number.
            if (value == null) {
                throw new NullPointerException();
            }
            notificationType_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <code>.party.stella.proto.api.NotificationType notificationType = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearNotificationType() {
            // Back to 0, the number mergeFrom treats as unset.
            notificationType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Field 8 holds a nested NotificationPayload, stored either plainly or in a nested
         * builder.
         */
        private party.stella.proto.api.NotificationPayload notificationPayload_;
        private com.google.protobuf.SingleFieldBuilderV3<
                party.stella.proto.api.NotificationPayload, party.stella.proto.api.NotificationPayload.Builder, party.stella.proto.api.NotificationPayloadOrBuilder> notificationPayloadBuilder_;
        /**
         * <code>.party.stella.proto.api.NotificationPayload notificationPayload = 8;</code>
         * @return Whether the notificationPayload field is set.
         */
        public boolean hasNotificationPayload() {
            // True once the field is set or getNotificationPayloadBuilder has been called.
            return notificationPayloadBuilder_ != null || notificationPayload_ != null;
        }
        /**
         * <code>.party.stella.proto.api.NotificationPayload notificationPayload = 8;</code>
         * @return The notificationPayload.
         */
        public party.stella.proto.api.NotificationPayload getNotificationPayload() {
            if (notificationPayloadBuilder_ == null) {
                return notificationPayload_ == null ? party.stella.proto.api.NotificationPayload.getDefaultInstance() : notificationPayload_;
            } else {
                return notificationPayloadBuilder_.getMessage();
            }
        }
        /**
         * <code>.party.stella.proto.api.NotificationPayload notificationPayload = 8;</code>
         */
        public Builder setNotificationPayload(party.stella.proto.api.NotificationPayload value) {
            // On the plain-field path a null value throws NullPointerException.
            if (notificationPayloadBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                notificationPayload_ = value;
                onChanged();
            } else {
                notificationPayloadBuilder_.setMessage(value);
            }
            return this;
        }
        /**
         * <code>.party.stella.proto.api.NotificationPayload notificationPayload = 8;</code>
         */
        public Builder setNotificationPayload(
                party.stella.proto.api.NotificationPayload.Builder builderForValue) {
            if (notificationPayloadBuilder_ == null) {
                // Builds builderForValue at once; later changes to it are not copied.
                notificationPayload_ = builderForValue.build();
                onChanged();
            } else {
                notificationPayloadBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>.party.stella.proto.api.NotificationPayload notificationPayload = 8;</code>
         */
        public Builder mergeNotificationPayload(party.stella.proto.api.NotificationPayload value) {
            if (notificationPayloadBuilder_ == null) {
                if (notificationPayload_ != null) {
                    // An existing value is merged with NotificationPayload's own builder;
                    // buildPartial skips the initialization check for the combined result.
                    notificationPayload_ = party.stella.proto.api.NotificationPayload.newBuilder(notificationPayload_)
                            .mergeFrom(value).buildPartial();
                } else {
                    notificationPayload_ = value;
                }
                onChanged();
            } else {
                notificationPayloadBuilder_.mergeFrom(value);
            }
            return this;
        }
        /**
         * <code>.party.stella.proto.api.NotificationPayload notificationPayload = 8;</code>
         */
        public Builder clearNotificationPayload() {
            // Clears both holders; any previously returned nested builder is detached.
            if (notificationPayloadBuilder_ == null) {
                notificationPayload_ = null;
                onChanged();
            } else {
                notificationPayload_ = null;
                notificationPayloadBuilder_ = null;
            }
            return this;
        }
        /**
         * <code>.party.stella.proto.api.NotificationPayload notificationPayload = 8;</code>
         */
        public party.stella.proto.api.NotificationPayload.Builder getNotificationPayloadBuilder() {
            // Moves the value into a nested builder; the field then counts as present.
            onChanged();
            return getNotificationPayloadFieldBuilder().getBuilder();
        }
        /**
         * <code>.party.stella.proto.api.NotificationPayload notificationPayload = 8;</code>
         */
        public party.stella.proto.api.NotificationPayloadOrBuilder getNotificationPayloadOrBuilder() {
            if (notificationPayloadBuilder_ != null) {
                return notificationPayloadBuilder_.getMessageOrBuilder();
            } else {
                return notificationPayload_ == null ?
                        party.stella.proto.api.NotificationPayload.getDefaultInstance() : notificationPayload_;
            }
        }
        /**
         * <code>.party.stella.proto.api.NotificationPayload notificationPayload = 8;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                party.stella.proto.api.NotificationPayload, party.stella.proto.api.NotificationPayload.Builder, party.stella.proto.api.NotificationPayloadOrBuilder>
        getNotificationPayloadFieldBuilder() {
            // Seeded with getNotificationPayload(), the default instance when absent.
            if (notificationPayloadBuilder_ == null) {
                notificationPayloadBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        party.stella.proto.api.NotificationPayload, party.stella.proto.api.NotificationPayload.Builder, party.stella.proto.api.NotificationPayloadOrBuilder>(
                        getNotificationPayload(),
                        getParentForChildren(),
                        isClean());
                notificationPayload_ = null;
            }
            return notificationPayloadBuilder_;
        }

        /**
         * Field 9 uses the same lazy String/ByteString storage as message_.
         */
        private java.lang.Object rawMessage_ = "";
        /**
         * <code>string raw_message = 9;</code>
         * @return The rawMessage.
         */
        public java.lang.String getRawMessage() {
            // Decodes stored bytes once and keeps the String in their place.
            java.lang.Object ref = rawMessage_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                rawMessage_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }
        /**
         * <code>string raw_message = 9;</code>
         * @return The bytes for rawMessage.
         */
        public com.google.protobuf.ByteString
        getRawMessageBytes() {
            java.lang.Object ref = rawMessage_;
            // Encodes a stored String once and keeps the bytes in its place.
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                rawMessage_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * <code>string raw_message = 9;</code>
         * @param value The rawMessage to set.
         * @return This builder for chaining.
         */
        public Builder setRawMessage(
                java.lang.String value) {
            // Null is rejected; an empty string is stored and then omitted from the wire.
            if (value == null) { throw new NullPointerException(); }
            rawMessage_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string raw_message = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearRawMessage() {
            // Resets to the default instance's empty string.
            rawMessage_ = getDefaultInstance().getRawMessage();
            onChanged();
            return this;
        }
        /**
         * <code>string raw_message = 9;</code>
         * @param value The bytes for rawMessage to set.
         * @return This builder for chaining.
         */
        public Builder setRawMessageBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException before storing
            // anything.
            checkByteStringIsUtf8(value);
            rawMessage_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 10 uses the same dual storage as collapse_id.
         */
        private com.google.protobuf.StringValue notificationId_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> notificationIdBuilder_;
        /**
         * <code>.google.protobuf.StringValue notification_id = 10;</code>
         * @return Whether the notificationId field is set.
         */
        public boolean hasNotificationId() {
            // True once set or after getNotificationIdBuilder has been called.
            return notificationIdBuilder_ != null || notificationId_ != null;
        }
        /**
         * <code>.google.protobuf.StringValue notification_id = 10;</code>
         * @return The notificationId.
         */
        public com.google.protobuf.StringValue getNotificationId() {
            if (notificationIdBuilder_ == null) {
                return notificationId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : notificationId_;
            } else {
                return notificationIdBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue notification_id = 10;</code>
         */
        public Builder setNotificationId(com.google.protobuf.StringValue value) {
            // On the plain-field path a null value throws NullPointerException.
            if (notificationIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                notificationId_ = value;
                onChanged();
            } else {
                notificationIdBuilder_.setMessage(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue notification_id = 10;</code>
         */
        public Builder setNotificationId(
                com.google.protobuf.StringValue.Builder builderForValue) {
            if (notificationIdBuilder_ == null) {
                // Builds builderForValue at once; later changes to it are not copied.
                notificationId_ = builderForValue.build();
                onChanged();
            } else {
                notificationIdBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue notification_id = 10;</code>
         */
        public Builder mergeNotificationId(com.google.protobuf.StringValue value) {
            if (notificationIdBuilder_ == null) {
                if (notificationId_ != null) {
                    // An existing value is combined with value by ProtoHelpers.mergeStringValues,
                    // and its result replaces the field.
                    notificationId_ = ProtoHelpers.mergeStringValues(notificationId_, value);
                } else {
                    notificationId_ = value;
                }
                onChanged();
            } else {
                notificationIdBuilder_.mergeFrom(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue notification_id = 10;</code>
         */
        public Builder clearNotificationId() {
            // Clears both holders, so hasNotificationId returns false afterwards.
            if (notificationIdBuilder_ == null) {
                notificationId_ = null;
                onChanged();
            } else {
                notificationId_ = null;
                notificationIdBuilder_ = null;
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue notification_id = 10;</code>
         */
        public com.google.protobuf.StringValue.Builder getNotificationIdBuilder() {
            // Moves the value into a nested builder; the field then counts as present.
            onChanged();
            return getNotificationIdFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue notification_id = 10;</code>
         */
        public com.google.protobuf.StringValueOrBuilder getNotificationIdOrBuilder() {
            if (notificationIdBuilder_ != null) {
                return notificationIdBuilder_.getMessageOrBuilder();
            } else {
                return notificationId_ == null ?
                        com.google.protobuf.StringValue.getDefaultInstance() : notificationId_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue notification_id = 10;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getNotificationIdFieldBuilder() {
            // Seeded with getNotificationId(), the default StringValue when absent.
            if (notificationIdBuilder_ == null) {
                notificationIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                        getNotificationId(),
                        getParentForChildren(),
                        isClean());
                notificationId_ = null;
            }
            return notificationIdBuilder_;
        }

        /**
         * Field 11 holds the Timestamp, stored either plainly or in a nested builder.
         */
        private com.google.protobuf.Timestamp notificationSentAt_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> notificationSentAtBuilder_;
        /**
         * <code>.google.protobuf.Timestamp notification_sent_at = 11;</code>
         * @return Whether the notificationSentAt field is set.
         */
        public boolean hasNotificationSentAt() {
            // True once a time is set or getNotificationSentAtBuilder has been called.
            return notificationSentAtBuilder_ != null || notificationSentAt_ != null;
        }
        /**
         * <code>.google.protobuf.Timestamp notification_sent_at = 11;</code>
         * @return The notificationSentAt.
         */
        public com.google.protobuf.Timestamp getNotificationSentAt() {
            if (notificationSentAtBuilder_ == null) {
                return notificationSentAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : notificationSentAt_;
            } else {
                return notificationSentAtBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Timestamp notification_sent_at = 11;</code>
         */
        public Builder setNotificationSentAt(com.google.protobuf.Timestamp value) {
            // On the plain-field path a null value throws NullPointerException.
            if (notificationSentAtBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                notificationSentAt_ = value;
                onChanged();
            } else {
                notificationSentAtBuilder_.setMessage(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp notification_sent_at = 11;</code>
         */
        public Builder setNotificationSentAt(
                com.google.protobuf.Timestamp.Builder builderForValue) {
            if (notificationSentAtBuilder_ == null) {
                // Builds builderForValue at once; later changes to it are not copied.
                notificationSentAt_ = builderForValue.build();
                onChanged();
            } else {
                notificationSentAtBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp notification_sent_at = 11;</code>
         */
        public Builder mergeNotificationSentAt(com.google.protobuf.Timestamp value) {
            if (notificationSentAtBuilder_ == null) {
                if (notificationSentAt_ != null) {
                    // An existing time is combined with value by ProtoHelpers.mergeTimestamps,
                    // whose result replaces the field; an absent one takes value as given.
                    notificationSentAt_ = ProtoHelpers.mergeTimestamps(notificationSentAt_, value);
                } else {
                    notificationSentAt_ = value;
                }
                onChanged();
            } else {
                notificationSentAtBuilder_.mergeFrom(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp notification_sent_at = 11;</code>
         */
        public Builder clearNotificationSentAt() {
            // Clears both holders; any previously returned Timestamp builder is detached.
            if (notificationSentAtBuilder_ == null) {
                notificationSentAt_ = null;
                onChanged();
            } else {
                notificationSentAt_ = null;
                notificationSentAtBuilder_ = null;
            }
            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp notification_sent_at = 11;</code>
         */
        public com.google.protobuf.Timestamp.Builder getNotificationSentAtBuilder() {
            // Moves the time into a nested builder; the field then counts as present even if it
            // stays at zero seconds.
            onChanged();
            return getNotificationSentAtFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Timestamp notification_sent_at = 11;</code>
         */
        public com.google.protobuf.TimestampOrBuilder getNotificationSentAtOrBuilder() {
            if (notificationSentAtBuilder_ != null) {
                return notificationSentAtBuilder_.getMessageOrBuilder();
            } else {
                return notificationSentAt_ == null ?
                        com.google.protobuf.Timestamp.getDefaultInstance() : notificationSentAt_;
            }
        }
        /**
         * <code>.google.protobuf.Timestamp notification_sent_at = 11;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getNotificationSentAtFieldBuilder() {
            // Seeded with getNotificationSentAt(), the zero Timestamp when absent.
            if (notificationSentAtBuilder_ == null) {
                notificationSentAtBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                        getNotificationSentAt(),
                        getParentForChildren(),
                        isClean());
                notificationSentAt_ = null;
            }
            return notificationSentAtBuilder_;
        }

        /**
         * Starts as the shared immutable empty list, which is copied into an ArrayList on the
         * first edit.
         */
        private java.util.List<java.lang.Integer> notificationActions_ =
                java.util.Collections.emptyList();
        private void ensureNotificationActionsIsMutable() {
            // Copy-on-write: the list is copied only when this builder does not already own it,
            // for example at the first add or after buildPartial has handed the list to a message.
            if (!((bitField0_ & 0x00000800) != 0)) {
                notificationActions_ = new java.util.ArrayList<java.lang.Integer>(notificationActions_);
                bitField0_ |= 0x00000800;
            }
        }
        /**
         * <code>repeated .party.stella.proto.api.NotificationAction notification_actions = 12;</code>
         * @return A list containing the notificationActions.
         */
        public java.util.List<party.stella.proto.api.NotificationAction> getNotificationActionsList() {
            // A converting view over the current list, created anew on each call.
            return new com.google.protobuf.Internal.ListAdapter<
                    java.lang.Integer, party.stella.proto.api.NotificationAction>(notificationActions_, notificationActions_converter_);
        }
        /**
         * <code>repeated .party.stella.proto.api.NotificationAction notification_actions = 12;</code>
         * @return The count of notificationActions.
         */
        public int getNotificationActionsCount() {
            return notificationActions_.size();
        }
        /**
         * <code>repeated .party.stella.proto.api.NotificationAction notification_actions = 12;</code>
         * @param index The index of the element to return.
         * @return The notificationActions at the given index.
         */
        public party.stella.proto.api.NotificationAction getNotificationActions(int index) {
            // Converts one raw number; an undefined number gives UNRECOGNIZED.
            return notificationActions_converter_.convert(notificationActions_.get(index));
        }
        /**
         * <code>repeated .party.stella.proto.api.NotificationAction notification_actions = 12;</code>
         * @param index The index to set the value at.
         * @param value The notificationActions to set.
         * @return This builder for chaining.
         */
        public Builder setNotificationActions(
                int index, party.stella.proto.api.NotificationAction value) {
            // A null constant is rejected before the list is touched.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureNotificationActionsIsMutable();
            // Stores the constant's number. An index outside the current list throws
            // IndexOutOfBoundsException from the list, after the list has been made mutable.
            notificationActions_.set(index, value.getNumber());
            onChanged();
            return this;
        }
        /**
         * <code>repeated .party.stella.proto.api.NotificationAction notification_actions = 12;</code>
         * @param value The notificationActions to add.
         * @return This builder for chaining.
         */
        public Builder addNotificationActions(party.stella.proto.api.NotificationAction value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureNotificationActionsIsMutable();
            // Appends the constant's number to the end of the owned list.
            notificationActions_.add(value.getNumber());
            onChanged();
            return this;
        }
        /**
         * <code>repeated .party.stella.proto.api.NotificationAction notification_actions = 12;</code>
         * @param values The notificationActions to add.
         * @return This builder for chaining.
         */
        public Builder addAllNotificationActions(
                java.lang.Iterable<? extends party.stella.proto.api.NotificationAction> values) {
            // A null element throws NullPointerException after the earlier elements were added;
            // those additions stay in the list.
            ensureNotificationActionsIsMutable();
            for (party.stella.proto.api.NotificationAction value : values) {
                notificationActions_.add(value.getNumber());
            }
            onChanged();
            return this;
        }
        /**
         * <code>repeated .party.stella.proto.api.NotificationAction notification_actions = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearNotificationActions() {
            // Replaces the list with the shared empty one and gives up ownership, so a list
            // already handed to a built message is left untouched.
            notificationActions_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000800);
            onChanged();
            return this;
        }
        /**
         * <code>repeated .party.stella.proto.api.NotificationAction notification_actions = 12;</code>
         * @return A list containing the enum numeric values on the wire for notificationActions.
         */
        public java.util.List<java.lang.Integer>
        getNotificationActionsValueList() {
            // A read-only view of the list object held right now. If a later edit copies the list,
            // this view keeps showing the old object.
            return java.util.Collections.unmodifiableList(notificationActions_);
        }
        /**
         * <code>repeated .party.stella.proto.api.NotificationAction notification_actions = 12;</code>
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire of notificationActions at the given index.
         */
        public int getNotificationActionsValue(int index) {
            // Returns the raw number at index without converting it to the enum.
            return notificationActions_.get(index);
        }
        /**
         * <code>repeated .party.stella.proto.api.NotificationAction notification_actions = 12;</code>
         * @param index The index of the value to set.
         * @param value The enum numeric value on the wire for notificationActions to set.
         * @return This builder for chaining.
         */
        public Builder setNotificationActionsValue(
                int index, int value) {
            // Raw numbers are stored without being checked against the enum.
            ensureNotificationActionsIsMutable();
            notificationActions_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated .party.stella.proto.api.NotificationAction notification_actions = 12;</code>
         * @param value The enum numeric value on the wire for notificationActions to add.
         * @return This builder for chaining.
         */
        public Builder addNotificationActionsValue(int value) {
            // Appends a raw number, which may be one the enum does not define.
            ensureNotificationActionsIsMutable();
            notificationActions_.add(value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated .party.stella.proto.api.NotificationAction notification_actions = 12;</code>
         * @param values The enum numeric values on the wire for notificationActions to add.
         * @return This builder for chaining.
         */
        public Builder addAllNotificationActionsValue(
                java.lang.Iterable<java.lang.Integer> values) {
            ensureNotificationActionsIsMutable();
            // Unboxing a null element throws NullPointerException, and elements added before it
            // stay in the list.
            for (int value : values) {
                notificationActions_.add(value);
            }
            onChanged();
            return this;
        }

        private boolean playSound_ ;
        /**
         * <code>bool play_sound = 13;</code>
         * @return The playSound.
         */
        @java.lang.Override
        public boolean getPlaySound() {
            return playSound_;
        }
        /**
         * <code>bool play_sound = 13;</code>
         * @param value The playSound to set.
         * @return This builder for chaining.
         */
        public Builder setPlaySound(boolean value) {

            // Any value is stored; false is the default and is omitted when serialized.
            playSound_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool play_sound = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearPlaySound() {
            // Back to false, which mergeFrom does not copy from another message.
            playSound_ = false;
            onChanged();
            return this;
        }

        /**
         * Field 14 uses the same dual storage as collapse_id.
         */
        private com.google.protobuf.StringValue title_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> titleBuilder_;
        /**
         * <code>.google.protobuf.StringValue title = 14;</code>
         * @return Whether the title field is set.
         */
        public boolean hasTitle() {
            // True once a title is set or getTitleBuilder has been called.
            return titleBuilder_ != null || title_ != null;
        }
        /**
         * <code>.google.protobuf.StringValue title = 14;</code>
         * @return The title.
         */
        public com.google.protobuf.StringValue getTitle() {
            if (titleBuilder_ == null) {
                return title_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : title_;
            } else {
                return titleBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue title = 14;</code>
         */
        public Builder setTitle(com.google.protobuf.StringValue value) {
            // On the plain-field path a null value throws NullPointerException.
            if (titleBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                title_ = value;
                onChanged();
            } else {
                titleBuilder_.setMessage(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue title = 14;</code>
         */
        public Builder setTitle(
                com.google.protobuf.StringValue.Builder builderForValue) {
            if (titleBuilder_ == null) {
                // Builds builderForValue at once; later changes to it are not copied.
                title_ = builderForValue.build();
                onChanged();
            } else {
                titleBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue title = 14;</code>
         */
        public Builder mergeTitle(com.google.protobuf.StringValue value) {
            if (titleBuilder_ == null) {
                if (title_ != null) {
                    // An existing title is combined with value by ProtoHelpers.mergeStringValues,
                    // and its result replaces the field.
                    title_ = ProtoHelpers.mergeStringValues(title_, value);
                } else {
                    title_ = value;
                }
                onChanged();
            } else {
                titleBuilder_.mergeFrom(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue title = 14;</code>
         */
        public Builder clearTitle() {
            // Clears both holders, so hasTitle returns false afterwards.
            if (titleBuilder_ == null) {
                title_ = null;
                onChanged();
            } else {
                title_ = null;
                titleBuilder_ = null;
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue title = 14;</code>
         */
        public com.google.protobuf.StringValue.Builder getTitleBuilder() {
            // Moves the title into a nested builder; the field then counts as present.
            onChanged();
            return getTitleFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue title = 14;</code>
         */
        public com.google.protobuf.StringValueOrBuilder getTitleOrBuilder() {
            if (titleBuilder_ != null) {
                return titleBuilder_.getMessageOrBuilder();
            } else {
                return title_ == null ?
                        com.google.protobuf.StringValue.getDefaultInstance() : title_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue title = 14;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getTitleFieldBuilder() {
            // Seeded with getTitle(), the default StringValue when absent.
            if (titleBuilder_ == null) {
                titleBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                        getTitle(),
                        getParentForChildren(),
                        isClean());
                title_ = null;
            }
            return titleBuilder_;
        }

        /**
         * Field 15 uses the same dual storage as collapse_id.
         */
        private com.google.protobuf.StringValue inAppTitle_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> inAppTitleBuilder_;
        /**
         * <code>.google.protobuf.StringValue inAppTitle = 15;</code>
         * @return Whether the inAppTitle field is set.
         */
        public boolean hasInAppTitle() {
            // True once set or after getInAppTitleBuilder has been called.
            return inAppTitleBuilder_ != null || inAppTitle_ != null;
        }
        /**
         * <code>.google.protobuf.StringValue inAppTitle = 15;</code>
         * @return The inAppTitle.
         */
        public com.google.protobuf.StringValue getInAppTitle() {
            if (inAppTitleBuilder_ == null) {
                return inAppTitle_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : inAppTitle_;
            } else {
                return inAppTitleBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue inAppTitle = 15;</code>
         */
        public Builder setInAppTitle(com.google.protobuf.StringValue value) {
            // On the plain-field path a null value throws NullPointerException.
            if (inAppTitleBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                inAppTitle_ = value;
                onChanged();
            } else {
                inAppTitleBuilder_.setMessage(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue inAppTitle = 15;</code>
         */
        public Builder setInAppTitle(
                com.google.protobuf.StringValue.Builder builderForValue) {
            if (inAppTitleBuilder_ == null) {
                // Builds builderForValue at once; later changes to it are not copied.
                inAppTitle_ = builderForValue.build();
                onChanged();
            } else {
                inAppTitleBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue inAppTitle = 15;</code>
         */
        public Builder mergeInAppTitle(com.google.protobuf.StringValue value) {
            if (inAppTitleBuilder_ == null) {
                if (inAppTitle_ != null) {
                    // An existing value is combined with value by ProtoHelpers.mergeStringValues,
                    // and its result replaces the field.
                    inAppTitle_ = ProtoHelpers.mergeStringValues(inAppTitle_, value);
                } else {
                    inAppTitle_ = value;
                }
                onChanged();
            } else {
                inAppTitleBuilder_.mergeFrom(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue inAppTitle = 15;</code>
         */
        public Builder clearInAppTitle() {
            // Clears both holders; any previously returned nested builder is detached.
            if (inAppTitleBuilder_ == null) {
                inAppTitle_ = null;
                onChanged();
            } else {
                inAppTitle_ = null;
                inAppTitleBuilder_ = null;
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue inAppTitle = 15;</code>
         */
        public com.google.protobuf.StringValue.Builder getInAppTitleBuilder() {
            // Moves the value into a nested builder; the field then counts as present.
            onChanged();
            return getInAppTitleFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue inAppTitle = 15;</code>
         */
        public com.google.protobuf.StringValueOrBuilder getInAppTitleOrBuilder() {
            if (inAppTitleBuilder_ != null) {
                return inAppTitleBuilder_.getMessageOrBuilder();
            } else {
                return inAppTitle_ == null ?
                        com.google.protobuf.StringValue.getDefaultInstance() : inAppTitle_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue inAppTitle = 15;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getInAppTitleFieldBuilder() {
            // Seeded with getInAppTitle(), the default StringValue when absent.
            if (inAppTitleBuilder_ == null) {
                inAppTitleBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                        getInAppTitle(),
                        getParentForChildren(),
                        isClean());
                inAppTitle_ = null;
            }
            return inAppTitleBuilder_;
        }

        /**
         * Field 16 uses the same dual storage; its two-byte tag makes no difference here.
         */
        private com.google.protobuf.StringValue houseId_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> houseIdBuilder_;
        /**
         * <code>.google.protobuf.StringValue house_id = 16;</code>
         * @return Whether the houseId field is set.
         */
        public boolean hasHouseId() {
            // True once set or after getHouseIdBuilder has been called.
            return houseIdBuilder_ != null || houseId_ != null;
        }
        /**
         * <code>.google.protobuf.StringValue house_id = 16;</code>
         * @return The houseId.
         */
        public com.google.protobuf.StringValue getHouseId() {
            if (houseIdBuilder_ == null) {
                return houseId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : houseId_;
            } else {
                return houseIdBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue house_id = 16;</code>
         */
        public Builder setHouseId(com.google.protobuf.StringValue value) {
            // On the plain-field path a null value throws NullPointerException.
            if (houseIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                houseId_ = value;
                onChanged();
            } else {
                houseIdBuilder_.setMessage(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue house_id = 16;</code>
         */
        public Builder setHouseId(
                com.google.protobuf.StringValue.Builder builderForValue) {
            if (houseIdBuilder_ == null) {
                // Builds builderForValue at once; later changes to it are not copied.
                houseId_ = builderForValue.build();
                onChanged();
            } else {
                houseIdBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue house_id = 16;</code>
         */
        public Builder mergeHouseId(com.google.protobuf.StringValue value) {
            if (houseIdBuilder_ == null) {
                if (houseId_ != null) {
                    // An existing value is combined with value by ProtoHelpers.mergeStringValues,
                    // and its result replaces the field.
                    houseId_ = ProtoHelpers.mergeStringValues(houseId_, value);
                } else {
                    houseId_ = value;
                }
                onChanged();
            } else {
                houseIdBuilder_.mergeFrom(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue house_id = 16;</code>
         */
        public Builder clearHouseId() {
            // Clears both holders, so hasHouseId returns false afterwards.
            if (houseIdBuilder_ == null) {
                houseId_ = null;
                onChanged();
            } else {
                houseId_ = null;
                houseIdBuilder_ = null;
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue house_id = 16;</code>
         */
        public com.google.protobuf.StringValue.Builder getHouseIdBuilder() {
            // Moves the value into a nested builder; the field then counts as present.
            onChanged();
            return getHouseIdFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue house_id = 16;</code>
         */
        public com.google.protobuf.StringValueOrBuilder getHouseIdOrBuilder() {
            if (houseIdBuilder_ != null) {
                return houseIdBuilder_.getMessageOrBuilder();
            } else {
                return houseId_ == null ?
                        com.google.protobuf.StringValue.getDefaultInstance() : houseId_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue house_id = 16;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getHouseIdFieldBuilder() {
            // Seeded with getHouseId(), the default StringValue when absent.
            if (houseIdBuilder_ == null) {
                houseIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                        getHouseId(),
                        getParentForChildren(),
                        isClean());
                houseId_ = null;
            }
            return houseIdBuilder_;
        }

        /**
         * Field 17 uses the same dual storage as collapse_id.
         */
        private com.google.protobuf.StringValue imageUrl_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> imageUrlBuilder_;
        /**
         * <code>.google.protobuf.StringValue image_url = 17;</code>
         * @return Whether the imageUrl field is set.
         */
        public boolean hasImageUrl() {
            // True once set or after getImageUrlBuilder has been called.
            return imageUrlBuilder_ != null || imageUrl_ != null;
        }
        /**
         * <code>.google.protobuf.StringValue image_url = 17;</code>
         * @return The imageUrl.
         */
        public com.google.protobuf.StringValue getImageUrl() {
            if (imageUrlBuilder_ == null) {
                return imageUrl_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : imageUrl_;
            } else {
                return imageUrlBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue image_url = 17;</code>
         */
        public Builder setImageUrl(com.google.protobuf.StringValue value) {
            // On the plain-field path a null value throws NullPointerException.
            if (imageUrlBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                imageUrl_ = value;
                onChanged();
            } else {
                imageUrlBuilder_.setMessage(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue image_url = 17;</code>
         */
        public Builder setImageUrl(
                com.google.protobuf.StringValue.Builder builderForValue) {
            if (imageUrlBuilder_ == null) {
                // Builds builderForValue at once; later changes to it are not copied.
                imageUrl_ = builderForValue.build();
                onChanged();
            } else {
                imageUrlBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue image_url = 17;</code>
         */
        public Builder mergeImageUrl(com.google.protobuf.StringValue value) {
            if (imageUrlBuilder_ == null) {
                if (imageUrl_ != null) {
                    // An existing value is combined with value by ProtoHelpers.mergeStringValues,
                    // and its result replaces the field.
                    imageUrl_ = ProtoHelpers.mergeStringValues(imageUrl_, value);
                } else {
                    imageUrl_ = value;
                }
                onChanged();
            } else {
                imageUrlBuilder_.mergeFrom(value);
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue image_url = 17;</code>
         */
        public Builder clearImageUrl() {
            // Clears both holders; any previously returned nested builder is detached.
            if (imageUrlBuilder_ == null) {
                imageUrl_ = null;
                onChanged();
            } else {
                imageUrl_ = null;
                imageUrlBuilder_ = null;
            }
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue image_url = 17;</code>
         */
        public com.google.protobuf.StringValue.Builder getImageUrlBuilder() {
            // Moves the value into a nested builder; the field then counts as present.
            onChanged();
            return getImageUrlFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue image_url = 17;</code>
         */
        public com.google.protobuf.StringValueOrBuilder getImageUrlOrBuilder() {
            if (imageUrlBuilder_ != null) {
                return imageUrlBuilder_.getMessageOrBuilder();
            } else {
                return imageUrl_ == null ?
                        com.google.protobuf.StringValue.getDefaultInstance() : imageUrl_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue image_url = 17;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getImageUrlFieldBuilder() {
            // Seeded with getImageUrl(), the default StringValue when absent.
            if (imageUrlBuilder_ == null) {
                imageUrlBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                        getImageUrl(),
                        getParentForChildren(),
                        isClean());
                imageUrl_ = null;
            }
            return imageUrlBuilder_;
        }
        @java.lang.Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields through the base class's proto3 handling.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @java.lang.Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Adds to the existing unknown fields instead of replacing them; Builder.mergeFrom
            // relies on this.
            return super.mergeUnknownFields(unknownFields);
        }

    }

    private static final party.stella.proto.api.Notification DEFAULT_INSTANCE;
    static {
        // Created once, when the class loads, through the no-argument constructor, so every field
        // is at its default. newBuilder, toBuilder and Builder.mergeFrom compare against this one
        // object by identity.
        DEFAULT_INSTANCE = new party.stella.proto.api.Notification();
    }

    public static party.stella.proto.api.Notification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The static parseFrom methods, parser() and getParserForType all share this one parser.
     * AbstractParser's non-partial methods check isInitialized after parsing, and here that check
     * always passes.
     */
    private static final com.google.protobuf.Parser<Notification>
            PARSER = new com.google.protobuf.AbstractParser<Notification>() {
        @java.lang.Override
        public Notification parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
            // A parse error propagates out of the constructor with the partly filled instance
            // attached to the exception.
            return new Notification(input, extensionRegistry);
        }
    };

    public static com.google.protobuf.Parser<Notification> parser() {
        // Returns the shared parser, for callers that parse without naming this class's static
        // methods.
        return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<Notification> getParserForType() {
        return PARSER;
    }

    @java.lang.Override
    public party.stella.proto.api.Notification getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
