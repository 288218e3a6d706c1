/*
 * Stores a room record as an immutable proto3 message and converts it to and from the protocol
 * buffer wire format. A mutable Builder assembles or merges instances of it. Bytes come in through
 * the static parseFrom methods or PARSER, which run the private parsing constructor one tag at a
 * time; writeTo and getSerializedSize walk the same fields in field-number order to produce
 * output. The Builder holds each field either as a plain value or, once a nested builder is
 * requested, inside a SingleFieldBuilderV3 or RepeatedFieldBuilderV3, and its bitField0_ records
 * which lists it owns. buildPartial hands these values to a new message and freezes the lists, and
 * the Builder copies a frozen list before changing it again.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.DeprecatedRoom}
 */
public final class DeprecatedRoom extends
        GeneratedMessageV3 implements
        DeprecatedRoomOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Builder.buildPartial sets this to 0 on every instance it creates. List ownership is not
     * tracked here: the builder keeps it in its own bitField0_, and parsing keeps it in the local
     * mutable_bitField0_.
     */
    private int bitField0_;

    // Use DeprecatedRoom.newBuilder() to construct.
    private DeprecatedRoom(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this, and it fills every field of the new instance right
        // after the call. The superclass constructor takes the builder's unknown fields, so
        // buildPartial does not copy them itself.
        super(builder);
    }

    /**
     * Sets the proto3 defaults: empty strings, false, shared empty lists for the six repeated
     * fields, and null (the Java default) for every singular message field. DEFAULT_INSTANCE is
     * made through this constructor. The parsing constructor calls it first, so any field missing
     * from the input keeps these values.
     */
    private DeprecatedRoom() {
        id_ = "";
        isLocked_ = false;
        color_ = "";
        users_ = java.util.Collections.emptyList();
        // LazyStringArrayList.EMPTY is one shared unmodifiable list. Parsing and the builder swap
        // in a fresh list before the first add and never add to this one.
        userIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        invitedUsers_ = java.util.Collections.emptyList();
        userIdsOnPhone_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        userIdsWithWeakConnection_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        usersInBackground_ = java.util.Collections.emptyList();
    }

    /**
     * Holds the fields that the parsing constructor read but did not recognise, whatever their
     * numbers. writeTo emits them again after all known fields, so data from a newer schema
     * survives a read and write round trip.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message from input until readTag gives 0 or parseUnknownFieldProto3 reports false.
     * Each tag is (field number << 3) | wire type. For example, field 1 as a length-delimited
     * value is 1*8+2 = 10, and field 3 as a varint is 3*8+0 = 24. Scalars take the last value
     * seen, repeated fields append, and a singular message field seen twice is merged with its
     * earlier value.
     */
    private DeprecatedRoom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        // The bits 0x200, 0x400, 0x800, 0x2000, 0x4000 and 0x8000 mark users_, userIds_,
        // invitedUsers_, userIdsOnPhone_, userIdsWithWeakConnection_ and usersInBackground_ as
        // replaced by a fresh list during this parse. The finally block freezes only the lists
        // whose bit is set.
        int mutable_bitField0_ = 0;
        try {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which is the normal exit. The
                    // return still passes through the finally block, so the lists get frozen and
                    // the unknown fields get stored.
                    case 0:
                        return;
                    // Field 1, length-delimited (1*8+2 = 10). readStringRequireUtf8 rejects
                    // invalid UTF-8 with InvalidProtocolBufferException, so after parsing id_
                    // holds a decoded String, not a ByteString.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        id_ = s;
                        break;
                    }
                    // Field 3 as a varint (3*8+0 = 24). A later occurrence overwrites an earlier
                    // one.
                    case 24: {
                        isLocked_ = input.readBool();
                        break;
                    }
                    // Field 4 (4*8+2 = 34). If the field was already read, the earlier value
                    // becomes a builder and the new one is merged into it. A locking user id split
                    // across two occurrences therefore combines instead of the second replacing
                    // the first.
                    case 34: {
                        StringValue.Builder subBuilder = null;
                        if (lockingUserId_ != null) {
                            subBuilder = lockingUserId_.toBuilder();
                        }
                        lockingUserId_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(lockingUserId_);
                            lockingUserId_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 5 (5*8+2 = 42), decoded and checked like id.
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        color_ = s;
                        break;
                    }
                    // Field 6 (6*8+2 = 50). Repeated occurrences merge in the same way as field 4.
                    case 50: {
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
                    // Field 100 (100*8+2 = 802). Values from 128 up take two varint bytes, but
                    // readTag returns the decoded number, so the switch compares against 802
                    // directly.
                    case 802: {
                        Timestamp.Builder subBuilder = null;
                        if (createdAt_ != null) {
                            subBuilder = createdAt_.toBuilder();
                        }
                        createdAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(createdAt_);
                            createdAt_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 199 (199*8+2 = 1594), merged with any earlier JoinMask in the same
                    // way.
                    case 1594: {
                        JoinMask.Builder subBuilder = null;
                        if (includedJoins_ != null) {
                            subBuilder = includedJoins_.toBuilder();
                        }
                        includedJoins_ = input.readMessage(JoinMask.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(includedJoins_);
                            includedJoins_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 200 (200*8+2 = 1602). A second RoomSession is merged into the first
                    // through RoomSession's own builder.
                    case 1602: {
                        RoomSession.Builder subBuilder = null;
                        if (latestSession_ != null) {
                            subBuilder = latestSession_.toBuilder();
                        }
                        latestSession_ = input.readMessage(RoomSession.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(latestSession_);
                            latestSession_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 201 (201*8+2 = 1610), the PublicUser that appears under locking_user,
                    // merged on repeat.
                    case 1610: {
                        PublicUser.Builder subBuilder = null;
                        if (lockingUser_ != null) {
                            subBuilder = lockingUser_.toBuilder();
                        }
                        lockingUser_ = input.readMessage(PublicUser.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(lockingUser_);
                            lockingUser_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 202 (202*8+2 = 1618). The first element swaps the shared empty list
                    // for a new ArrayList and sets 0x200, and every later element appends to that
                    // list. With three users on the wire, users_ ends with three entries in wire
                    // order.
                    case 1618: {
                        if (!((mutable_bitField0_ & 0x00000200) != 0)) {
                            users_ = new ArrayList<PublicUser>();
                            mutable_bitField0_ |= 0x00000200;
                        }
                        users_.add(
                                input.readMessage(PublicUser.parser(), extensionRegistry));
                        break;
                    }
                    // Field 203 (203*8+2 = 1626). The string is decoded before the list is
                    // touched, so invalid UTF-8 throws before any new list is allocated. The first
                    // element installs a LazyStringArrayList and sets 0x400.
                    case 1626: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000400) != 0)) {
                            userIds_ = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000400;
                        }
                        userIds_.add(s);
                        break;
                    }
                    // Field 204 (204*8+2 = 1634). Handled like users, with bit 0x800.
                    case 1634: {
                        if (!((mutable_bitField0_ & 0x00000800) != 0)) {
                            invitedUsers_ = new ArrayList<PublicUser>();
                            mutable_bitField0_ |= 0x00000800;
                        }
                        invitedUsers_.add(
                                input.readMessage(PublicUser.parser(), extensionRegistry));
                        break;
                    }
                    // Field 205 (205*8+2 = 1642). A singular House is merged with any earlier
                    // occurrence, not appended, even though it sits among the repeated fields.
                    case 1642: {
                        House.Builder subBuilder = null;
                        if (house_ != null) {
                            subBuilder = house_.toBuilder();
                        }
                        house_ = input.readMessage(House.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(house_);
                            house_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 206 (206*8+2 = 1650). Handled like user_ids, with bit 0x2000.
                    case 1650: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00002000) != 0)) {
                            userIdsOnPhone_ = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00002000;
                        }
                        userIdsOnPhone_.add(s);
                        break;
                    }
                    // Field 207 (207*8+2 = 1658). Handled like user_ids, with bit 0x4000.
                    case 1658: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00004000) != 0)) {
                            userIdsWithWeakConnection_ = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00004000;
                        }
                        userIdsWithWeakConnection_.add(s);
                        break;
                    }
                    // Field 208 (208*8+2 = 1666). Handled like users, with bit 0x8000.
                    case 1666: {
                        if (!((mutable_bitField0_ & 0x00008000) != 0)) {
                            usersInBackground_ = new ArrayList<PublicUser>();
                            mutable_bitField0_ |= 0x00008000;
                        }
                        usersInBackground_.add(
                                input.readMessage(PublicUser.parser(), extensionRegistry));
                        break;
                    }
                    // Any other tag lands here and is kept in the unknown-field set. This includes
                    // a known field number sent with a different wire type, because its tag
                    // differs. A false result, which the library gives for an end-group tag, ends
                    // the parse.
                    default: {
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            return;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled instance lets Builder.mergeFrom(CodedInputStream)
            // recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so the constructor throws only
            // InvalidProtocolBufferException, again with the partial message attached.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs after success and after failure, so even a partial message exposes unmodifiable
            // lists. Lists never touched in this parse are still the shared empty ones and need no
            // wrapping.
            if (((mutable_bitField0_ & 0x00000200) != 0)) {
                users_ = Collections.unmodifiableList(users_);
            }
            if (((mutable_bitField0_ & 0x00000400) != 0)) {
                userIds_ = userIds_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00000800) != 0)) {
                invitedUsers_ = Collections.unmodifiableList(invitedUsers_);
            }
            if (((mutable_bitField0_ & 0x00002000) != 0)) {
                userIdsOnPhone_ = userIdsOnPhone_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00004000) != 0)) {
                userIdsWithWeakConnection_ = userIdsWithWeakConnection_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00008000) != 0)) {
                usersInBackground_ = Collections.unmodifiableList(usersInBackground_);
            }
            // Built here, after the loop, so the set holds every unknown field read before the
            // loop ended, including on the error paths.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

/**
 * The descriptor comes from the Messages class. Reflection uses it, and hashCode mixes its hash
 * into every result.
 */
public static final com.google.protobuf.Descriptors.Descriptor
getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_DeprecatedRoom_descriptor;
}

/**
 * Binds the reflection accessors for this message and its Builder on first use; later calls get
 * back the table that is already set up.
 */
@Override
public FieldAccessorTable
internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_DeprecatedRoom_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    DeprecatedRoom.class, Builder.class);
}

public static final int ID_FIELD_NUMBER = 1;
/**
 * Holds either a String or a ByteString of UTF-8, and the getters store back whichever form they
 * produce. volatile makes the swapped reference visible across threads. Both forms stand for the
 * same text, so a race between getters at worst repeats a conversion.
 */
private volatile Object id_;
    /**
     * <code>string id = 1;</code>
     */
@Override
public String getId() {
    // On a ByteString this decodes UTF-8 once and caches the String, so later calls return it
    // without decoding.
    Object ref = id_;
    if (ref instanceof String) {
        return (String) ref;
    } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        id_ = s;
        return s;
    }
}

    /**
     * <code>string id = 1;</code>
     */
@Override
public ByteString
getIdBytes() {
    // Converts and caches in the other direction. writeTo and getSerializedSize call this to test
    // for emptiness, so serializing leaves id_ as a ByteString until getId turns it back.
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

public static final int IS_LOCKED_FIELD_NUMBER = 3;
/**
 * A plain boolean, so an unset value and false cannot be told apart. writeTo omits it when false,
 * as proto3 does for scalar defaults.
 */
private boolean isLocked_;
    /**
     * <code>bool is_locked = 3;</code>
     */
@Override
public boolean getIsLocked() {
    return isLocked_;
}

public static final int LOCKING_USER_ID_FIELD_NUMBER = 4;
/**
 * null means the field is absent. The has-method tests for null, and the getters return
 * StringValue's default instance instead, so callers never receive null.
 */
private StringValue lockingUserId_;
    /**
     * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
     */
@Override
public boolean hasLockingUserId() {
    return lockingUserId_ != null;
}

    /**
     * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
     */
@Override
public StringValue getLockingUserId() {
    return lockingUserId_ == null ? StringValue.getDefaultInstance() : lockingUserId_;
}

    /**
     * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
     */
@Override
public StringValueOrBuilder
getLockingUserIdOrBuilder() {
    // An immutable message is already read-only, so the OrBuilder view is simply the value from
    // getLockingUserId.
    return getLockingUserId();
}

public static final int COLOR_FIELD_NUMBER = 5;
/**
 * Uses the same String-or-ByteString caching as id_, through getColor and getColorBytes.
 */
private volatile Object color_;
    /**
     * <code>string color = 5;</code>
     */
@Override
public String getColor() {
    Object ref = color_;
    if (ref instanceof String) {
        return (String) ref;
    } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        color_ = s;
        return s;
    }
}

    /**
     * <code>string color = 5;</code>
     */
@Override
public ByteString
getColorBytes() {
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

public static final int HOUSE_ID_FIELD_NUMBER = 6;
/**
 * A nullable wrapper like lockingUserId_. This lets a present but empty house id differ from an
 * absent one, which a plain string field could not express.
 */
private StringValue houseId_;
    /**
     * <code>.google.protobuf.StringValue house_id = 6;</code>
     */
@Override
public boolean hasHouseId() {
    return houseId_ != null;
}

    /**
     * <code>.google.protobuf.StringValue house_id = 6;</code>
     */
@Override
public StringValue getHouseId() {
    return houseId_ == null ? StringValue.getDefaultInstance() : houseId_;
}

    /**
     * <code>.google.protobuf.StringValue house_id = 6;</code>
     */
@Override
public StringValueOrBuilder
getHouseIdOrBuilder() {
    return getHouseId();
}

public static final int CREATED_AT_FIELD_NUMBER = 100;
/**
 * null when absent. getCreatedAt then returns Timestamp's default instance, but hasCreatedAt
 * reports false, so callers should check presence before reading the time.
 */
private Timestamp createdAt_;
    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
@Override
public boolean hasCreatedAt() {
    return createdAt_ != null;
}

    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
@Override
public Timestamp getCreatedAt() {
    return createdAt_ == null ? Timestamp.getDefaultInstance() : createdAt_;
}

    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
@Override
public TimestampOrBuilder
getCreatedAtOrBuilder() {
    return getCreatedAt();
}

public static final int INCLUDED_JOINS_FIELD_NUMBER = 199;
/**
 * null when absent, with JoinMask's default instance returned by the getter.
 */
private JoinMask includedJoins_;
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
@Override
public boolean hasIncludedJoins() {
    return includedJoins_ != null;
}

    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
@Override
public JoinMask
getIncludedJoins() {
    return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
}

    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
@Override
public JoinMaskOrBuilder
getIncludedJoinsOrBuilder() {
    return getIncludedJoins();
}

public static final int LATEST_SESSION_FIELD_NUMBER = 200;
/**
 * null when absent. Merges of this field, both in parsing and in the builder, go through
 * RoomSession's builder.
 */
private RoomSession latestSession_;
    /**
     * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
     */
@Override
public boolean hasLatestSession() {
    return latestSession_ != null;
}

    /**
     * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
     */
@Override
public RoomSession
getLatestSession() {
    return latestSession_ == null ? RoomSession.getDefaultInstance() : latestSession_;
}

    /**
     * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
     */
@Override
public RoomSessionOrBuilder
getLatestSessionOrBuilder() {
    return getLatestSession();
}

public static final int LOCKING_USER_FIELD_NUMBER = 201;
/**
 * null when absent. It lives apart from lockingUserId_ and is written and compared independently.
 */
private PublicUser lockingUser_;
    /**
     * <code>.party.stella.proto.api.PublicUser locking_user = 201;</code>
     */
@Override
public boolean hasLockingUser() {
    return lockingUser_ != null;
}

    /**
     * <code>.party.stella.proto.api.PublicUser locking_user = 201;</code>
     */
@Override
public PublicUser getLockingUser() {
    return lockingUser_ == null ? PublicUser.getDefaultInstance() : lockingUser_;
}

    /**
     * <code>.party.stella.proto.api.PublicUser locking_user = 201;</code>
     */
@Override
public PublicUserOrBuilder
getLockingUserOrBuilder() {
    return getLockingUser();
}

public static final int USERS_FIELD_NUMBER = 202;
/**
 * Either the shared empty list or a list frozen by parsing or by buildPartial. Because it can't
 * change, the list getters return it directly without copying.
 */
private List<PublicUser> users_;
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
@Override
public List<PublicUser> getUsersList() {
    return users_;
}

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
@Override
public List<? extends PublicUserOrBuilder>
getUsersOrBuilderList() {
    return users_;
}

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
@Override
public int getUsersCount() {
    return users_.size();
}

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
@Override
public PublicUser
getUsers(int index) {
    return users_.get(index);
}

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
@Override
public PublicUserOrBuilder
getUsersOrBuilder(
        int index) {
    return users_.get(index);
}

public static final int USER_IDS_FIELD_NUMBER = 203;
/**
 * A LazyStringList keeps each element as a String or a ByteString. getUserIds gives the decoded
 * text and getUserIdsBytes the UTF-8 form of the element at that index.
 */
private com.google.protobuf.LazyStringList userIds_;
    /**
     * <code>repeated string user_ids = 203;</code>
     */
@Override
public ProtocolStringList
getUserIdsList() {
    return userIds_;
}

    /**
     * <code>repeated string user_ids = 203;</code>
     */
@Override
public int getUserIdsCount() {
    return userIds_.size();
}

    /**
     * <code>repeated string user_ids = 203;</code>
     */
@Override
public String getUserIds(
        int index) {
    return userIds_.get(index);
}

    /**
     * <code>repeated string user_ids = 203;</code>
     */
@Override
public ByteString
getUserIdsBytes(int index) {
    return userIds_.getByteString(index);
}

public static final int INVITED_USERS_FIELD_NUMBER = 204;
/**
 * Same storage and freezing as users_, for field 204.
 */
private List<PublicUser> invitedUsers_;
    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
@Override
public List<PublicUser> getInvitedUsersList() {
    return invitedUsers_;
}

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
@Override
public List<? extends PublicUserOrBuilder>
getInvitedUsersOrBuilderList() {
    return invitedUsers_;
}

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
@Override
public int getInvitedUsersCount() {
    return invitedUsers_.size();
}

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
@Override
public PublicUser
getInvitedUsers(int index) {
    return invitedUsers_.get(index);
}

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
@Override
public PublicUserOrBuilder
getInvitedUsersOrBuilder(
        int index) {
    return invitedUsers_.get(index);
}

public static final int HOUSE_FIELD_NUMBER = 205;
/**
 * null when absent. This is the only singular field among the numbers 202 to 208.
 */
private House house_;
    /**
     * <code>.party.stella.proto.api.House house = 205;</code>
     */
@Override
public boolean hasHouse() {
    return house_ != null;
}

    /**
     * <code>.party.stella.proto.api.House house = 205;</code>
     */
@Override
public House getHouse() {
    return house_ == null ? House.getDefaultInstance() : house_;
}

    /**
     * <code>.party.stella.proto.api.House house = 205;</code>
     */
@Override
public HouseOrBuilder getHouseOrBuilder() {
    return getHouse();
}

public static final int USER_IDS_ON_PHONE_FIELD_NUMBER = 206;
private com.google.protobuf.LazyStringList userIdsOnPhone_;
    /**
     * <code>repeated string user_ids_on_phone = 206;</code>
     */
@Override
public ProtocolStringList
getUserIdsOnPhoneList() {
    return userIdsOnPhone_;
}

    /**
     * <code>repeated string user_ids_on_phone = 206;</code>
     */
@Override
public int getUserIdsOnPhoneCount() {
    return userIdsOnPhone_.size();
}

    /**
     * <code>repeated string user_ids_on_phone = 206;</code>
     */
@Override
public String getUserIdsOnPhone(
        int index) {
    return userIdsOnPhone_.get(index);
}

    /**
     * <code>repeated string user_ids_on_phone = 206;</code>
     */
@Override
public ByteString
getUserIdsOnPhoneBytes(int index) {
    return userIdsOnPhone_.getByteString(index);
}

public static final int USER_IDS_WITH_WEAK_CONNECTION_FIELD_NUMBER = 207;
private com.google.protobuf.LazyStringList userIdsWithWeakConnection_;
    /**
     * <code>repeated string user_ids_with_weak_connection = 207;</code>
     */
@Override
public ProtocolStringList
getUserIdsWithWeakConnectionList() {
    return userIdsWithWeakConnection_;
}

    /**
     * <code>repeated string user_ids_with_weak_connection = 207;</code>
     */
@Override
public int getUserIdsWithWeakConnectionCount() {
    return userIdsWithWeakConnection_.size();
}

    /**
     * <code>repeated string user_ids_with_weak_connection = 207;</code>
     */
@Override
public String getUserIdsWithWeakConnection(
        int index) {
    return userIdsWithWeakConnection_.get(index);
}

    /**
     * <code>repeated string user_ids_with_weak_connection = 207;</code>
     */
@Override
public ByteString
getUserIdsWithWeakConnectionBytes(int index) {
    return userIdsWithWeakConnection_.getByteString(index);
}

public static final int USERS_IN_BACKGROUND_FIELD_NUMBER = 208;
private List<PublicUser> usersInBackground_;
    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
@Override
public List<PublicUser> getUsersInBackgroundList() {
    return usersInBackground_;
}

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
@Override
public List<? extends PublicUserOrBuilder>
getUsersInBackgroundOrBuilderList() {
    return usersInBackground_;
}

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
@Override
public int getUsersInBackgroundCount() {
    return usersInBackground_.size();
}

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
@Override
public PublicUser
getUsersInBackground(int index) {
    return usersInBackground_.get(index);
}

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
@Override
public PublicUserOrBuilder
getUsersInBackgroundOrBuilder(
        int index) {
    return usersInBackground_.get(index);
}

/**
 * -1 means not yet computed, 1 means true and 0 means false. The message has no required fields,
 * so isInitialized only ever stores 1.
 */
private byte memoizedIsInitialized = -1;

/**
 * Reads the cached byte first. On the first call nothing is left to check, so it caches 1 and
 * returns true, and every later call returns true from the cache.
 */
@Override
public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
}

/**
 * Writes the known fields in ascending field-number order and then the unknown fields. A string is
 * skipped when empty, is_locked when false and a message field when null, so a message at all
 * defaults writes only its unknown fields. getSerializedSize must count exactly the same bytes,
 * because callers size buffers and length prefixes from it.
 */
@Override
public void writeTo(CodedOutputStream output)
        throws IOException {
    // Testing the bytes form caches id_ as a ByteString, and writeString then writes that cached
    // form without encoding again.
    if (!getIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, id_);
    }
    if (isLocked_ != false) {
        output.writeBool(3, isLocked_);
    }
    // The null case was just excluded, so this writes the stored value. A StringValue explicitly
    // set to its default is still written, as a tag followed by length 0.
    if (lockingUserId_ != null) {
        output.writeMessage(4, getLockingUserId());
    }
    if (!getColorBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, color_);
    }
    if (houseId_ != null) {
        output.writeMessage(6, getHouseId());
    }
    if (createdAt_ != null) {
        output.writeMessage(100, getCreatedAt());
    }
    if (includedJoins_ != null) {
        output.writeMessage(199, getIncludedJoins());
    }
    if (latestSession_ != null) {
        output.writeMessage(200, getLatestSession());
    }
    if (lockingUser_ != null) {
        output.writeMessage(201, getLockingUser());
    }
    // Each user is written with its own tag 202. Repeated message fields are never packed.
    for (int i = 0; i < users_.size(); i++) {
        output.writeMessage(202, users_.get(i));
    }
    // The helper writes the element and returns the next index.
    for (int i = 0; i < userIds_.size(); i = ProtoHelpers.writeStringField(userIds_, i, output, 203, i, 1)) {}
    for (int i = 0; i < invitedUsers_.size(); i++) {
        output.writeMessage(204, invitedUsers_.get(i));
    }
    // house (205) is written between invited_users (204) and user_ids_on_phone (206), which keeps
    // the output in ascending order.
    if (house_ != null) {
        output.writeMessage(205, getHouse());
    }
    // Uses the same helper-driven loop as field 203, here for field 206. The loop ends once the
    // index the helper returns reaches the list size.
    for (int i = 0; i < userIdsOnPhone_.size(); i = ProtoHelpers.writeStringField(userIdsOnPhone_, i, output, 206, i, 1)) {}
    for (int i = 0; i < userIdsWithWeakConnection_.size();
            i = ProtoHelpers.writeStringField(userIdsWithWeakConnection_, i, output, 207, i, 1)) {}
    for (int i = 0; i < usersInBackground_.size(); i++) {
        output.writeMessage(208, usersInBackground_.get(i));
    }
    // Unknown fields go last, in the order they were read, after every known field.
    unknownFields.writeTo(output);
}

/**
 * memoizedSize starts at -1 and holds the result after the first call. Caching is valid because a
 * built message never changes.
 */
@Override
public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each branch below matches a branch in writeTo; a branch added to one method needs the same
    // branch in the other.
    if (!getIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, id_);
    }
    if (isLocked_ != false) {
        size += CodedOutputStream.computeBoolSize(3, isLocked_);
    }
    if (lockingUserId_ != null) {
        size += CodedOutputStream.computeMessageSize(4, getLockingUserId());
    }
    if (!getColorBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, color_);
    }
    if (houseId_ != null) {
        size += CodedOutputStream.computeMessageSize(6, getHouseId());
    }
    if (createdAt_ != null) {
        size += CodedOutputStream.computeMessageSize(100, getCreatedAt());
    }
    if (includedJoins_ != null) {
        size += CodedOutputStream.computeMessageSize(199, getIncludedJoins());
    }
    if (latestSession_ != null) {
        size += CodedOutputStream.computeMessageSize(200, getLatestSession());
    }
    if (lockingUser_ != null) {
        size += CodedOutputStream.computeMessageSize(201, getLockingUser());
    }
    // computeMessageSize counts each user's tag, its length prefix and its body.
    for (int i = 0; i < users_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(202, users_.get(i));
    }
    {
        int dataSize = 0;
        for (int i = 0; i < userIds_.size(); i++) {
            // ProtoHelpers.computeStringFieldSize receives the running total and returns the new
            // one. The tags are added separately below.
            dataSize = ProtoHelpers.computeStringFieldSize(userIds_, i, dataSize);
        }
        size += dataSize;
        // Each element also needs its own tag. (203 << 3) | 2 = 1626 is at least 128 and below
        // 16384, so its varint takes 2 bytes, hence 2 per element; three ids add 6.
        size += 2 * getUserIdsList().size();
    }
    for (int i = 0; i < invitedUsers_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(204, invitedUsers_.get(i));
    }
    if (house_ != null) {
        size += CodedOutputStream.computeMessageSize(205, getHouse());
    }
    {
        int dataSize = 0;
        for (int i = 0; i < userIdsOnPhone_.size(); i++) {
            dataSize = ProtoHelpers.computeStringFieldSize(userIdsOnPhone_, i, dataSize);
        }
        size += dataSize;
        // Tag (206 << 3) | 2 = 1650 also takes a 2-byte varint, so each phone user id adds 2 on
        // top of its data.
        size += 2 * getUserIdsOnPhoneList().size();
    }
    {
        int dataSize = 0;
        for (int i = 0; i < userIdsWithWeakConnection_.size(); i++) {
            dataSize = ProtoHelpers.computeStringFieldSize(userIdsWithWeakConnection_, i, dataSize);
        }
        size += dataSize;
        // Tag (207 << 3) | 2 = 1658 is again two bytes, so the factor is 2 here too.
        size += 2 * getUserIdsWithWeakConnectionList().size();
    }
    for (int i = 0; i < usersInBackground_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(208, usersInBackground_.get(i));
    }
    // Unknown fields are counted in full, matching the final writeTo call.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
}

    /**
     * Compares field by field in field-number order and returns false at the first difference.
     * Strings compare by decoded text, so the String and ByteString forms of the same id are
     * equal. Objects of any other type go to the superclass comparison.
     */
    @Override
public boolean equals(final Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof DeprecatedRoom)) {
        return super.equals(obj);
    }
    DeprecatedRoom other = (DeprecatedRoom) obj;

    if (!getId()
            .equals(other.getId())) return false;
    if (getIsLocked()
            != other.getIsLocked()) return false;
    // Presence is compared before value. An absent field reads as the default instance, so without
    // this check it would match a field explicitly set to an empty StringValue.
    if (hasLockingUserId() != other.hasLockingUserId()) return false;
    if (hasLockingUserId()) {
        if (!getLockingUserId()
                .equals(other.getLockingUserId())) return false;
    }
    if (!getColor()
            .equals(other.getColor())) return false;
    if (hasHouseId() != other.hasHouseId()) return false;
    if (hasHouseId()) {
        if (!getHouseId()
                .equals(other.getHouseId())) return false;
    }
    if (hasCreatedAt() != other.hasCreatedAt()) return false;
    if (hasCreatedAt()) {
        if (!getCreatedAt()
                .equals(other.getCreatedAt())) return false;
    }
    if (hasIncludedJoins() != other.hasIncludedJoins()) return false;
    if (hasIncludedJoins()) {
        if (!getIncludedJoins()
                .equals(other.getIncludedJoins())) return false;
    }
    if (hasLatestSession() != other.hasLatestSession()) return false;
    if (hasLatestSession()) {
        if (!getLatestSession()
                .equals(other.getLatestSession())) return false;
    }
    if (hasLockingUser() != other.hasLockingUser()) return false;
    if (hasLockingUser()) {
        if (!getLockingUser()
                .equals(other.getLockingUser())) return false;
    }
    // Lists compare element by element in order, so the same users listed in another order are
    // unequal.
    if (!getUsersList()
            .equals(other.getUsersList())) return false;
    if (!getUserIdsList()
            .equals(other.getUserIdsList())) return false;
    if (!getInvitedUsersList()
            .equals(other.getInvitedUsersList())) return false;
    if (hasHouse() != other.hasHouse()) return false;
    if (hasHouse()) {
        if (!getHouse()
                .equals(other.getHouse())) return false;
    }
    if (!getUserIdsOnPhoneList()
            .equals(other.getUserIdsOnPhoneList())) return false;
    if (!getUserIdsWithWeakConnectionList()
            .equals(other.getUserIdsWithWeakConnectionList())) return false;
    if (!getUsersInBackgroundList()
            .equals(other.getUsersInBackgroundList())) return false;
    // Unknown fields count too, so two messages that differ only in unrecognised data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
}

    /**
     * The result is cached in memoizedHashCode, where 0 means not yet computed, so a hash that
     * works out to 0 is recomputed on every call. Starting from 41, the descriptor hash is mixed
     * in with factor 19. Each included field then adds 37 times the hash plus its number, then 53
     * times the hash plus its value's hash. Unknown fields finish with factor 29.
     */
    @Override
public int hashCode() {
    if (memoizedHashCode != 0) {
        return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // id, is_locked and color are mixed in even at their defaults. Message fields count only when
    // present and lists only when non-empty. This mirrors equals, so equal messages hash alike.
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId()
            .hashCode();
    hash = (37 * hash) + IS_LOCKED_FIELD_NUMBER;
    // Internal.hashBoolean gives 1231 for true and 1237 for false, the same values as
    // Boolean.hashCode.
    hash = (53 * hash) + Internal.hashBoolean(
            getIsLocked());
    if (hasLockingUserId()) {
        hash = (37 * hash) + LOCKING_USER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getLockingUserId()
                .hashCode();
    }
    hash = (37 * hash) + COLOR_FIELD_NUMBER;
    hash = (53 * hash) + getColor()
            .hashCode();
    if (hasHouseId()) {
        hash = (37 * hash) + HOUSE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getHouseId()
                .hashCode();
    }
    if (hasCreatedAt()) {
        hash = (37 * hash) + CREATED_AT_FIELD_NUMBER;
        hash = (53 * hash) + getCreatedAt()
                .hashCode();
    }
    if (hasIncludedJoins()) {
        hash = (37 * hash) + INCLUDED_JOINS_FIELD_NUMBER;
        hash = (53 * hash) + getIncludedJoins()
                .hashCode();
    }
    if (hasLatestSession()) {
        hash = (37 * hash) + LATEST_SESSION_FIELD_NUMBER;
        hash = (53 * hash) + getLatestSession()
                .hashCode();
    }
    if (hasLockingUser()) {
        hash = (37 * hash) + LOCKING_USER_FIELD_NUMBER;
        hash = (53 * hash) + getLockingUser()
                .hashCode();
    }
    if (getUsersCount() > 0) {
        hash = (37 * hash) + USERS_FIELD_NUMBER;
        hash = (53 * hash) + getUsersList()
                .hashCode();
    }
    if (getUserIdsCount() > 0) {
        hash = (37 * hash) + USER_IDS_FIELD_NUMBER;
        hash = (53 * hash) + getUserIdsList()
                .hashCode();
    }
    if (getInvitedUsersCount() > 0) {
        hash = (37 * hash) + INVITED_USERS_FIELD_NUMBER;
        hash = (53 * hash) + getInvitedUsersList()
                .hashCode();
    }
    if (hasHouse()) {
        hash = (37 * hash) + HOUSE_FIELD_NUMBER;
        hash = (53 * hash) + getHouse()
                .hashCode();
    }
    if (getUserIdsOnPhoneCount() > 0) {
        hash = (37 * hash) + USER_IDS_ON_PHONE_FIELD_NUMBER;
        hash = (53 * hash) + getUserIdsOnPhoneList()
                .hashCode();
    }
    if (getUserIdsWithWeakConnectionCount() > 0) {
        hash = (37 * hash) + USER_IDS_WITH_WEAK_CONNECTION_FIELD_NUMBER;
        hash = (53 * hash) + getUserIdsWithWeakConnectionList()
                .hashCode();
    }
    if (getUsersInBackgroundCount() > 0) {
        hash = (37 * hash) + USERS_IN_BACKGROUND_FIELD_NUMBER;
        hash = (53 * hash) + getUsersInBackgroundList()
                .hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
}

/**
 * Each parseFrom overload hands its input to PARSER, which builds through the parsing constructor.
 * AbstractParser also checks isInitialized on the result, and that check always passes here.
 * Malformed input raises InvalidProtocolBufferException.
 */
public static DeprecatedRoom parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
}

public static DeprecatedRoom parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
}

public static DeprecatedRoom parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
}

public static DeprecatedRoom parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
}

public static DeprecatedRoom parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
}

public static DeprecatedRoom parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
}

/**
 * Treats the whole stream as one message. parseWithIOException rethrows a wrapped IOException as
 * the original IOException instead of as InvalidProtocolBufferException.
 */
public static DeprecatedRoom parseFrom(InputStream input)
        throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
}

public static DeprecatedRoom parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
}

/**
 * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
 * one after another from one stream. If the stream ends before the prefix, the result is null.
 */
public static DeprecatedRoom parseDelimitedFrom(InputStream input)
        throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
}

public static DeprecatedRoom parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}

/**
 * Reads from the stream's current position until readTag gives 0, so a caller with more data after
 * the message must set a limit on the stream first.
 */
public static DeprecatedRoom parseFrom(
        CodedInputStream input)
        throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
}

public static DeprecatedRoom parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
}

@Override
public Builder newBuilderForType() {
    return newBuilder();
}

/**
 * DEFAULT_INSTANCE.toBuilder takes its shortcut here and returns an empty Builder without merging
 * anything.
 */
public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
}

/**
 * Starts empty and merges the prototype, so every set field and every unknown field is copied.
 * Lists are shared until the first edit copies them.
 */
public static Builder newBuilder(DeprecatedRoom prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}

/**
 * For the default instance there is nothing to copy, so a bare Builder is returned. Any other
 * instance is merged into a fresh Builder.
 */
@Override
public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
}

/**
 * Used when this message is nested inside another builder. The parent is notified through
 * onChanged, so its cached state gets invalidated when this builder changes.
 */
@Override
public Builder newBuilderForType(
        BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
}

    /**
     * Protobuf type {@code party.stella.proto.api.DeprecatedRoom}
     */
public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        DeprecatedRoomOrBuilder {
    /**
     * Exposes the same descriptor as the message, as a static method on the builder.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_DeprecatedRoom_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_DeprecatedRoom_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DeprecatedRoom.class, Builder.class);
    }

    /**
     * Starts from the field initializers below: empty strings, false, null message fields and
     * shared empty lists.
     */
    private Builder() {
        maybeForceBuilderInitialization();
    }

    private Builder(
            BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    /**
     * Only when the library's alwaysUseFieldBuilders flag is on do the three repeated message
     * fields move into RepeatedFieldBuilderV3 at once. Singular fields and string lists stay plain
     * until someone asks for a builder.
     */
    private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
            getUsersFieldBuilder();
            getInvitedUsersFieldBuilder();
            getUsersInBackgroundFieldBuilder();
        }
    }

    /**
     * Resets every field to its default. For singular message fields a live field builder is
     * dropped rather than cleared, so changes made through a nested builder obtained earlier no
     * longer reach this builder. For the repeated message fields the existing
     * RepeatedFieldBuilderV3 is cleared and kept.
     */
    @Override
    public Builder clear() {
        super.clear();
        id_ = "";

        isLocked_ = false;

        if (lockingUserIdBuilder_ == null) {
            lockingUserId_ = null;
        } else {
            lockingUserId_ = null;
            lockingUserIdBuilder_ = null;
        }
        color_ = "";

        if (houseIdBuilder_ == null) {
            houseId_ = null;
        } else {
            houseId_ = null;
            houseIdBuilder_ = null;
        }
        if (createdAtBuilder_ == null) {
            createdAt_ = null;
        } else {
            createdAt_ = null;
            createdAtBuilder_ = null;
        }
        if (includedJoinsBuilder_ == null) {
            includedJoins_ = null;
        } else {
            includedJoins_ = null;
            includedJoinsBuilder_ = null;
        }
        if (latestSessionBuilder_ == null) {
            latestSession_ = null;
        } else {
            latestSession_ = null;
            latestSessionBuilder_ = null;
        }
        if (lockingUserBuilder_ == null) {
            lockingUser_ = null;
        } else {
            lockingUser_ = null;
            lockingUserBuilder_ = null;
        }
        if (usersBuilder_ == null) {
            users_ = java.util.Collections.emptyList();
            // Clearing bit 0x200 marks users_ as the shared empty list again, so the next add
            // copies it into a fresh ArrayList.
            bitField0_ = (bitField0_ & ~0x00000200);
        } else {
            usersBuilder_.clear();
        }
        userIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        // The string lists have no field builders, so they are always reset directly, with their
        // ownership bits cleared.
        bitField0_ = (bitField0_ & ~0x00000400);
        if (invitedUsersBuilder_ == null) {
            invitedUsers_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000800);
        } else {
            invitedUsersBuilder_.clear();
        }
        if (houseBuilder_ == null) {
            house_ = null;
        } else {
            house_ = null;
            houseBuilder_ = null;
        }
        userIdsOnPhone_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00002000);
        userIdsWithWeakConnection_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00004000);
        if (usersInBackgroundBuilder_ == null) {
            usersInBackground_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00008000);
        } else {
            usersInBackgroundBuilder_.clear();
        }
        return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
        return Messages.internal_static_party_stella_proto_api_DeprecatedRoom_descriptor;
    }

    @Override
    public DeprecatedRoom getDefaultInstanceForType() {
        return DeprecatedRoom.getDefaultInstance();
    }

    /**
     * buildPartial followed by the initialization check. With no required fields the check cannot
     * fail, so build and buildPartial return the same message.
     */
    @Override
    public DeprecatedRoom build() {
        DeprecatedRoom result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies plain values into a new message, or takes build() from any active field builder.
     * Owned lists are frozen and their bits cleared before being shared. The message and the
     * builder then point to the same list, and the next builder edit copies it first. onBuilt
     * marks the builder clean, so its next change notifies the parent again.
     */
    @Override
    public DeprecatedRoom buildPartial() {
        DeprecatedRoom result = new DeprecatedRoom(this);
        result.id_ = id_;
        result.isLocked_ = isLocked_;
        if (lockingUserIdBuilder_ == null) {
            result.lockingUserId_ = lockingUserId_;
        } else {
            result.lockingUserId_ = lockingUserIdBuilder_.build();
        }
        result.color_ = color_;
        if (houseIdBuilder_ == null) {
            result.houseId_ = houseId_;
        } else {
            result.houseId_ = houseIdBuilder_.build();
        }
        if (createdAtBuilder_ == null) {
            result.createdAt_ = createdAt_;
        } else {
            result.createdAt_ = createdAtBuilder_.build();
        }
        if (includedJoinsBuilder_ == null) {
            result.includedJoins_ = includedJoins_;
        } else {
            result.includedJoins_ = includedJoinsBuilder_.build();
        }
        if (latestSessionBuilder_ == null) {
            result.latestSession_ = latestSession_;
        } else {
            result.latestSession_ = latestSessionBuilder_.build();
        }
        if (lockingUserBuilder_ == null) {
            result.lockingUser_ = lockingUser_;
        } else {
            result.lockingUser_ = lockingUserBuilder_.build();
        }
        if (usersBuilder_ == null) {
            // Example: after addUsers the bit is set, so here the list is wrapped as unmodifiable
            // and the bit cleared. A following addUsers then goes through ensureUsersIsMutable and
            // copies, leaving the built message's list unchanged.
            if (((bitField0_ & 0x00000200) != 0)) {
                users_ = java.util.Collections.unmodifiableList(users_);
                bitField0_ = (bitField0_ & ~0x00000200);
            }
            result.users_ = users_;
        } else {
            result.users_ = usersBuilder_.build();
        }
        // Same freeze-then-share step for user_ids, using the lazy list's own unmodifiable view.
        if (((bitField0_ & 0x00000400) != 0)) {
            userIds_ = userIds_.getUnmodifiableView();
            bitField0_ = (bitField0_ & ~0x00000400);
        }
        result.userIds_ = userIds_;
        if (invitedUsersBuilder_ == null) {
            if (((bitField0_ & 0x00000800) != 0)) {
                invitedUsers_ = java.util.Collections.unmodifiableList(invitedUsers_);
                bitField0_ = (bitField0_ & ~0x00000800);
            }
            result.invitedUsers_ = invitedUsers_;
        } else {
            result.invitedUsers_ = invitedUsersBuilder_.build();
        }
        if (houseBuilder_ == null) {
            result.house_ = house_;
        } else {
            result.house_ = houseBuilder_.build();
        }
        if (((bitField0_ & 0x00002000) != 0)) {
            userIdsOnPhone_ = userIdsOnPhone_.getUnmodifiableView();
            bitField0_ = (bitField0_ & ~0x00002000);
        }
        result.userIdsOnPhone_ = userIdsOnPhone_;
        if (((bitField0_ & 0x00004000) != 0)) {
            userIdsWithWeakConnection_ = userIdsWithWeakConnection_.getUnmodifiableView();
            bitField0_ = (bitField0_ & ~0x00004000);
        }
        result.userIdsWithWeakConnection_ = userIdsWithWeakConnection_;
        if (usersInBackgroundBuilder_ == null) {
            if (((bitField0_ & 0x00008000) != 0)) {
                usersInBackground_ = java.util.Collections.unmodifiableList(usersInBackground_);
                bitField0_ = (bitField0_ & ~0x00008000);
            }
            result.usersInBackground_ = usersInBackground_;
        } else {
            result.usersInBackground_ = usersInBackgroundBuilder_.build();
        }
        // The built message carries no ownership bits; only the builder tracks which lists it may
        // change.
        result.bitField0_ = 0;
        onBuilt();
        return result;
    }

    @Override
    public Builder clone() {
        return super.clone();
    }

    @Override
    public Builder setField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
        return super.setField(field, value);
    }

    @Override
    public Builder clearField(
            com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    @Override
    public Builder clearOneof(
            com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public Builder setRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            int index, Object value) {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public Builder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
        return super.addRepeatedField(field, value);
    }

    /**
     * A message of this type takes the typed merge below. Any other message goes through the
     * superclass merge, which uses reflection and rejects a message whose descriptor differs.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof DeprecatedRoom) {
            return mergeFrom((DeprecatedRoom) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Follows proto3 merge rules: non-empty strings and a true is_locked overwrite, present
     * message fields merge into the existing ones, lists append, and unknown fields merge.
     * Defaults in other are skipped, so a merge cannot reset a value. If this builder has isLocked
     * true and other has false, the result stays true; an empty id in other keeps this id.
     */
    public Builder mergeFrom(DeprecatedRoom other) {
        // An identity check against the shared default instance skips a merge that could not
        // change anything.
        if (other == DeprecatedRoom.getDefaultInstance()) return this;
        if (!other.getId()
                .isEmpty()) {
            // Copies the raw field, so a ByteString form is carried over without decoding.
            id_ = other.id_;
            onChanged();
        }
        if (other.getIsLocked() != false) {
            setIsLocked(other.getIsLocked());
        }
        if (other.hasLockingUserId()) {
            mergeLockingUserId(other.getLockingUserId());
        }
        if (!other.getColor()
                .isEmpty()) {
            color_ = other.color_;
            onChanged();
        }
        if (other.hasHouseId()) {
            mergeHouseId(other.getHouseId());
        }
        if (other.hasCreatedAt()) {
            mergeCreatedAt(other.getCreatedAt());
        }
        if (other.hasIncludedJoins()) {
            mergeIncludedJoins(other.getIncludedJoins());
        }
        if (other.hasLatestSession()) {
            mergeLatestSession(other.getLatestSession());
        }
        if (other.hasLockingUser()) {
            mergeLockingUser(other.getLockingUser());
        }
        // Example: with users_ empty and other holding two users, other's frozen list is taken as
        // is and bit 0x200 cleared, so nothing is copied until this builder edits it. With users_
        // already holding one user, the list is made owned and the two are appended, giving three.
        if (usersBuilder_ == null) {
            if (!other.users_.isEmpty()) {
                if (users_.isEmpty()) {
                    users_ = other.users_;
                    bitField0_ = (bitField0_ & ~0x00000200);
                } else {
                    ensureUsersIsMutable();
                    users_.addAll(other.users_);
                }
                onChanged();
            }
        } else {
            if (!other.users_.isEmpty()) {
                // An empty field builder is discarded so that other's list can be adopted without
                // copying. A new field builder is created only when alwaysUseFieldBuilders is on.
                if (usersBuilder_.isEmpty()) {
                    usersBuilder_.dispose();
                    usersBuilder_ = null;
                    users_ = other.users_;
                    bitField0_ = (bitField0_ & ~0x00000200);
                    usersBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ?
                                    getUsersFieldBuilder() : null;
                } else {
                    usersBuilder_.addAllMessages(other.users_);
                }
            }
        }
        // String lists follow the same adopt-or-append rule, with bit 0x400 for user_ids.
        if (!other.userIds_.isEmpty()) {
            if (userIds_.isEmpty()) {
                userIds_ = other.userIds_;
                bitField0_ = (bitField0_ & ~0x00000400);
            } else {
                ensureUserIdsIsMutable();
                userIds_.addAll(other.userIds_);
            }
            onChanged();
        }
        if (invitedUsersBuilder_ == null) {
            if (!other.invitedUsers_.isEmpty()) {
                if (invitedUsers_.isEmpty()) {
                    invitedUsers_ = other.invitedUsers_;
                    bitField0_ = (bitField0_ & ~0x00000800);
                } else {
                    ensureInvitedUsersIsMutable();
                    invitedUsers_.addAll(other.invitedUsers_);
                }
                onChanged();
            }
        } else {
            if (!other.invitedUsers_.isEmpty()) {
                if (invitedUsersBuilder_.isEmpty()) {
                    invitedUsersBuilder_.dispose();
                    invitedUsersBuilder_ = null;
                    invitedUsers_ = other.invitedUsers_;
                    bitField0_ = (bitField0_ & ~0x00000800);
                    invitedUsersBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ?
                                           getInvitedUsersFieldBuilder() : null;
                } else {
                    invitedUsersBuilder_.addAllMessages(other.invitedUsers_);
                }
            }
        }
        if (other.hasHouse()) {
            mergeHouse(other.getHouse());
        }
        if (!other.userIdsOnPhone_.isEmpty()) {
            if (userIdsOnPhone_.isEmpty()) {
                userIdsOnPhone_ = other.userIdsOnPhone_;
                bitField0_ = (bitField0_ & ~0x00002000);
            } else {
                ensureUserIdsOnPhoneIsMutable();
                userIdsOnPhone_.addAll(other.userIdsOnPhone_);
            }
            onChanged();
        }
        if (!other.userIdsWithWeakConnection_.isEmpty()) {
            if (userIdsWithWeakConnection_.isEmpty()) {
                userIdsWithWeakConnection_ = other.userIdsWithWeakConnection_;
                bitField0_ = (bitField0_ & ~0x00004000);
            } else {
                ensureUserIdsWithWeakConnectionIsMutable();
                userIdsWithWeakConnection_.addAll(other.userIdsWithWeakConnection_);
            }
            onChanged();
        }
        if (usersInBackgroundBuilder_ == null) {
            if (!other.usersInBackground_.isEmpty()) {
                if (usersInBackground_.isEmpty()) {
                    usersInBackground_ = other.usersInBackground_;
                    bitField0_ = (bitField0_ & ~0x00008000);
                } else {
                    ensureUsersInBackgroundIsMutable();
                    usersInBackground_.addAll(other.usersInBackground_);
                }
                onChanged();
            }
        } else {
            if (!other.usersInBackground_.isEmpty()) {
                if (usersInBackgroundBuilder_.isEmpty()) {
                    usersInBackgroundBuilder_.dispose();
                    usersInBackgroundBuilder_ = null;
                    usersInBackground_ = other.usersInBackground_;
                    bitField0_ = (bitField0_ & ~0x00008000);
                    usersInBackgroundBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ?
                                                getUsersInBackgroundFieldBuilder() : null;
                } else {
                    usersInBackgroundBuilder_.addAllMessages(other.usersInBackground_);
                }
            }
        }
        // Unknown fields merge last. onChanged then fires even when every field of other was at
        // its default.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
    }

    /**
     * Returns true without checking, since no field of this message is required.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parses one whole message and merges it into this builder. On failure the finally block still
     * merges whatever was read before the error, and then the exception propagates. After a failed
     * call the builder can therefore hold part of the input.
     */
    @Override
    public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        DeprecatedRoom parsedMessage = null;
        try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (
        InvalidProtocolBufferException e) {
            parsedMessage = (DeprecatedRoom) e.getUnfinishedMessage();
            // unwrapIOException rethrows the original IOException when one caused the failure;
            // otherwise it throws the InvalidProtocolBufferException itself.
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Ownership bits for the six repeated fields, with the same values the parsing constructor
     * uses. A set bit means the list is a private mutable copy that this builder may change in
     * place. A clear bit means the list may be shared with a built message, with another message
     * or with an empty singleton, so it must be copied before any change.
     */
    private int bitField0_;

    /**
     * Uses the same String-or-ByteString storage as the message field, but without volatile.
     */
    private Object id_ = "";
    /**
     * <code>string id = 1;</code>
     */
    public String getId() {
        Object ref = id_;
        if (!(ref instanceof String)) {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            id_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * <code>string id = 1;</code>
     */
    public ByteString
    getIdBytes() {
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

    /**
     * <code>string id = 1;</code>
     */
    public Builder setId(
            String value) {
        // A null value throws NullPointerException. An empty string is accepted, and writeTo then
        // omits the field.
        Objects.requireNonNull(value);

        id_ = value;
        onChanged();
        return this;
    }

    /**
     * <code>string id = 1;</code>
     */
    public Builder clearId() {

        // Takes the default instance's value, which is the empty string.
        id_ = getDefaultInstance().getId();
        onChanged();
        return this;
    }

    /**
     * <code>string id = 1;</code>
     */
    public Builder setIdBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8 before anything
        // is stored, so the stored bytes always decode.
        checkByteStringIsUtf8(value);

        id_ = value;
        onChanged();
        return this;
    }

    private boolean isLocked_;
    /**
     * <code>bool is_locked = 3;</code>
     */
    public boolean getIsLocked() {
        return isLocked_;
    }

    /**
     * <code>bool is_locked = 3;</code>
     */
    public Builder setIsLocked(boolean value) {

        isLocked_ = value;
        onChanged();
        return this;
    }

    /**
     * <code>bool is_locked = 3;</code>
     */
    public Builder clearIsLocked() {

        isLocked_ = false;
        onChanged();
        return this;
    }

    private StringValue lockingUserId_;
    /**
     * At most one of the pair holds the value. getLockingUserIdFieldBuilder moves lockingUserId_
     * into the field builder and sets the plain field to null. From then on reads and writes go
     * through lockingUserIdBuilder_ until clear drops it.
     */
    private SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder> lockingUserIdBuilder_;
    /**
     * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
     */
    public boolean hasLockingUserId() {
        // A live field builder counts as present even if its message is still the default. Calling
        // getLockingUserIdBuilder alone therefore makes the field present, and it gets written.
        return lockingUserIdBuilder_ != null || lockingUserId_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
     */
    public StringValue getLockingUserId() {
        if (lockingUserIdBuilder_ == null) {
            return lockingUserId_ == null ? StringValue.getDefaultInstance() : lockingUserId_;
        } else {
            return lockingUserIdBuilder_.getMessage();
        }
    }

    /**
     * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
     */
    public Builder setLockingUserId(
            StringValue value) {
        // The null check runs only on the plain path; on the other path the value goes straight to
        // the field builder's setMessage.
        if (lockingUserIdBuilder_ == null) {
            Objects.requireNonNull(value);
            lockingUserId_ = value;
            onChanged();
        } else {
            lockingUserIdBuilder_.setMessage(value);
        }

        return this;
    }

    /**
     * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
     */
    public Builder setLockingUserId(
            StringValue.Builder builderForValue) {
        // builderForValue is built at once, so later changes to that builder do not reach this
        // field.
        if (lockingUserIdBuilder_ == null) {
            lockingUserId_ = builderForValue.build();
            onChanged();
        } else {
            lockingUserIdBuilder_.setMessage(builderForValue.build());
        }

        return this;
    }

    /**
     * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
     */
    public Builder mergeLockingUserId(
            StringValue value) {
        // With a value already present, the incoming one is combined with it through
        // ProtoHelpers.mergeStringValues; with none present it is stored as is.
        if (lockingUserIdBuilder_ == null) {
            if (lockingUserId_ != null) {
                lockingUserId_ =
                        ProtoHelpers.mergeStringValues(lockingUserId_, value);
            } else {
                lockingUserId_ = value;
            }
            onChanged();
        } else {
            // With a field builder active, the library's own merge runs instead of
            // ProtoHelpers.mergeStringValues. Which merge applies thus depends on whether a
            // builder for this field was requested earlier.
            lockingUserIdBuilder_.mergeFrom(value);
        }

        return this;
    }

    /**
     * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
     */
    public Builder clearLockingUserId() {
        // The plain path calls onChanged. The other path only drops the field builder and does not
        // call onChanged.
        if (lockingUserIdBuilder_ == null) {
            lockingUserId_ = null;
            onChanged();
        } else {
            lockingUserId_ = null;
            lockingUserIdBuilder_ = null;
        }

        return this;
    }

    /**
     * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
     */
    public StringValue.Builder getLockingUserIdBuilder() {

        // onChanged runs before the nested builder is handed out, because the caller gets it in
        // order to modify it. The field builder is created on the first call, and the field then
        // counts as present.
        onChanged();
        return getLockingUserIdFieldBuilder().getBuilder();
    }

    /**
     * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
     */
    public StringValueOrBuilder
    getLockingUserIdOrBuilder() {
        if (lockingUserIdBuilder_ != null) {
            return lockingUserIdBuilder_.getMessageOrBuilder();
        } else {
            return lockingUserId_ == null ?
                   StringValue.getDefaultInstance() : lockingUserId_;
        }
    }

    /**
     * <code>.google.protobuf.StringValue locking_user_id = 4;</code>
     */
    private SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>
    getLockingUserIdFieldBuilder() {
        // Seeds the field builder with the current value, or with the default instance, and links
        // it to this builder through getParentForChildren so nested edits propagate upward.
        // isClean tells it whether changes need to be reported yet.
        if (lockingUserIdBuilder_ == null) {
            lockingUserIdBuilder_ = new SingleFieldBuilderV3<
                    StringValue, StringValue.Builder, StringValueOrBuilder>(
                    getLockingUserId(),
                    getParentForChildren(),
                    isClean());
            lockingUserId_ = null;
        }
        return lockingUserIdBuilder_;
    }

    /**
     * Uses the same storage and conversions as id_, through getColor and getColorBytes.
     */
    private Object color_ = "";
    /**
     * <code>string color = 5;</code>
     */
    public String getColor() {
        Object ref = color_;
        if (!(ref instanceof String)) {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            color_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * <code>string color = 5;</code>
     */
    public ByteString
    getColorBytes() {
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

    /**
     * <code>string color = 5;</code>
     */
    public Builder setColor(
            String value) {
        Objects.requireNonNull(value);

        color_ = value;
        onChanged();
        return this;
    }

    /**
     * <code>string color = 5;</code>
     */
    public Builder clearColor() {

        // Resets to the empty string of the default instance; writeTo then leaves color out.
        color_ = getDefaultInstance().getColor();
        onChanged();
        return this;
    }

    /**
     * <code>string color = 5;</code>
     */
    public Builder setColorBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        color_ = value;
        onChanged();
        return this;
    }

    private StringValue houseId_;
    private SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder> houseIdBuilder_;
    /**
     * <code>.google.protobuf.StringValue house_id = 6;</code>
     */
    public boolean hasHouseId() {
        // As with locking_user_id, a live field builder alone makes house_id present.
        return houseIdBuilder_ != null || houseId_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue house_id = 6;</code>
     */
    public StringValue getHouseId() {
        if (houseIdBuilder_ == null) {
            return houseId_ == null ? StringValue.getDefaultInstance() : houseId_;
        } else {
            return houseIdBuilder_.getMessage();
        }
    }

    /**
     * <code>.google.protobuf.StringValue house_id = 6;</code>
     */
    public Builder setHouseId(
            StringValue value) {
        if (houseIdBuilder_ == null) {
            Objects.requireNonNull(value);
            houseId_ = value;
            onChanged();
        } else {
            houseIdBuilder_.setMessage(value);
        }

        return this;
    }

    /**
     * <code>.google.protobuf.StringValue house_id = 6;</code>
     */
    public Builder setHouseId(
            StringValue.Builder builderForValue) {
        if (houseIdBuilder_ == null) {
            houseId_ = builderForValue.build();
            onChanged();
        } else {
            houseIdBuilder_.setMessage(builderForValue.build());
        }

        return this;
    }

    /**
     * <code>.google.protobuf.StringValue house_id = 6;</code>
     */
    public Builder mergeHouseId(
            StringValue value) {
        // Uses the same two-path merge as locking_user_id: ProtoHelpers.mergeStringValues without
        // a field builder, and the library merge with one.
        if (houseIdBuilder_ == null) {
            if (houseId_ != null) {
                houseId_ =
                        ProtoHelpers.mergeStringValues(houseId_, value);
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
     * <code>.google.protobuf.StringValue house_id = 6;</code>
     */
    public Builder clearHouseId() {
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
     * <code>.google.protobuf.StringValue house_id = 6;</code>
     */
    public StringValue.Builder getHouseIdBuilder() {

        onChanged();
        return getHouseIdFieldBuilder().getBuilder();
    }

    /**
     * <code>.google.protobuf.StringValue house_id = 6;</code>
     */
    public StringValueOrBuilder
    getHouseIdOrBuilder() {
        if (houseIdBuilder_ != null) {
            return houseIdBuilder_.getMessageOrBuilder();
        } else {
            return houseId_ == null ?
                   StringValue.getDefaultInstance() : houseId_;
        }
    }

    /**
     * <code>.google.protobuf.StringValue house_id = 6;</code>
     */
    private SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>
    getHouseIdFieldBuilder() {
        if (houseIdBuilder_ == null) {
            houseIdBuilder_ = new SingleFieldBuilderV3<
                    StringValue, StringValue.Builder, StringValueOrBuilder>(
                    getHouseId(),
                    getParentForChildren(),
                    isClean());
            houseId_ = null;
        }
        return houseIdBuilder_;
    }

    private Timestamp createdAt_;
    private SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder> createdAtBuilder_;
    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    public boolean hasCreatedAt() {
        return createdAtBuilder_ != null || createdAt_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    public Timestamp getCreatedAt() {
        if (createdAtBuilder_ == null) {
            return createdAt_ == null ? Timestamp.getDefaultInstance() : createdAt_;
        } else {
            return createdAtBuilder_.getMessage();
        }
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    public Builder setCreatedAt(
            Timestamp value) {
        if (createdAtBuilder_ == null) {
            Objects.requireNonNull(value);
            createdAt_ = value;
            onChanged();
        } else {
            createdAtBuilder_.setMessage(value);
        }

        return this;
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    public Builder setCreatedAt(
            Timestamp.Builder builderForValue) {
        if (createdAtBuilder_ == null) {
            createdAt_ = builderForValue.build();
            onChanged();
        } else {
            createdAtBuilder_.setMessage(builderForValue.build());
        }

        return this;
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    public Builder mergeCreatedAt(
            Timestamp value) {
        // Without a field builder, an existing timestamp and the incoming one go through
        // ProtoHelpers.mergeTimestamps, and the result replaces createdAt_. With a field builder,
        // the library's field-wise merge applies instead.
        if (createdAtBuilder_ == null) {
            if (createdAt_ != null) {
                createdAt_ =
                        ProtoHelpers.mergeTimestamps(createdAt_, value);
            } else {
                createdAt_ = value;
            }
            onChanged();
        } else {
            createdAtBuilder_.mergeFrom(value);
        }

        return this;
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    public Builder clearCreatedAt() {
        if (createdAtBuilder_ == null) {
            createdAt_ = null;
            onChanged();
        } else {
            createdAt_ = null;
            createdAtBuilder_ = null;
        }

        return this;
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    public Timestamp.Builder getCreatedAtBuilder() {

        onChanged();
        return getCreatedAtFieldBuilder().getBuilder();
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    public TimestampOrBuilder
    getCreatedAtOrBuilder() {
        if (createdAtBuilder_ != null) {
            return createdAtBuilder_.getMessageOrBuilder();
        } else {
            return createdAt_ == null ?
                   Timestamp.getDefaultInstance() : createdAt_;
        }
    }

    /**
     * <code>.google.protobuf.Timestamp created_at = 100;</code>
     */
    private SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>
    getCreatedAtFieldBuilder() {
        // Same handover as for locking_user_id: the current Timestamp seeds the field builder and
        // createdAt_ is set to null.
        if (createdAtBuilder_ == null) {
            createdAtBuilder_ = new SingleFieldBuilderV3<
                    Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                    getCreatedAt(),
                    getParentForChildren(),
                    isClean());
            createdAt_ = null;
        }
        return createdAtBuilder_;
    }

    private JoinMask includedJoins_;
    private SingleFieldBuilderV3<
            JoinMask, JoinMask.Builder, JoinMaskOrBuilder> includedJoinsBuilder_;
    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public boolean hasIncludedJoins() {
        return includedJoinsBuilder_ != null || includedJoins_ != null;
    }

    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public JoinMask
    getIncludedJoins() {
        if (includedJoinsBuilder_ == null) {
            return includedJoins_ == null ? JoinMask.getDefaultInstance() : includedJoins_;
        } else {
            return includedJoinsBuilder_.getMessage();
        }
    }

    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder setIncludedJoins(
            JoinMask value) {
        if (includedJoinsBuilder_ == null) {
            Objects.requireNonNull(value);
            includedJoins_ = value;
            onChanged();
        } else {
            includedJoinsBuilder_.setMessage(value);
        }

        return this;
    }

    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder setIncludedJoins(
            JoinMask.Builder builderForValue) {
        if (includedJoinsBuilder_ == null) {
            includedJoins_ = builderForValue.build();
            onChanged();
        } else {
            includedJoinsBuilder_.setMessage(builderForValue.build());
        }

        return this;
    }

    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder mergeIncludedJoins(
            JoinMask value) {
        // An existing mask and the incoming one are combined by ProtoHelpers.mergeJoinMasks on the
        // plain path. An active field builder uses the library merge.
        if (includedJoinsBuilder_ == null) {
            if (includedJoins_ != null) {
                includedJoins_ =
                        ProtoHelpers.mergeJoinMasks(includedJoins_, value);
            } else {
                includedJoins_ = value;
            }
            onChanged();
        } else {
            includedJoinsBuilder_.mergeFrom(value);
        }

        return this;
    }

    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public Builder clearIncludedJoins() {
        if (includedJoinsBuilder_ == null) {
            includedJoins_ = null;
            onChanged();
        } else {
            includedJoins_ = null;
            includedJoinsBuilder_ = null;
        }

        return this;
    }

    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public JoinMask.Builder getIncludedJoinsBuilder() {

        onChanged();
        return getIncludedJoinsFieldBuilder().getBuilder();
    }

    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    public JoinMaskOrBuilder getIncludedJoinsOrBuilder() {
        if (includedJoinsBuilder_ != null) {
            return includedJoinsBuilder_.getMessageOrBuilder();
        } else {
            return includedJoins_ == null ?
                   JoinMask.getDefaultInstance() : includedJoins_;
        }
    }

    /**
     * <code>.party.stella.proto.api.JoinMask included_joins = 199;</code>
     */
    private SingleFieldBuilderV3<
            JoinMask, JoinMask.Builder, JoinMaskOrBuilder>
    getIncludedJoinsFieldBuilder() {
        if (includedJoinsBuilder_ == null) {
            includedJoinsBuilder_ = new SingleFieldBuilderV3<
                    JoinMask, JoinMask.Builder, JoinMaskOrBuilder>(
                    getIncludedJoins(),
                    getParentForChildren(),
                    isClean());
            includedJoins_ = null;
        }
        return includedJoinsBuilder_;
    }

    private RoomSession latestSession_;
    private SingleFieldBuilderV3<
            RoomSession, RoomSession.Builder, RoomSessionOrBuilder> latestSessionBuilder_;
    /**
     * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
     */
    public boolean hasLatestSession() {
        return latestSessionBuilder_ != null || latestSession_ != null;
    }

    /**
     * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
     */
    public RoomSession
    getLatestSession() {
        if (latestSessionBuilder_ == null) {
            return latestSession_ == null ? RoomSession.getDefaultInstance() : latestSession_;
        } else {
            return latestSessionBuilder_.getMessage();
        }
    }

    /**
     * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
     */
    public Builder setLatestSession(
            RoomSession value) {
        if (latestSessionBuilder_ == null) {
            Objects.requireNonNull(value);
            latestSession_ = value;
            onChanged();
        } else {
            latestSessionBuilder_.setMessage(value);
        }

        return this;
    }

    /**
     * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
     */
    public Builder setLatestSession(
            RoomSession.Builder builderForValue) {
        if (latestSessionBuilder_ == null) {
            latestSession_ = builderForValue.build();
            onChanged();
        } else {
            latestSessionBuilder_.setMessage(builderForValue.build());
        }

        return this;
    }

    /**
     * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
     */
    public Builder mergeLatestSession(
            RoomSession value) {
        // Unlike the StringValue, Timestamp, JoinMask and PublicUser fields, this one merges
        // through RoomSession's own builder on the plain path, which is the same operation the
        // field builder performs.
        if (latestSessionBuilder_ == null) {
            if (latestSession_ != null) {
                latestSession_ =
                        RoomSession.newBuilder(latestSession_).mergeFrom(value).buildPartial();
            } else {
                latestSession_ = value;
            }
            onChanged();
        } else {
            latestSessionBuilder_.mergeFrom(value);
        }

        return this;
    }

    /**
     * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
     */
    public Builder clearLatestSession() {
        if (latestSessionBuilder_ == null) {
            latestSession_ = null;
            onChanged();
        } else {
            latestSession_ = null;
            latestSessionBuilder_ = null;
        }

        return this;
    }

    /**
     * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
     */
    public RoomSession.Builder getLatestSessionBuilder() {

        onChanged();
        return getLatestSessionFieldBuilder().getBuilder();
    }

    /**
     * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
     */
    public RoomSessionOrBuilder
    getLatestSessionOrBuilder() {
        if (latestSessionBuilder_ != null) {
            return latestSessionBuilder_.getMessageOrBuilder();
        } else {
            return latestSession_ == null ?
                   RoomSession.getDefaultInstance() : latestSession_;
        }
    }

    /**
     * <code>.party.stella.proto.api.RoomSession latest_session = 200;</code>
     */
    private SingleFieldBuilderV3<
            RoomSession, RoomSession.Builder, RoomSessionOrBuilder>
    getLatestSessionFieldBuilder() {
        // Hands latestSession_ to a new field builder and sets it to null, so later reads go
        // through the field builder.
        if (latestSessionBuilder_ == null) {
            latestSessionBuilder_ = new SingleFieldBuilderV3<
                    RoomSession, RoomSession.Builder, RoomSessionOrBuilder>(
                    getLatestSession(),
                    getParentForChildren(),
                    isClean());
            latestSession_ = null;
        }
        return latestSessionBuilder_;
    }

    private PublicUser lockingUser_;
    private SingleFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder> lockingUserBuilder_;
    /**
     * <code>.party.stella.proto.api.PublicUser locking_user = 201;</code>
     */
    public boolean hasLockingUser() {
        return lockingUserBuilder_ != null || lockingUser_ != null;
    }

    /**
     * <code>.party.stella.proto.api.PublicUser locking_user = 201;</code>
     */
    public PublicUser getLockingUser() {
        if (lockingUserBuilder_ == null) {
            return lockingUser_ == null ? PublicUser.getDefaultInstance() : lockingUser_;
        } else {
            return lockingUserBuilder_.getMessage();
        }
    }

    /**
     * <code>.party.stella.proto.api.PublicUser locking_user = 201;</code>
     */
    public Builder setLockingUser(
            PublicUser value) {
        if (lockingUserBuilder_ == null) {
            Objects.requireNonNull(value);
            lockingUser_ = value;
            onChanged();
        } else {
            lockingUserBuilder_.setMessage(value);
        }

        return this;
    }

    /**
     * <code>.party.stella.proto.api.PublicUser locking_user = 201;</code>
     */
    public Builder setLockingUser(
            PublicUser.Builder builderForValue) {
        if (lockingUserBuilder_ == null) {
            lockingUser_ = builderForValue.build();
            onChanged();
        } else {
            lockingUserBuilder_.setMessage(builderForValue.build());
        }

        return this;
    }

    /**
     * <code>.party.stella.proto.api.PublicUser locking_user = 201;</code>
     */
    public Builder mergeLockingUser(
            PublicUser value) {
        // The plain path combines users through ProtoHelpers.mergePublicUsers; an active field
        // builder uses the library merge.
        if (lockingUserBuilder_ == null) {
            if (lockingUser_ != null) {
                lockingUser_ =
                        ProtoHelpers.mergePublicUsers(lockingUser_, value);
            } else {
                lockingUser_ = value;
            }
            onChanged();
        } else {
            lockingUserBuilder_.mergeFrom(value);
        }

        return this;
    }

    /**
     * <code>.party.stella.proto.api.PublicUser locking_user = 201;</code>
     */
    public Builder clearLockingUser() {
        if (lockingUserBuilder_ == null) {
            lockingUser_ = null;
            onChanged();
        } else {
            lockingUser_ = null;
            lockingUserBuilder_ = null;
        }

        return this;
    }

    /**
     * <code>.party.stella.proto.api.PublicUser locking_user = 201;</code>
     */
    public PublicUser.Builder getLockingUserBuilder() {

        onChanged();
        return getLockingUserFieldBuilder().getBuilder();
    }

    /**
     * <code>.party.stella.proto.api.PublicUser locking_user = 201;</code>
     */
    public PublicUserOrBuilder
    getLockingUserOrBuilder() {
        if (lockingUserBuilder_ != null) {
            return lockingUserBuilder_.getMessageOrBuilder();
        } else {
            return lockingUser_ == null ?
                   PublicUser.getDefaultInstance() : lockingUser_;
        }
    }

    /**
     * <code>.party.stella.proto.api.PublicUser locking_user = 201;</code>
     */
    private SingleFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>
    getLockingUserFieldBuilder() {
        if (lockingUserBuilder_ == null) {
            lockingUserBuilder_ = new SingleFieldBuilderV3<
                    PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                    getLockingUser(),
                    getParentForChildren(),
                    isClean());
            lockingUser_ = null;
        }
        return lockingUserBuilder_;
    }

    /**
     * Starts as the shared immutable empty list, so ensureUsersIsMutable must run before any
     * change in place.
     */
    private List<PublicUser> users_ =
            java.util.Collections.emptyList();

    /**
     * Copy on write. While bit 0x200 is clear the list may be shared or unmodifiable, so it is
     * copied into a new ArrayList that this builder owns. Once the bit is set, further calls do
     * nothing until buildPartial, clear or an adopting merge clears it.
     */
    private void ensureUsersIsMutable() {
        if (!((bitField0_ & 0x00000200) != 0)) {
            users_ = new ArrayList<PublicUser>(users_);
            bitField0_ |= 0x00000200;
        }
    }

    private RepeatedFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder> usersBuilder_;

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public List<PublicUser> getUsersList() {
        // Wraps the current list object. If a later edit copies users_ into a new list, a view
        // taken earlier keeps showing the old contents.
        if (usersBuilder_ == null) {
            return java.util.Collections.unmodifiableList(users_);
        } else {
            return usersBuilder_.getMessageList();
        }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public int getUsersCount() {
        if (usersBuilder_ == null) {
            return users_.size();
        } else {
            return usersBuilder_.getCount();
        }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public PublicUser
    getUsers(int index) {
        if (usersBuilder_ == null) {
            return users_.get(index);
        } else {
            return usersBuilder_.getMessage(index);
        }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public Builder setUsers(
            int index, PublicUser value) {
        // ensureUsersIsMutable runs before set, so even the first change never writes into a built
        // message's list. An index outside 0 to count minus 1 throws IndexOutOfBoundsException
        // from the list.
        if (usersBuilder_ == null) {
            Objects.requireNonNull(value);
            ensureUsersIsMutable();
            users_.set(index, value);
            onChanged();
        } else {
            usersBuilder_.setMessage(index, value);
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public Builder setUsers(
            int index, PublicUser.Builder builderForValue) {
        if (usersBuilder_ == null) {
            ensureUsersIsMutable();
            users_.set(index, builderForValue.build());
            onChanged();
        } else {
            usersBuilder_.setMessage(index, builderForValue.build());
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public Builder addUsers(PublicUser value) {
        if (usersBuilder_ == null) {
            Objects.requireNonNull(value);
            ensureUsersIsMutable();
            users_.add(value);
            onChanged();
        } else {
            usersBuilder_.addMessage(value);
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public Builder addUsers(
            int index, PublicUser value) {
        if (usersBuilder_ == null) {
            Objects.requireNonNull(value);
            ensureUsersIsMutable();
            // Inserting at an index equal to the current size appends; a larger index throws from
            // the list.
            users_.add(index, value);
            onChanged();
        } else {
            usersBuilder_.addMessage(index, value);
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public Builder addUsers(
            PublicUser.Builder builderForValue) {
        if (usersBuilder_ == null) {
            ensureUsersIsMutable();
            users_.add(builderForValue.build());
            onChanged();
        } else {
            usersBuilder_.addMessage(builderForValue.build());
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public Builder addUsers(
            int index, PublicUser.Builder builderForValue) {
        if (usersBuilder_ == null) {
            ensureUsersIsMutable();
            users_.add(index, builderForValue.build());
            onChanged();
        } else {
            usersBuilder_.addMessage(index, builderForValue.build());
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public Builder addAllUsers(
            Iterable<? extends PublicUser> values) {
        // AbstractMessageLite.Builder.addAll rejects null elements with NullPointerException
        // instead of storing them.
        if (usersBuilder_ == null) {
            ensureUsersIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, users_);
            onChanged();
        } else {
            usersBuilder_.addAllMessages(values);
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public Builder clearUsers() {
        if (usersBuilder_ == null) {
            users_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000200);
            onChanged();
        } else {
            usersBuilder_.clear();
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public Builder removeUsers(
            int index) {
        if (usersBuilder_ == null) {
            ensureUsersIsMutable();
            // Elements after the removed one shift down by one, so indexes held by callers move
            // too.
            users_.remove(index);
            onChanged();
        } else {
            usersBuilder_.remove(index);
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public PublicUser.Builder getUsersBuilder(
            int index) {
        // Forces the switch to the repeated field builder. After that users_ stays null and every
        // users method takes the field-builder branch.
        return getUsersFieldBuilder().getBuilder(index);
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public PublicUserOrBuilder
    getUsersOrBuilder(
            int index) {
        if (usersBuilder_ == null) {
            return users_.get(index);
        } else {
            return usersBuilder_.getMessageOrBuilder(index);
        }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public List<? extends PublicUserOrBuilder>
    getUsersOrBuilderList() {
        if (usersBuilder_ != null) {
            return usersBuilder_.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(users_);
        }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public PublicUser.Builder addUsersBuilder() {
        // Appends a default PublicUser and returns its builder. Edits made through it show up in
        // the next built message.
        return getUsersFieldBuilder().addBuilder(
                PublicUser.getDefaultInstance());
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public PublicUser.Builder addUsersBuilder(
            int index) {
        return getUsersFieldBuilder().addBuilder(
                index, PublicUser.getDefaultInstance());
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users = 202;</code>
     */
    public List<PublicUser.Builder>
    getUsersBuilderList() {
        return getUsersFieldBuilder().getBuilderList();
    }

    /**
     * Passes users_ and its ownership bit to the RepeatedFieldBuilderV3, so the field builder
     * copies a shared list before changing it. users_ is then set to null, since the field builder
     * now owns the data.
     */
    private RepeatedFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>
    getUsersFieldBuilder() {
        if (usersBuilder_ == null) {
            usersBuilder_ = new RepeatedFieldBuilderV3<
                    PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                    users_,
                    ((bitField0_ & 0x00000200) != 0),
                    getParentForChildren(),
                    isClean());
            users_ = null;
        }
        return usersBuilder_;
    }

    /**
     * A plain lazy string list with no field builder, guarded by bit 0x400.
     */
    private com.google.protobuf.LazyStringList userIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    /**
     * Same copy-on-write rule as users, using the copy constructor of LazyStringArrayList, which
     * keeps each element's stored form.
     */
    private void ensureUserIdsIsMutable() {
        if (!((bitField0_ & 0x00000400) != 0)) {
            userIds_ = new com.google.protobuf.LazyStringArrayList(userIds_);
            bitField0_ |= 0x00000400;
        }
    }
    /**
     * <code>repeated string user_ids = 203;</code>
     */
    public ProtocolStringList
    getUserIdsList() {
        // A read-only view of the current list; a list swapped in later by a copy is not
        // reflected.
        return userIds_.getUnmodifiableView();
    }

    /**
     * <code>repeated string user_ids = 203;</code>
     */
    public int getUserIdsCount() {
        return userIds_.size();
    }

    /**
     * <code>repeated string user_ids = 203;</code>
     */
    public String getUserIds(
            int index) {
        return userIds_.get(index);
    }

    /**
     * <code>repeated string user_ids = 203;</code>
     */
    public ByteString
    getUserIdsBytes(int index) {
        return userIds_.getByteString(index);
    }

    /**
     * <code>repeated string user_ids = 203;</code>
     */
    public Builder setUserIds(
            int index, String value) {
        Objects.requireNonNull(value);
        ensureUserIdsIsMutable();
        userIds_.set(index, value);
        onChanged();
        return this;
    }

    /**
     * <code>repeated string user_ids = 203;</code>
     */
    public Builder addUserIds(
            String value) {
        Objects.requireNonNull(value);
        ensureUserIdsIsMutable();
        userIds_.add(value);
        onChanged();
        return this;
    }

    /**
     * <code>repeated string user_ids = 203;</code>
     */
    public Builder addAllUserIds(
            Iterable<String> values) {
        // Copies on write even when values is empty, so an empty call still sets bit 0x400 and
        // fires onChanged.
        ensureUserIdsIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, userIds_);
        onChanged();
        return this;
    }

    /**
     * <code>repeated string user_ids = 203;</code>
     */
    public Builder clearUserIds() {
        // Goes back to the shared EMPTY list with the bit cleared, so the next add allocates a
        // list again.
        userIds_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000400);
        onChanged();
        return this;
    }

    /**
     * <code>repeated string user_ids = 203;</code>
     */
    public Builder addUserIdsBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // The UTF-8 check runs before the ownership copy, so a rejected value leaves the list and
        // its bit as they were.
        checkByteStringIsUtf8(value);
        ensureUserIdsIsMutable();
        userIds_.add(value);
        onChanged();
        return this;
    }

    /**
     * Managed exactly like users_, using bit 0x800 and invitedUsersBuilder_.
     */
    private List<PublicUser> invitedUsers_ =
            java.util.Collections.emptyList();

    /**
     * Copies a shared or frozen invited list into an owned ArrayList and sets 0x800.
     */
    private void ensureInvitedUsersIsMutable() {
        if (!((bitField0_ & 0x00000800) != 0)) {
            invitedUsers_ = new ArrayList<PublicUser>(invitedUsers_);
            bitField0_ |= 0x00000800;
        }
    }

    private RepeatedFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder> invitedUsersBuilder_;

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public List<PublicUser> getInvitedUsersList() {
        if (invitedUsersBuilder_ == null) {
            return java.util.Collections.unmodifiableList(invitedUsers_);
        } else {
            return invitedUsersBuilder_.getMessageList();
        }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public int getInvitedUsersCount() {
        if (invitedUsersBuilder_ == null) {
            return invitedUsers_.size();
        } else {
            return invitedUsersBuilder_.getCount();
        }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public PublicUser
    getInvitedUsers(int index) {
        if (invitedUsersBuilder_ == null) {
            return invitedUsers_.get(index);
        } else {
            return invitedUsersBuilder_.getMessage(index);
        }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public Builder setInvitedUsers(
            int index, PublicUser value) {
        if (invitedUsersBuilder_ == null) {
            Objects.requireNonNull(value);
            ensureInvitedUsersIsMutable();
            invitedUsers_.set(index, value);
            onChanged();
        } else {
            invitedUsersBuilder_.setMessage(index, value);
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public Builder setInvitedUsers(
            int index, PublicUser.Builder builderForValue) {
        if (invitedUsersBuilder_ == null) {
            ensureInvitedUsersIsMutable();
            invitedUsers_.set(index, builderForValue.build());
            onChanged();
        } else {
            invitedUsersBuilder_.setMessage(index, builderForValue.build());
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public Builder addInvitedUsers(PublicUser value) {
        if (invitedUsersBuilder_ == null) {
            Objects.requireNonNull(value);
            ensureInvitedUsersIsMutable();
            invitedUsers_.add(value);
            onChanged();
        } else {
            invitedUsersBuilder_.addMessage(value);
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public Builder addInvitedUsers(
            int index, PublicUser value) {
        if (invitedUsersBuilder_ == null) {
            Objects.requireNonNull(value);
            ensureInvitedUsersIsMutable();
            invitedUsers_.add(index, value);
            onChanged();
        } else {
            invitedUsersBuilder_.addMessage(index, value);
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public Builder addInvitedUsers(
            PublicUser.Builder builderForValue) {
        if (invitedUsersBuilder_ == null) {
            ensureInvitedUsersIsMutable();
            invitedUsers_.add(builderForValue.build());
            onChanged();
        } else {
            invitedUsersBuilder_.addMessage(builderForValue.build());
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public Builder addInvitedUsers(
            int index, PublicUser.Builder builderForValue) {
        if (invitedUsersBuilder_ == null) {
            ensureInvitedUsersIsMutable();
            invitedUsers_.add(index, builderForValue.build());
            onChanged();
        } else {
            invitedUsersBuilder_.addMessage(index, builderForValue.build());
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public Builder addAllInvitedUsers(
            Iterable<? extends PublicUser> values) {
        if (invitedUsersBuilder_ == null) {
            ensureInvitedUsersIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, invitedUsers_);
            onChanged();
        } else {
            invitedUsersBuilder_.addAllMessages(values);
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public Builder clearInvitedUsers() {
        if (invitedUsersBuilder_ == null) {
            invitedUsers_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000800);
            onChanged();
        } else {
            invitedUsersBuilder_.clear();
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public Builder removeInvitedUsers(
            int index) {
        if (invitedUsersBuilder_ == null) {
            ensureInvitedUsersIsMutable();
            invitedUsers_.remove(index);
            onChanged();
        } else {
            invitedUsersBuilder_.remove(index);
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public PublicUser.Builder getInvitedUsersBuilder(
            int index) {
        // Switches invited_users to its field builder for good, as getUsersBuilder does for users.
        return getInvitedUsersFieldBuilder().getBuilder(index);
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public PublicUserOrBuilder
    getInvitedUsersOrBuilder(
            int index) {
        if (invitedUsersBuilder_ == null) {
            return invitedUsers_.get(index);
        } else {
            return invitedUsersBuilder_.getMessageOrBuilder(index);
        }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public List<? extends PublicUserOrBuilder>
    getInvitedUsersOrBuilderList() {
        if (invitedUsersBuilder_ != null) {
            return invitedUsersBuilder_.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(invitedUsers_);
        }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public PublicUser.Builder addInvitedUsersBuilder() {
        return getInvitedUsersFieldBuilder().addBuilder(
                PublicUser.getDefaultInstance());
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public PublicUser.Builder addInvitedUsersBuilder(
            int index) {
        return getInvitedUsersFieldBuilder().addBuilder(
                index, PublicUser.getDefaultInstance());
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser invited_users = 204;</code>
     */
    public List<PublicUser.Builder>
    getInvitedUsersBuilderList() {
        return getInvitedUsersFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>
    getInvitedUsersFieldBuilder() {
        // Passes invitedUsers_ and bit 0x800 to the field builder, then sets the plain list to
        // null.
        if (invitedUsersBuilder_ == null) {
            invitedUsersBuilder_ = new RepeatedFieldBuilderV3<
                    PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                    invitedUsers_,
                    ((bitField0_ & 0x00000800) != 0),
                    getParentForChildren(),
                    isClean());
            invitedUsers_ = null;
        }
        return invitedUsersBuilder_;
    }

    /**
     * A singular field among the lists. It has no ownership bit and uses the has and merge pattern
     * of the other message fields.
     */
    private House house_;
    private SingleFieldBuilderV3<
            House, House.Builder, HouseOrBuilder> houseBuilder_;
    /**
     * <code>.party.stella.proto.api.House house = 205;</code>
     */
    public boolean hasHouse() {
        return houseBuilder_ != null || house_ != null;
    }

    /**
     * <code>.party.stella.proto.api.House house = 205;</code>
     */
    public House getHouse() {
        if (houseBuilder_ == null) {
            return house_ == null ? House.getDefaultInstance() : house_;
        } else {
            return houseBuilder_.getMessage();
        }
    }

    /**
     * <code>.party.stella.proto.api.House house = 205;</code>
     */
    public Builder setHouse(House value) {
        if (houseBuilder_ == null) {
            Objects.requireNonNull(value);
            house_ = value;
            onChanged();
        } else {
            houseBuilder_.setMessage(value);
        }

        return this;
    }

    /**
     * <code>.party.stella.proto.api.House house = 205;</code>
     */
    public Builder setHouse(
            House.Builder builderForValue) {
        if (houseBuilder_ == null) {
            house_ = builderForValue.build();
            onChanged();
        } else {
            houseBuilder_.setMessage(builderForValue.build());
        }

        return this;
    }

    /**
     * <code>.party.stella.proto.api.House house = 205;</code>
     */
    public Builder mergeHouse(House value) {
        // Merges through House's own builder on the plain path, the same operation an active field
        // builder performs.
        if (houseBuilder_ == null) {
            if (house_ != null) {
                house_ =
                        House.newBuilder(house_).mergeFrom(value).buildPartial();
            } else {
                house_ = value;
            }
            onChanged();
        } else {
            houseBuilder_.mergeFrom(value);
        }

        return this;
    }

    /**
     * <code>.party.stella.proto.api.House house = 205;</code>
     */
    public Builder clearHouse() {
        if (houseBuilder_ == null) {
            house_ = null;
            onChanged();
        } else {
            house_ = null;
            houseBuilder_ = null;
        }

        return this;
    }

    /**
     * <code>.party.stella.proto.api.House house = 205;</code>
     */
    public House.Builder getHouseBuilder() {

        onChanged();
        return getHouseFieldBuilder().getBuilder();
    }

    /**
     * <code>.party.stella.proto.api.House house = 205;</code>
     */
    public HouseOrBuilder getHouseOrBuilder() {
        if (houseBuilder_ != null) {
            return houseBuilder_.getMessageOrBuilder();
        } else {
            return house_ == null ?
                   House.getDefaultInstance() : house_;
        }
    }

    /**
     * <code>.party.stella.proto.api.House house = 205;</code>
     */
    private SingleFieldBuilderV3<
            House, House.Builder, HouseOrBuilder>
    getHouseFieldBuilder() {
        // Seeds the field builder with the current House and then sets house_ to null.
        if (houseBuilder_ == null) {
            houseBuilder_ = new SingleFieldBuilderV3<
                    House, House.Builder, HouseOrBuilder>(
                    getHouse(),
                    getParentForChildren(),
                    isClean());
            house_ = null;
        }
        return houseBuilder_;
    }

    /**
     * A string list like user_ids, guarded by bit 0x2000.
     */
    private com.google.protobuf.LazyStringList userIdsOnPhone_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    private void ensureUserIdsOnPhoneIsMutable() {
        // Copies the shared list before the first change in place and sets 0x2000.
        if (!((bitField0_ & 0x00002000) != 0)) {
            userIdsOnPhone_ = new com.google.protobuf.LazyStringArrayList(userIdsOnPhone_);
            bitField0_ |= 0x00002000;
        }
    }
    /**
     * <code>repeated string user_ids_on_phone = 206;</code>
     */
    public ProtocolStringList
    getUserIdsOnPhoneList() {
        return userIdsOnPhone_.getUnmodifiableView();
    }

    /**
     * <code>repeated string user_ids_on_phone = 206;</code>
     */
    public int getUserIdsOnPhoneCount() {
        return userIdsOnPhone_.size();
    }

    /**
     * <code>repeated string user_ids_on_phone = 206;</code>
     */
    public String getUserIdsOnPhone(
            int index) {
        return userIdsOnPhone_.get(index);
    }

    /**
     * <code>repeated string user_ids_on_phone = 206;</code>
     */
    public ByteString
    getUserIdsOnPhoneBytes(int index) {
        return userIdsOnPhone_.getByteString(index);
    }

    /**
     * <code>repeated string user_ids_on_phone = 206;</code>
     */
    public Builder setUserIdsOnPhone(
            int index, String value) {
        Objects.requireNonNull(value);
        ensureUserIdsOnPhoneIsMutable();
        userIdsOnPhone_.set(index, value);
        onChanged();
        return this;
    }

    /**
     * <code>repeated string user_ids_on_phone = 206;</code>
     */
    public Builder addUserIdsOnPhone(
            String value) {
        Objects.requireNonNull(value);
        ensureUserIdsOnPhoneIsMutable();
        userIdsOnPhone_.add(value);
        onChanged();
        return this;
    }

    /**
     * <code>repeated string user_ids_on_phone = 206;</code>
     */
    public Builder addAllUserIdsOnPhone(
            Iterable<String> values) {
        ensureUserIdsOnPhoneIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, userIdsOnPhone_);
        onChanged();
        return this;
    }

    /**
     * <code>repeated string user_ids_on_phone = 206;</code>
     */
    public Builder clearUserIdsOnPhone() {
        // Returns to the shared EMPTY list and clears 0x2000, so the next add copies.
        userIdsOnPhone_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00002000);
        onChanged();
        return this;
    }

    /**
     * <code>repeated string user_ids_on_phone = 206;</code>
     */
    public Builder addUserIdsOnPhoneBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        ensureUserIdsOnPhoneIsMutable();
        userIdsOnPhone_.add(value);
        onChanged();
        return this;
    }

    /**
     * A string list like user_ids, guarded by bit 0x4000.
     */
    private com.google.protobuf.LazyStringList userIdsWithWeakConnection_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    private void ensureUserIdsWithWeakConnectionIsMutable() {
        // Copies the shared list before the first change in place and sets 0x4000.
        if (!((bitField0_ & 0x00004000) != 0)) {
            userIdsWithWeakConnection_ = new com.google.protobuf.LazyStringArrayList(userIdsWithWeakConnection_);
            bitField0_ |= 0x00004000;
        }
    }
    /**
     * <code>repeated string user_ids_with_weak_connection = 207;</code>
     */
    public ProtocolStringList
    getUserIdsWithWeakConnectionList() {
        return userIdsWithWeakConnection_.getUnmodifiableView();
    }

    /**
     * <code>repeated string user_ids_with_weak_connection = 207;</code>
     */
    public int getUserIdsWithWeakConnectionCount() {
        return userIdsWithWeakConnection_.size();
    }

    /**
     * <code>repeated string user_ids_with_weak_connection = 207;</code>
     */
    public String getUserIdsWithWeakConnection(
            int index) {
        return userIdsWithWeakConnection_.get(index);
    }

    /**
     * <code>repeated string user_ids_with_weak_connection = 207;</code>
     */
    public ByteString
    getUserIdsWithWeakConnectionBytes(int index) {
        return userIdsWithWeakConnection_.getByteString(index);
    }

    /**
     * <code>repeated string user_ids_with_weak_connection = 207;</code>
     */
    public Builder setUserIdsWithWeakConnection(
            int index, String value) {
        Objects.requireNonNull(value);
        ensureUserIdsWithWeakConnectionIsMutable();
        userIdsWithWeakConnection_.set(index, value);
        onChanged();
        return this;
    }

    /**
     * <code>repeated string user_ids_with_weak_connection = 207;</code>
     */
    public Builder addUserIdsWithWeakConnection(
            String value) {
        Objects.requireNonNull(value);
        ensureUserIdsWithWeakConnectionIsMutable();
        userIdsWithWeakConnection_.add(value);
        onChanged();
        return this;
    }

    /**
     * <code>repeated string user_ids_with_weak_connection = 207;</code>
     */
    public Builder addAllUserIdsWithWeakConnection(
            Iterable<String> values) {
        ensureUserIdsWithWeakConnectionIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, userIdsWithWeakConnection_);
        onChanged();
        return this;
    }

    /**
     * <code>repeated string user_ids_with_weak_connection = 207;</code>
     */
    public Builder clearUserIdsWithWeakConnection() {
        // Returns to the shared EMPTY list and clears 0x4000.
        userIdsWithWeakConnection_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00004000);
        onChanged();
        return this;
    }

    /**
     * <code>repeated string user_ids_with_weak_connection = 207;</code>
     */
    public Builder addUserIdsWithWeakConnectionBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        ensureUserIdsWithWeakConnectionIsMutable();
        userIdsWithWeakConnection_.add(value);
        onChanged();
        return this;
    }

    /**
     * Managed like users_, using bit 0x8000 and usersInBackgroundBuilder_.
     */
    private List<PublicUser> usersInBackground_ =
            java.util.Collections.emptyList();

    /**
     * Copies a shared or frozen list into an owned ArrayList and sets 0x8000.
     */
    private void ensureUsersInBackgroundIsMutable() {
        if (!((bitField0_ & 0x00008000) != 0)) {
            usersInBackground_ = new ArrayList<PublicUser>(usersInBackground_);
            bitField0_ |= 0x00008000;
        }
    }

    private RepeatedFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder> usersInBackgroundBuilder_;

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public List<PublicUser> getUsersInBackgroundList() {
        if (usersInBackgroundBuilder_ == null) {
            return java.util.Collections.unmodifiableList(usersInBackground_);
        } else {
            return usersInBackgroundBuilder_.getMessageList();
        }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public int getUsersInBackgroundCount() {
        if (usersInBackgroundBuilder_ == null) {
            return usersInBackground_.size();
        } else {
            return usersInBackgroundBuilder_.getCount();
        }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public PublicUser
    getUsersInBackground(int index) {
        if (usersInBackgroundBuilder_ == null) {
            return usersInBackground_.get(index);
        } else {
            return usersInBackgroundBuilder_.getMessage(index);
        }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public Builder setUsersInBackground(
            int index, PublicUser value) {
        if (usersInBackgroundBuilder_ == null) {
            Objects.requireNonNull(value);
            ensureUsersInBackgroundIsMutable();
            usersInBackground_.set(index, value);
            onChanged();
        } else {
            usersInBackgroundBuilder_.setMessage(index, value);
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public Builder setUsersInBackground(
            int index, PublicUser.Builder builderForValue) {
        if (usersInBackgroundBuilder_ == null) {
            ensureUsersInBackgroundIsMutable();
            usersInBackground_.set(index, builderForValue.build());
            onChanged();
        } else {
            usersInBackgroundBuilder_.setMessage(index, builderForValue.build());
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public Builder addUsersInBackground(PublicUser value) {
        if (usersInBackgroundBuilder_ == null) {
            Objects.requireNonNull(value);
            ensureUsersInBackgroundIsMutable();
            usersInBackground_.add(value);
            onChanged();
        } else {
            usersInBackgroundBuilder_.addMessage(value);
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public Builder addUsersInBackground(
            int index, PublicUser value) {
        if (usersInBackgroundBuilder_ == null) {
            Objects.requireNonNull(value);
            ensureUsersInBackgroundIsMutable();
            usersInBackground_.add(index, value);
            onChanged();
        } else {
            usersInBackgroundBuilder_.addMessage(index, value);
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public Builder addUsersInBackground(
            PublicUser.Builder builderForValue) {
        if (usersInBackgroundBuilder_ == null) {
            ensureUsersInBackgroundIsMutable();
            usersInBackground_.add(builderForValue.build());
            onChanged();
        } else {
            usersInBackgroundBuilder_.addMessage(builderForValue.build());
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public Builder addUsersInBackground(
            int index, PublicUser.Builder builderForValue) {
        if (usersInBackgroundBuilder_ == null) {
            ensureUsersInBackgroundIsMutable();
            usersInBackground_.add(index, builderForValue.build());
            onChanged();
        } else {
            usersInBackgroundBuilder_.addMessage(index, builderForValue.build());
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public Builder addAllUsersInBackground(
            Iterable<? extends PublicUser> values) {
        if (usersInBackgroundBuilder_ == null) {
            ensureUsersInBackgroundIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, usersInBackground_);
            onChanged();
        } else {
            usersInBackgroundBuilder_.addAllMessages(values);
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public Builder clearUsersInBackground() {
        if (usersInBackgroundBuilder_ == null) {
            usersInBackground_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00008000);
            onChanged();
        } else {
            usersInBackgroundBuilder_.clear();
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public Builder removeUsersInBackground(
            int index) {
        if (usersInBackgroundBuilder_ == null) {
            ensureUsersInBackgroundIsMutable();
            usersInBackground_.remove(index);
            onChanged();
        } else {
            usersInBackgroundBuilder_.remove(index);
        }

        return this;
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public PublicUser.Builder getUsersInBackgroundBuilder(
            int index) {
        // Moves users_in_background into its field builder, after which the plain list stays null.
        return getUsersInBackgroundFieldBuilder().getBuilder(index);
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public PublicUserOrBuilder
    getUsersInBackgroundOrBuilder(
            int index) {
        if (usersInBackgroundBuilder_ == null) {
            return usersInBackground_.get(index);
        } else {
            return usersInBackgroundBuilder_.getMessageOrBuilder(index);
        }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public List<? extends PublicUserOrBuilder>
    getUsersInBackgroundOrBuilderList() {
        if (usersInBackgroundBuilder_ != null) {
            return usersInBackgroundBuilder_.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(usersInBackground_);
        }
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public PublicUser.Builder addUsersInBackgroundBuilder() {
        return getUsersInBackgroundFieldBuilder().addBuilder(
                PublicUser.getDefaultInstance());
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public PublicUser.Builder addUsersInBackgroundBuilder(
            int index) {
        return getUsersInBackgroundFieldBuilder().addBuilder(
                index, PublicUser.getDefaultInstance());
    }

    /**
     * <code>repeated .party.stella.proto.api.PublicUser users_in_background = 208;</code>
     */
    public List<PublicUser.Builder>
    getUsersInBackgroundBuilderList() {
        return getUsersInBackgroundFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilderV3<
            PublicUser, PublicUser.Builder, PublicUserOrBuilder>
    getUsersInBackgroundFieldBuilder() {
        // Passes the list and bit 0x8000 to the field builder, then sets usersInBackground_ to
        // null.
        if (usersInBackgroundBuilder_ == null) {
            usersInBackgroundBuilder_ = new RepeatedFieldBuilderV3<
                    PublicUser, PublicUser.Builder, PublicUserOrBuilder>(
                    usersInBackground_,
                    ((bitField0_ & 0x00008000) != 0),
                    getParentForChildren(),
                    isClean());
            usersInBackground_ = null;
        }
        return usersInBackgroundBuilder_;
    }

    /**
     * setUnknownFieldsProto3 replaces the builder's unknown fields, whereas mergeUnknownFields
     * below combines new ones with those already held.
     */
    @Override
    public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
        return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }
}

/**
 * The single instance with every field at its default. toBuilder, newBuilder and mergeFrom compare
 * against it by identity to skip work.
 */
private static final DeprecatedRoom DEFAULT_INSTANCE;

static {
    // Created through the no-argument constructor, so it holds empty strings, false, null message
    // fields and the shared empty lists.
    DEFAULT_INSTANCE = new DeprecatedRoom();
}

public static DeprecatedRoom getDefaultInstance() {
    return DEFAULT_INSTANCE;
}

/**
 * Each parse constructs a new message through the parsing constructor. AbstractParser adds the
 * byte array, buffer, stream and delimited variants on top of parsePartialFrom.
 */
private static final com.google.protobuf.Parser<DeprecatedRoom>
        PARSER = new com.google.protobuf.AbstractParser<DeprecatedRoom>() {
    @Override
    public DeprecatedRoom parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new DeprecatedRoom(input, extensionRegistry);
    }
};

public static com.google.protobuf.Parser<DeprecatedRoom> parser() {
    return PARSER;
}

/**
 * Returns the same PARSER as parser(), for code that only holds a message instance.
 */
@Override
public com.google.protobuf.Parser<DeprecatedRoom> getParserForType() {
    return PARSER;
}

@Override
public DeprecatedRoom getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
}

}
