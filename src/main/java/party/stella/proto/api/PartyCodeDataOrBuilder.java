package party.stella.proto.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its builder. Each string field has a String getter and
 * a UTF-8 ByteString getter. The enum has a typed getter, which may return UNRECOGNIZED, and a raw
 * number getter.
 */
public interface PartyCodeDataOrBuilder extends
                                MessageOrBuilder {

    /**
     * <code>string branch_id = 3;</code>
     * @return The branchId.
     */
    String getBranchId();
    /**
     * <code>string branch_id = 3;</code>
     * @return The bytes for branchId.
     */
    ByteString
    getBranchIdBytes();

    /**
     * <code>.party.stella.proto.api.BranchInviteType invite_type = 2;</code>
     * @return The enum numeric value on the wire for inviteType.
     */
    int getInviteTypeValue();
    /**
     * <code>.party.stella.proto.api.BranchInviteType invite_type = 2;</code>
     * @return The inviteType.
     */
    BranchInviteType getInviteType();

    /**
     * <code>string user_id = 1;</code>
     * @return The userId.
     */
    String getUserId();
    /**
     * <code>string user_id = 1;</code>
     * @return The bytes for userId.
     */
    ByteString
    getUserIdBytes();
}
