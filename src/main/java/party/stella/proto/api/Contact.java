/*
 * Holds one contact record as an immutable protobuf message: three UTF-8 text fields, an unsigned
 * 64-bit count, a double, and three optional nested messages numbered 199 to 201. Bytes come in
 * through PARSER, which runs the stream constructor tag by tag. Values can also be assembled in
 * the mutable Builder, whose buildPartial copies its fields into a fresh instance. Each text field
 * is stored as an Object holding either a String or a ByteString, and the getters convert it and
 * cache the result in place. writeTo and getSerializedSize skip default values and share the same
 * emptiness tests, and the size and hash are memoized because the message cannot change once
 * built.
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

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.Contact}
 */
public final class Contact extends
    GeneratedMessageV3 implements
                               ContactOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Built with the no-arg constructor, so its strings are empty, its numbers are zero and its
     * nested messages are null. newBuilder, toBuilder and Builder.mergeFrom compare against it by
     * identity to take a shortcut.
     */
    private static final Contact DEFAULT_INSTANCE = new Contact();
    /**
     * Every static parseFrom variant and Builder.mergeFrom(CodedInputStream) goes through this
     * parser, and each parse builds a new instance with the stream constructor.
     */
    private static final Parser<Contact> PARSER =
        new AbstractParser<Contact>() {
            @Override
            public Contact parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new Contact(input, extensionRegistry);
            }
        };
    /**
     * The field numbers are also the keys that hashCode mixes in. On the wire a tag is the field
     * number shifted left three bits and ORed with the wire type, so field 1 with length-delimited
     * type 2 becomes tag 10.
     */
    public static final int PHONE_NUMBER_FIELD_NUMBER = 1;
    public static final int NAME_IN_PHONE_FIELD_NUMBER = 2;
    public static final int ADDED_AT_FIELD_NUMBER = 3;
    public static final int SCORE_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 5;
    public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
    public static final int USER_FIELD_NUMBER = 200;
    public static final int MUTUALITY_FIELD_NUMBER = 201;
    /**
     * Tri-state cache: -1 means not yet computed, 1 means true and 0 means false. isInitialized
     * only ever stores 1 here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString. The String and Bytes getters swap the stored form and
     * cache it, and volatile makes a cached swap written by one thread visible to the others.
     */
    private volatile Object phoneNumber;
    private volatile Object nameInPhone;
    private long addedAt;
    private double score;
    private volatile Object id;
    /**
     * A null value means the field is absent. The getters return JoinMask's default instance
     * instead of null, and hasIncludedJoins reports absence.
     */
    private JoinMask includedJoins;
    private PublicUser user;
    private Mutuality mutuality;

    // Use Contact.newBuilder() to construct.
    private Contact(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields. buildPartial then assigns every
        // declared field directly on the new instance.
        super(builder);
    }

    /**
     * Sets the proto3 defaults. DEFAULT_INSTANCE uses it, and it is also the starting state for
     * the parsing constructor.
     */
    private Contact() {
        phoneNumber = "";
        nameInPhone = "";
        addedAt = 0L;
        score = 0D;
        id = "";
    }

    private Contact(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Starting from the defaults means any field missing from the input keeps its empty or
        // zero value.
        this();
        // The registry is checked up front, so a null one fails before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        boolean done = false;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                // readTag returns 0 at the end of input. That is the normal way the loop ends.
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (1<<3|2). readStringRequireUtf8 throws
                // InvalidProtocolBufferException on bytes that are not valid UTF-8, so only valid
                // text reaches the field.
                case 10: {
                    String s = input.readStringRequireUtf8();

                    phoneNumber = s;
                    break;
                }
                // Tag 18 is field 2, length-delimited (2<<3|2 = 18), and it follows the same UTF-8
                // rule.
                case 18: {
                    String s = input.readStringRequireUtf8();

                    nameInPhone = s;
                    break;
                }
                // Tag 24 is field 3 as a varint (3<<3|0). The unsigned 64-bit value is kept in a
                // signed long, so values above Long.MAX_VALUE come out negative.
                case 24: {

                    addedAt = input.readUInt64();
                    break;
                }
                // Tag 33 is field 4 with wire type 1 (4<<3|1), a fixed eight-byte little-endian
                // double.
                case 33: {

                    score = input.readDouble();
                    break;
                }
                // Tag 42 is field 5, length-delimited (5<<3|2).
                case 42: {
                    String s = input.readStringRequireUtf8();

                    id = s;
                    break;
                }
                // Tag 1594 is field 199, length-delimited (199*8+2). If the field appears more
                // than once, the earlier value is turned into a builder and the later one is
                // merged into it, so repeated occurrences combine instead of replacing each other.
                case 1594: {
                    JoinMask.Builder subBuilder = null;
                    if (includedJoins != null) {
                        subBuilder = includedJoins.toBuilder();
                    }
                    includedJoins =
                        input.readMessage(JoinMask.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(includedJoins);
                        includedJoins = subBuilder.buildPartial();
                    }

                    break;
                }
                // Tag 1602 is field 200 (200*8+2). Repeats merge in the same way as field 199.
                case 1602: {
                    PublicUser.Builder subBuilder = null;
                    if (user != null) {
                        subBuilder = user.toBuilder();
                    }
                    user =
                        input.readMessage(PublicUser.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(user);
                        user = subBuilder.buildPartial();
                    }

                    break;
                }
                // Tag 1610 is field 201 (201*8+2). Repeats merge in the same way.
                case 1610: {
                    Mutuality.Builder subBuilder = null;
                    if (mutuality != null) {
                        subBuilder = mutuality.toBuilder();
                    }
                    mutuality =
                        input.readMessage(Mutuality.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(mutuality);
                        mutuality = subBuilder.buildPartial();
                    }

                    break;
                }
                // Any other tag is kept in unknownFields so that writeTo can emit it again. A
                // false return means an end-group tag was seen, and that also ends this message.
                default: {
                    if (!parseUnknownFieldProto3(
                        input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially filled instance is attached to the exception, so Builder.mergeFrom can
            // still merge the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // A plain IOException from the stream is wrapped so that callers of parsePartialFrom
            // see only InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike, so even an unfinished message carries the
            // unknown fields collected so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The descriptor is held in the Messages class and drives reflection, field accessors and
     * equality of the descriptor hash.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_Contact_descriptor;
    }

    /**
     * The ByteBuffer, ByteString and byte[] variants report malformed input as
     * InvalidProtocolBufferException. isInitialized is always true here, so the initialization
     * check in the parser adds no further failure.
     */
    public static Contact parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Contact parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Contact parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Contact parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Contact parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Contact parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream variants go through parseWithIOException, which unwraps a wrapped IOException so
     * that read failures reach the caller as IOException.
     */
    public static Contact parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }

    public static Contact parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream. It returns null when the stream is already at its
     * end.
     */
    public static Contact parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
    }

    public static Contact parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from a stream the caller already has open, without a length prefix. The message runs
     * until the input ends.
     */
    public static Contact parseFrom(CodedInputStream input)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }

    public static Contact parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder returns a fresh empty builder with no merge step.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Contact prototype) {
        // Starting from empty and merging the prototype copies every non-default field and hands
        // present nested messages over as they are. The result is equal to the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Contact getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Contact> parser() {
        return PARSER;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table backs the reflective getField and setField paths of the base classes.
        // Its accessors are bound on first use.
        return Messages.internal_static_party_stella_proto_api_Contact_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Contact.class, Builder.class);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // These are the fields whose tags the parser did not recognize, in their original wire
        // form.
        return unknownFields;
    }

    /**
     * <code>string phoneNumber = 1;</code>
     *
     * @return The phoneNumber.
     */
    @Override
    public String getPhoneNumber() {
        // If the field currently holds a ByteString, it is decoded as UTF-8 and the String is
        // cached in its place. Repeated calls then return the same object without decoding again.
        Object ref = phoneNumber;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            phoneNumber = s;
            return s;
        }
    }

    /**
     * <code>string phoneNumber = 1;</code>
     *
     * @return The bytes for phoneNumber.
     */
    @Override
    public ByteString
    getPhoneNumberBytes() {
        // Encodes the String once and caches the ByteString. writeTo and getSerializedSize call
        // this to test for emptiness, so after serialization the field holds bytes until the
        // String getter swaps it back.
        Object ref = phoneNumber;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8(
                    (String) ref);
            phoneNumber = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string nameInPhone = 2;</code>
     *
     * @return The nameInPhone.
     */
    @Override
    public String getNameInPhone() {
        // Uses the same decode-and-cache scheme as the phone number getter.
        Object ref = nameInPhone;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            nameInPhone = s;
            return s;
        }
    }

    /**
     * <code>string nameInPhone = 2;</code>
     *
     * @return The bytes for nameInPhone.
     */
    @Override
    public ByteString
    getNameInPhoneBytes() {
        // Uses the same encode-and-cache scheme. It is also called by writeTo and
        // getSerializedSize.
        Object ref = nameInPhone;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8(
                    (String) ref);
            nameInPhone = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>uint64 addedAt = 3 [deprecated = true];</code>
     *
     * @return The addedAt.
     */
    @Deprecated
    @Override
    public long getAddedAt() {
        // Returns the raw long. Callers that need the unsigned value must read it with
        // Long.toUnsignedString or a similar method.
        return addedAt;
    }

    /**
     * <code>double score = 4;</code>
     *
     * @return The score.
     */
    @Override
    public double getScore() {
        return score;
    }

    /**
     * <code>string id = 5;</code>
     *
     * @return The id.
     */
    @Override
    public String getId() {
        // Uses the same decode-and-cache scheme as the other text fields.
        Object ref = id;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            id = s;
            return s;
        }
    }

    /**
     * <code>string id = 5;</code>
     *
     * @return The bytes for id.
     */
    @Override
    public ByteString
    getIdBytes() {
        // Uses the same encode-and-cache scheme. It is also called during serialization.
        Object ref = id;
        if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8(
                    (String) ref);
            id = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>.party.stella.proto.api.JoinMask includedJoins = 199;</code>
     *
     * @return Whether the includedJoins field is set.
     */
    @Override
    public boolean hasIncludedJoins() {
        // Presence is tracked only by null, so a field set to JoinMask's default instance still
        // counts as present.
        return includedJoins != null;
    }

    /**
     * <code>.party.stella.proto.api.JoinMask includedJoins = 199;</code>
     *
     * @return The includedJoins.
     */
    @Override
    public JoinMask getIncludedJoins() {
        // Never returns null. An absent field reads as the default instance, and hasIncludedJoins
        // is what tells absent apart from set-to-default.
        return includedJoins == null ? JoinMask.getDefaultInstance() : includedJoins;
    }

    /**
     * <code>.party.stella.proto.api.JoinMask includedJoins = 199;</code>
     */
    @Override
    public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
        // On an immutable message there is no nested builder, so the message itself serves as the
        // read view.
        return getIncludedJoins();
    }

    /**
     * <code>.party.stella.proto.api.PublicUser user = 200;</code>
     *
     * @return Whether the user field is set.
     */
    @Override
    public boolean hasUser() {
        // Presence is tracked by null, as with includedJoins.
        return user != null;
    }

    /**
     * <code>.party.stella.proto.api.PublicUser user = 200;</code>
     *
     * @return The user.
     */
    @Override
    public PublicUser getUser() {
        // Never returns null. Absence is reported only by hasUser.
        return user == null ? PublicUser.getDefaultInstance() : user;
    }

    /**
     * <code>.party.stella.proto.api.PublicUser user = 200;</code>
     */
    @Override
    public PublicUserOrBuilder getUserOrBuilder() {
        return getUser();
    }

    /**
     * <code>.party.stella.proto.api.Mutuality mutuality = 201;</code>
     *
     * @return Whether the mutuality field is set.
     */
    @Override
    public boolean hasMutuality() {
        // Presence is tracked by null.
        return mutuality != null;
    }

    /**
     * <code>.party.stella.proto.api.Mutuality mutuality = 201;</code>
     *
     * @return The mutuality.
     */
    @Override
    public Mutuality getMutuality() {
        // Never returns null. Absence is reported only by hasMutuality.
        return mutuality == null ? Mutuality.getDefaultInstance() : mutuality;
    }

    /**
     * <code>.party.stella.proto.api.Mutuality mutuality = 201;</code>
     */
    @Override
    public MutualityOrBuilder getMutualityOrBuilder() {
        return getMutuality();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // There are no required fields to check, so the first call caches 1 and every call returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
        // Fields are written in ascending number order and defaults are skipped: empty strings, an
        // addedAt of 0, a score equal to 0D and absent messages. The Bytes getter caches the
        // encoded form, which writeString then takes from the field.
        if (!getPhoneNumberBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, phoneNumber);
        }
        if (!getNameInPhoneBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, nameInPhone);
        }
        if (addedAt != 0L) {
            output.writeUInt64(3, addedAt);
        }
        // The comparison uses ==, so -0.0 equals 0D and is not written. A parse of the output then
        // yields +0.0.
        if (score != 0D) {
            output.writeDouble(4, score);
        }
        if (!getIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, id);
        }
        // Tag 1594 takes two varint bytes, so each nested message costs two bytes of tag, plus a
        // length varint, plus its body.
        if (includedJoins != null) {
            output.writeMessage(199, getIncludedJoins());
        }
        if (user != null) {
            output.writeMessage(200, getUser());
        }
        if (mutuality != null) {
            output.writeMessage(201, getMutuality());
        }
        // Unknown fields go last, after all the known fields, in their stored wire form.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until it is first computed. Because the message is immutable, the
        // cached size stays valid for its whole life.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // The conditions must match writeTo exactly, or length prefixes written by an enclosing
        // message would not fit the bytes. For example, a phone number of "12" alone costs 1 tag
        // byte, 1 length byte and 2 data bytes, which is 4.
        size = 0;
        if (!getPhoneNumberBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, phoneNumber);
        }
        if (!getNameInPhoneBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, nameInPhone);
        }
        if (addedAt != 0L) {
            // A varint takes 7 bits per byte, so addedAt = 1 costs 2 bytes with its tag. A
            // negative long is encoded as a large unsigned value and takes 10 bytes plus the tag.
            size += CodedOutputStream
                .computeUInt64Size(3, addedAt);
        }
        // A nonzero score always costs 9 bytes: 1 tag byte plus 8 fixed bytes.
        if (score != 0D) {
            size += CodedOutputStream
                .computeDoubleSize(4, score);
        }
        if (!getIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, id);
        }
        if (includedJoins != null) {
            size += CodedOutputStream
                .computeMessageSize(199, getIncludedJoins());
        }
        if (user != null) {
            size += CodedOutputStream
                .computeMessageSize(200, getUser());
        }
        if (mutuality != null) {
            size += CodedOutputStream
                .computeMessageSize(201, getMutuality());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Equality uses the decoded String values, so an instance holding a ByteString still
        // equals one holding the same text as a String.
        if (obj == this) {
            return true;
        }
        // For anything that is not a Contact, the decision passes to the base class's reflective
        // comparison.
        if (!(obj instanceof Contact)) {
            return super.equals(obj);
        }
        Contact other = (Contact) obj;

        if (!getPhoneNumber()
            .equals(other.getPhoneNumber())) {
            return false;
        }
        if (!getNameInPhone()
            .equals(other.getNameInPhone())) {
            return false;
        }
        if (getAddedAt()
            != other.getAddedAt()) {
            return false;
        }
        // Comparing the bit patterns makes NaN equal to NaN and makes 0.0 differ from -0.0, unlike
        // ==. hashCode uses the same bits, so the two stay consistent.
        if (Double.doubleToLongBits(getScore()) != Double.doubleToLongBits(other.getScore())) {
            return false;
        }
        if (!getId()
            .equals(other.getId())) {
            return false;
        }
        // Presence must match on both sides. An absent field never equals one set to the default
        // instance, even though both getters return the same value.
        if (hasIncludedJoins() != other.hasIncludedJoins()) {
            return false;
        }
        if (hasIncludedJoins()) {
            if (!getIncludedJoins()
                .equals(other.getIncludedJoins())) {
                return false;
            }
        }
        if (hasUser() != other.hasUser()) {
            return false;
        }
        if (hasUser()) {
            if (!getUser()
                .equals(other.getUser())) {
                return false;
            }
        }
        if (hasMutuality() != other.hasMutuality()) {
            return false;
        }
        if (hasMutuality()) {
            if (!getMutuality()
                .equals(other.getMutuality())) {
                return false;
            }
        }
        // Unknown fields take part in equality, so two messages with equal known fields can still
        // differ.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A value of 0 means not yet computed. A message whose hash really comes out as 0 is
        // recomputed on every call, which costs time but gives the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps messages of different types with the same field values
        // from hashing alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + PHONE_NUMBER_FIELD_NUMBER;
        hash = (53 * hash) + getPhoneNumber().hashCode();
        hash = (37 * hash) + NAME_IN_PHONE_FIELD_NUMBER;
        hash = (53 * hash) + getNameInPhone().hashCode();
        hash = (37 * hash) + ADDED_AT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getAddedAt());
        hash = (37 * hash) + SCORE_FIELD_NUMBER;
        // The same double bits that equals compares are hashed here, so NaN and -0.0 behave the
        // same way in both methods.
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getScore()));
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + getId().hashCode();
        // A nested message adds to the hash only when present, which matches how equals treats
        // presence.
        if (hasIncludedJoins()) {
            hash = (37 * hash) + INCLUDED_JOINS_FIELD_NUMBER;
            hash = (53 * hash) + getIncludedJoins().hashCode();
        }
        if (hasUser()) {
            hash = (37 * hash) + USER_FIELD_NUMBER;
            hash = (53 * hash) + getUser().hashCode();
        }
        if (hasMutuality()) {
            hash = (37 * hash) + MUTUALITY_FIELD_NUMBER;
            hash = (53 * hash) + getMutuality().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        // Returns an empty builder, the same as the static newBuilder.
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
        // Used when this message is nested inside another message's builder. The parent is passed
        // along so that changes here notify it through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Builder toBuilder() {
        // For the default instance there is nothing to copy, so the merge is skipped.
        return this == DEFAULT_INSTANCE
               ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Contact getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Contact> getParserForType() {
        return PARSER;
    }

    /**
     * Protobuf type {@code party.stella.proto.api.Contact}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ContactOrBuilder {

        /**
         * Like the message field, this holds either a String or a ByteString. buildPartial copies
         * the reference as it stands.
         */
        private Object phoneNumber = "";
        private Object nameInPhone = "";
        private long addedAt;
        private double score;
        private Object id = "";
        /**
         * For each nested field, at most one of the plain value and its SingleFieldBuilderV3 is in
         * use. Once the field builder exists, the plain value is set to null and the field builder
         * holds the current value.
         */
        private JoinMask includedJoins = null;
        private SingleFieldBuilderV3<
            JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder;
        private PublicUser user = null;
        private SingleFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder> userBuilder;
        private Mutuality mutuality = null;
        private SingleFieldBuilderV3<
            Mutuality, Mutuality.Builder, MutualityOrBuilder> mutualityBuilder;

        // Construct using party.stella.proto.api.Contact.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
            // The parent is stored by the base class and told about changes through onChanged.
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_Contact_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_Contact_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    Contact.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
                // Field builders are still created lazily on first access.
            }
        }

        @Override
        public Builder clear() {
            // The field builders are dropped rather than cleared, so a nested builder handed out
            // earlier by a get...Builder method is detached. Later edits to it no longer reach
            // this builder.
            super.clear();
            phoneNumber = "";

            nameInPhone = "";

            addedAt = 0L;

            score = 0D;

            id = "";

            if (includedJoinsBuilder == null) {
                includedJoins = null;
            } else {
                includedJoins = null;
                includedJoinsBuilder = null;
            }
            if (userBuilder == null) {
                user = null;
            } else {
                user = null;
                userBuilder = null;
            }
            if (mutualityBuilder == null) {
                mutuality = null;
            } else {
                mutuality = null;
                mutualityBuilder = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_Contact_descriptor;
        }

        @Override
        public Contact getDefaultInstanceForType() {
            return Contact.getDefaultInstance();
        }

        @Override
        public Contact build() {
            // Throws UninitializedMessageException when isInitialized is false. With no required
            // fields, this cannot happen here.
            Contact result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Contact buildPartial() {
            // Scalars and strings are copied by reference. Where a nested field builder is active,
            // it builds its current message. onBuilt then marks the builder clean, so the next
            // change notifies the parent again.
            Contact result = new Contact(this);
            result.phoneNumber = phoneNumber;
            result.nameInPhone = nameInPhone;
            result.addedAt = addedAt;
            result.score = score;
            result.id = id;
            if (includedJoinsBuilder == null) {
                result.includedJoins = includedJoins;
            } else {
                result.includedJoins = includedJoinsBuilder.build();
            }
            if (userBuilder == null) {
                result.user = user;
            } else {
                result.user = userBuilder.build();
            }
            if (mutualityBuilder == null) {
                result.mutuality = mutuality;
            } else {
                result.mutuality = mutualityBuilder.build();
            }
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // The base clone copies the current field values into a new builder of the same type.
            return super.clone();
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
            // This and the overrides below only narrow the return type to Builder for chaining.
            // They take the base class's reflective path through the accessor table.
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
            // A Contact goes to the typed merge below. Any other Message is merged reflectively by
            // the base class using field descriptors.
            if (other instanceof Contact) {
                return mergeFrom((Contact) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * This is a proto3 merge: a string or number from other replaces the value here only when
         * it is not the default, so an empty string or 0 cannot clear a field. For example, a
         * phone number of "5" here stays "5" when other has "".
         */
        public Builder mergeFrom(Contact other) {
            // Merging the default instance changes nothing, so it returns at once without calling
            // onChanged.
            if (other == Contact.getDefaultInstance()) {
                return this;
            }
            if (!other.getPhoneNumber().isEmpty()) {
                // The raw field is copied, so this builder shares other's String or ByteString
                // form without converting it.
                phoneNumber = other.phoneNumber;
                onChanged();
            }
            if (!other.getNameInPhone().isEmpty()) {
                nameInPhone = other.nameInPhone;
                onChanged();
            }
            if (other.getAddedAt() != 0L) {
                // This goes through the deprecated setter, which also calls onChanged.
                setAddedAt(other.getAddedAt());
            }
            if (other.getScore() != 0D) {
                setScore(other.getScore());
            }
            if (!other.getId().isEmpty()) {
                id = other.id;
                onChanged();
            }
            // A nested message that is present is merged into the current value rather than
            // replacing it. See the merge methods for how each field combines.
            if (other.hasIncludedJoins()) {
                mergeIncludedJoins(other.getIncludedJoins());
            }
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            if (other.hasMutuality()) {
                mergeMutuality(other.getMutuality());
            }
            // Unknown fields from other are added to any this builder already holds.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            Contact parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Contact) e.getUnfinishedMessage();
                // unwrapIOException returns the underlying stream IOException when there is one.
                // Otherwise it rethrows the parse error itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <code>string phoneNumber = 1;</code>
         *
         * @return The phoneNumber.
         */
        public String getPhoneNumber() {
            // Uses the same decode-and-cache scheme as the message getter, applied to the
            // builder's own field.
            Object ref = phoneNumber;
            if (!(ref instanceof String)) {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                phoneNumber = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string phoneNumber = 1;</code>
         *
         * @return The bytes for phoneNumber.
         */
        public ByteString
        getPhoneNumberBytes() {
            // Encodes the String once and caches the ByteString in the builder.
            Object ref = phoneNumber;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                phoneNumber = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string phoneNumber = 1;</code>
         *
         * @param value The phoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumber(
            String value) {
            // Null is rejected. An empty string is accepted and is not written on serialization,
            // so it has the same effect as clearing the field.
            if (value == null) {
                throw new NullPointerException();
            }

            phoneNumber = value;
            onChanged();
            return this;
        }

        /**
         * <code>string phoneNumber = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPhoneNumber() {

            // The default instance's value is the empty string.
            phoneNumber = getDefaultInstance().getPhoneNumber();
            onChanged();
            return this;
        }

        /**
         * <code>string phoneNumber = 1;</code>
         *
         * @param value The bytes for phoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumberBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, the same
            // rule the parser enforces on incoming bytes.
            checkByteStringIsUtf8(value);

            phoneNumber = value;
            onChanged();
            return this;
        }

        /**
         * <code>string nameInPhone = 2;</code>
         *
         * @return The nameInPhone.
         */
        public String getNameInPhone() {
            // Uses the same decode-and-cache scheme as the other text fields.
            Object ref = nameInPhone;
            if (!(ref instanceof String)) {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                nameInPhone = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string nameInPhone = 2;</code>
         *
         * @return The bytes for nameInPhone.
         */
        public ByteString
        getNameInPhoneBytes() {
            // Uses the same encode-and-cache scheme.
            Object ref = nameInPhone;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                nameInPhone = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string nameInPhone = 2;</code>
         *
         * @param value The nameInPhone to set.
         * @return This builder for chaining.
         */
        public Builder setNameInPhone(
            String value) {
            // Null is rejected. An empty string acts as unset on the wire.
            if (value == null) {
                throw new NullPointerException();
            }

            nameInPhone = value;
            onChanged();
            return this;
        }

        /**
         * <code>string nameInPhone = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNameInPhone() {

            nameInPhone = getDefaultInstance().getNameInPhone();
            onChanged();
            return this;
        }

        /**
         * <code>string nameInPhone = 2;</code>
         *
         * @param value The bytes for nameInPhone to set.
         * @return This builder for chaining.
         */
        public Builder setNameInPhoneBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The bytes must be valid UTF-8, or an IllegalArgumentException is thrown.
            checkByteStringIsUtf8(value);

            nameInPhone = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint64 addedAt = 3 [deprecated = true];</code>
         *
         * @return The addedAt.
         */
        @Deprecated
        @Override
        public long getAddedAt() {
            return addedAt;
        }

        /**
         * <code>uint64 addedAt = 3 [deprecated = true];</code>
         *
         * @param value The addedAt to set.
         * @return This builder for chaining.
         */
        @Deprecated
        public Builder setAddedAt(long value) {

            // Any long is accepted. On the wire it is unsigned, so -1 becomes 2^64-1 in a 10-byte
            // varint and reads back as -1.
            addedAt = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint64 addedAt = 3 [deprecated = true];</code>
         *
         * @return This builder for chaining.
         */
        @Deprecated
        public Builder clearAddedAt() {

            addedAt = 0L;
            onChanged();
            return this;
        }

        /**
         * <code>double score = 4;</code>
         *
         * @return The score.
         */
        @Override
        public double getScore() {
            return score;
        }

        /**
         * <code>double score = 4;</code>
         *
         * @param value The score to set.
         * @return This builder for chaining.
         */
        public Builder setScore(double value) {

            // NaN and infinities are stored as given. A value of 0D or -0.0 is treated as unset by
            // writeTo.
            score = value;
            onChanged();
            return this;
        }

        /**
         * <code>double score = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearScore() {

            score = 0D;
            onChanged();
            return this;
        }

        /**
         * <code>string id = 5;</code>
         *
         * @return The id.
         */
        public String getId() {
            // Uses the same decode-and-cache scheme.
            Object ref = id;
            if (!(ref instanceof String)) {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                id = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string id = 5;</code>
         *
         * @return The bytes for id.
         */
        public ByteString
        getIdBytes() {
            // Uses the same encode-and-cache scheme.
            Object ref = id;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                id = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string id = 5;</code>
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
            String value) {
            // Null is rejected. An empty string acts as unset on the wire.
            if (value == null) {
                throw new NullPointerException();
            }

            id = value;
            onChanged();
            return this;
        }

        /**
         * <code>string id = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearId() {

            id = getDefaultInstance().getId();
            onChanged();
            return this;
        }

        /**
         * <code>string id = 5;</code>
         *
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The bytes must be valid UTF-8, or an IllegalArgumentException is thrown.
            checkByteStringIsUtf8(value);

            id = value;
            onChanged();
            return this;
        }

        /**
         * <code>.party.stella.proto.api.JoinMask includedJoins = 199;</code>
         *
         * @return Whether the includedJoins field is set.
         */
        public boolean hasIncludedJoins() {
            // This is true once a field builder exists, even if nothing was ever set. Calling
            // getIncludedJoinsBuilder alone is enough to make the field present.
            return includedJoinsBuilder != null || includedJoins != null;
        }

        /**
         * <code>.party.stella.proto.api.JoinMask includedJoins = 199;</code>
         *
         * @return The includedJoins.
         */
        @Override
        public JoinMask getIncludedJoins() {
            // Once the field builder is active, the current value comes from it, and any nested
            // edits are reflected in what it returns.
            if (includedJoinsBuilder == null) {
                return includedJoins == null ? JoinMask.getDefaultInstance() : includedJoins;
            } else {
                return includedJoinsBuilder.getMessage();
            }
        }

        /**
         * <code>.party.stella.proto.api.JoinMask includedJoins = 199;</code>
         */
        public Builder setIncludedJoins(JoinMask value) {
            // On the plain path, null is rejected and the value replaces any earlier one.
            if (includedJoinsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                includedJoins = value;
                onChanged();
            } else {
                includedJoinsBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.JoinMask includedJoins = 199;</code>
         */
        public Builder setIncludedJoins(
            JoinMask.Builder builderForValue) {
            // The given builder is built right away, so later changes to builderForValue are not
            // seen here.
            if (includedJoinsBuilder == null) {
                includedJoins = builderForValue.build();
                onChanged();
            } else {
                includedJoinsBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.JoinMask includedJoins = 199;</code>
         */
        public Builder mergeIncludedJoins(JoinMask value) {
            if (includedJoinsBuilder == null) {
                if (includedJoins != null) {
                    // Merging into an existing value goes through ProtoHelpers.mergeJoinMasks, not
                    // the standard protobuf merge. The field-builder branch below still uses the
                    // builder's own mergeFrom, so the two paths can combine values differently.
                    includedJoins =
                        ProtoHelpers.mergeJoinMasks(includedJoins, value);
                } else {
                    // When nothing is set yet, the incoming value is taken as it is, without any
                    // merge.
                    includedJoins = value;
                }
                onChanged();
            } else {
                includedJoinsBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.JoinMask includedJoins = 199;</code>
         */
        public Builder clearIncludedJoins() {
            if (includedJoinsBuilder == null) {
                // With no field builder, only the plain value needs resetting. Otherwise the field
                // builder is dropped and any nested builder handed out earlier is detached.
                includedJoins = null;
                onChanged();
            } else {
                includedJoins = null;
                includedJoinsBuilder = null;
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.JoinMask includedJoins = 199;</code>
         */
        public JoinMask.Builder getIncludedJoinsBuilder() {

            // This switches the field into field-builder mode until the next clear. The returned
            // builder edits the value in place, and hasIncludedJoins reports true from then on.
            onChanged();
            return getIncludedJoinsFieldBuilder().getBuilder();
        }

        /**
         * <code>.party.stella.proto.api.JoinMask includedJoins = 199;</code>
         */
        @Override
        public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
            // With a field builder active, this returns its live view, which changes as the nested
            // builder is edited.
            if (includedJoinsBuilder != null) {
                return includedJoinsBuilder.getMessageOrBuilder();
            } else {
                return includedJoins == null ?
                       JoinMask.getDefaultInstance() : includedJoins;
            }
        }

        /**
         * <code>.party.stella.proto.api.JoinMask includedJoins = 199;</code>
         */
        private SingleFieldBuilderV3<
            JoinMask, JoinMask.Builder, JoinMaskOrBuilder>
        getIncludedJoinsFieldBuilder() {
            // The field builder is created lazily and seeded with the current value, or with the
            // default instance when the field is absent. Setting the plain field to null keeps a
            // single source of the value.
            if (includedJoinsBuilder == null) {
                includedJoinsBuilder = new SingleFieldBuilderV3<>(
                    getIncludedJoins(),
                    getParentForChildren(),
                    isClean());
                includedJoins = null;
            }
            return includedJoinsBuilder;
        }

        /**
         * <code>.party.stella.proto.api.PublicUser user = 200;</code>
         *
         * @return Whether the user field is set.
         */
        public boolean hasUser() {
            // This is true once a field builder exists, even if no user was ever set.
            return userBuilder != null || user != null;
        }

        /**
         * <code>.party.stella.proto.api.PublicUser user = 200;</code>
         *
         * @return The user.
         */
        @Override
        public PublicUser getUser() {
            // Reads from the field builder when one is active, and otherwise from the plain value
            // or the default instance.
            if (userBuilder == null) {
                return user == null ? PublicUser.getDefaultInstance() : user;
            } else {
                return userBuilder.getMessage();
            }
        }

        /**
         * <code>.party.stella.proto.api.PublicUser user = 200;</code>
         */
        public Builder setUser(PublicUser value) {
            // On the plain path, null is rejected and the value replaces any earlier one.
            if (userBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                user = value;
                onChanged();
            } else {
                userBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.PublicUser user = 200;</code>
         */
        public Builder setUser(
            PublicUser.Builder builderForValue) {
            // The given builder is built immediately, so later edits to it are not seen here.
            if (userBuilder == null) {
                user = builderForValue.build();
                onChanged();
            } else {
                userBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.PublicUser user = 200;</code>
         */
        public Builder mergeUser(PublicUser value) {
            if (userBuilder == null) {
                if (user != null) {
                    // Merging into an existing user goes through ProtoHelpers.mergePublicUsers,
                    // not the standard protobuf merge. The field-builder branch below uses the
                    // builder's own mergeFrom instead.
                    user =
                        ProtoHelpers.mergePublicUsers(user, value);
                } else {
                    // With no current user, the incoming value is taken as it is.
                    user = value;
                }
                onChanged();
            } else {
                userBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.PublicUser user = 200;</code>
         */
        public Builder clearUser() {
            if (userBuilder == null) {
                // Clearing in field-builder mode drops the field builder and detaches any
                // PublicUser builder handed out earlier.
                user = null;
                onChanged();
            } else {
                user = null;
                userBuilder = null;
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.PublicUser user = 200;</code>
         */
        public PublicUser.Builder getUserBuilder() {

            // Switches the user field into field-builder mode and marks it present.
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        /**
         * <code>.party.stella.proto.api.PublicUser user = 200;</code>
         */
        @Override
        public PublicUserOrBuilder getUserOrBuilder() {
            // Returns the live view when a field builder is active.
            if (userBuilder != null) {
                return userBuilder.getMessageOrBuilder();
            } else {
                return user == null ?
                       PublicUser.getDefaultInstance() : user;
            }
        }

        /**
         * <code>.party.stella.proto.api.PublicUser user = 200;</code>
         */
        private SingleFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>
        getUserFieldBuilder() {
            // Seeds the field builder from the current user or the default instance, then sets the
            // plain field to null.
            if (userBuilder == null) {
                userBuilder = new SingleFieldBuilderV3<>(
                    getUser(),
                    getParentForChildren(),
                    isClean());
                user = null;
            }
            return userBuilder;
        }

        /**
         * <code>.party.stella.proto.api.Mutuality mutuality = 201;</code>
         *
         * @return Whether the mutuality field is set.
         */
        public boolean hasMutuality() {
            // This is true once a field builder exists, even if no value was ever set.
            return mutualityBuilder != null || mutuality != null;
        }

        /**
         * <code>.party.stella.proto.api.Mutuality mutuality = 201;</code>
         *
         * @return The mutuality.
         */
        @Override
        public Mutuality getMutuality() {
            // Reads from the field builder when one is active, and otherwise from the plain value
            // or the default instance.
            if (mutualityBuilder == null) {
                return mutuality == null ? Mutuality.getDefaultInstance() : mutuality;
            } else {
                return mutualityBuilder.getMessage();
            }
        }

        /**
         * <code>.party.stella.proto.api.Mutuality mutuality = 201;</code>
         */
        public Builder setMutuality(Mutuality value) {
            // On the plain path, null is rejected and the value replaces any earlier one.
            if (mutualityBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                mutuality = value;
                onChanged();
            } else {
                mutualityBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.Mutuality mutuality = 201;</code>
         */
        public Builder setMutuality(
            Mutuality.Builder builderForValue) {
            // The given builder is built immediately, so later edits to it are not seen here.
            if (mutualityBuilder == null) {
                mutuality = builderForValue.build();
                onChanged();
            } else {
                mutualityBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.Mutuality mutuality = 201;</code>
         */
        public Builder mergeMutuality(Mutuality value) {
            if (mutualityBuilder == null) {
                if (mutuality != null) {
                    // Unlike includedJoins and user, this field is combined with the standard
                    // protobuf merge. Fields set in value overwrite scalars, and nested messages
                    // are merged recursively.
                    mutuality =
                        Mutuality.newBuilder(mutuality).mergeFrom(value).buildPartial();
                } else {
                    mutuality = value;
                }
                onChanged();
            } else {
                mutualityBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.Mutuality mutuality = 201;</code>
         */
        public Builder clearMutuality() {
            if (mutualityBuilder == null) {
                // Clearing in field-builder mode drops the field builder and detaches any nested
                // builder handed out earlier.
                mutuality = null;
                onChanged();
            } else {
                mutuality = null;
                mutualityBuilder = null;
            }

            return this;
        }

        /**
         * <code>.party.stella.proto.api.Mutuality mutuality = 201;</code>
         */
        public Mutuality.Builder getMutualityBuilder() {

            // Switches the field into field-builder mode and marks it present.
            onChanged();
            return getMutualityFieldBuilder().getBuilder();
        }

        /**
         * <code>.party.stella.proto.api.Mutuality mutuality = 201;</code>
         */
        @Override
        public MutualityOrBuilder getMutualityOrBuilder() {
            // Returns the live view when a field builder is active.
            if (mutualityBuilder != null) {
                return mutualityBuilder.getMessageOrBuilder();
            } else {
                return mutuality == null ?
                       Mutuality.getDefaultInstance() : mutuality;
            }
        }

        /**
         * <code>.party.stella.proto.api.Mutuality mutuality = 201;</code>
         */
        private SingleFieldBuilderV3<
            Mutuality, Mutuality.Builder, MutualityOrBuilder>
        getMutualityFieldBuilder() {
            if (mutualityBuilder == null) {
                // Seeds the field builder from the current value or the default instance, then
                // sets the plain field to null.
                mutualityBuilder = new SingleFieldBuilderV3<>(
                    getMutuality(),
                    getParentForChildren(),
                    isClean());
                mutuality = null;
            }
            return mutualityBuilder;
        }

        @Override
        public final Builder setUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields using the base class's proto3 handling.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Adds to the unknown fields already held instead of replacing them.
            // mergeFrom(Contact) relies on this.
            return super.mergeUnknownFields(unknownFields);
        }
    }

}
