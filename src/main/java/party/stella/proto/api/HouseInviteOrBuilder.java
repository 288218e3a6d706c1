/*
 * Read-only accessors for a house invite message, inherited from the protobuf MessageOrBuilder
 * contract so callers can read a built message or a builder alike. String fields come as a text
 * getter plus a bytes getter, and message-typed fields add a presence check.
 */
package party.stella.proto.api;

public interface HouseInviteOrBuilder extends com.google.protobuf.MessageOrBuilder {

    java.lang.String getId();
    /**
     * Holds the same value as getId, as its UTF-8 encoded bytes.
     */
    com.google.protobuf.ByteString
            getIdBytes();

    /**
     * Tells an unset timestamp apart from a zero one, because the getter returns a default
     * instance when unset.
     */
    boolean hasCreatedAt();
    com.google.protobuf.Timestamp getCreatedAt();
    com.google.protobuf.TimestampOrBuilder getCreatedAtOrBuilder();

    boolean hasDeletedAt();
    com.google.protobuf.Timestamp getDeletedAt();
    com.google.protobuf.TimestampOrBuilder getDeletedAtOrBuilder();

    boolean hasAcceptedAt();
    com.google.protobuf.Timestamp getAcceptedAt();
    com.google.protobuf.TimestampOrBuilder getAcceptedAtOrBuilder();

    java.lang.String getHouseId();
    com.google.protobuf.ByteString
            getHouseIdBytes();

    java.lang.String getInviterId();
    com.google.protobuf.ByteString
            getInviterIdBytes();

    java.lang.String getInviteeId();
    com.google.protobuf.ByteString
            getInviteeIdBytes();

    /**
     * These embedded messages are stored apart from the plain id strings above.
     */
    boolean hasHouse();
    House getHouse();
    HouseOrBuilder getHouseOrBuilder();

    boolean hasInviter();
    PublicUser getInviter();
    PublicUserOrBuilder getInviterOrBuilder();

    boolean hasInvitee();
    PublicUser getInvitee();
    PublicUserOrBuilder getInviteeOrBuilder();

    boolean hasIncludedJoins();
    JoinMask getIncludedJoins();
    JoinMaskOrBuilder getIncludedJoinsOrBuilder();

    boolean hasClearedAt();
    com.google.protobuf.Timestamp getClearedAt();
    com.google.protobuf.TimestampOrBuilder getClearedAtOrBuilder();
}
