/*
 * Holds an immutable record of one failed in-room message: the room id, the recipient's user id
 * and the failure reason. Equality and hashing are by value over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InRoomMessageFailedModel {
    public final String inRoomId;
    public final ShareFailureReason reason;
    public final String toUserId;

    /**
     * All three arguments are checked for null, so the null branches in hashCode never run for
     * instances built here. The id argument is stored as inRoomId.
     */
    public InRoomMessageFailedModel(String id, String toUserId, ShareFailureReason reason) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(toUserId, "toUserId");
        Intrinsics.checkParameterIsNotNull(reason, "reason");
        this.inRoomId = id;
        this.toUserId = toUserId;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InRoomMessageFailedModel) {
                InRoomMessageFailedModel inRoomMessageFailedModel = (InRoomMessageFailedModel) obj;
                // Fields are compared in declaration order with null-aware equality. Two instances
                // with the same room and user but different reasons are not equal.
                if (Intrinsics.areEqual(this.inRoomId, inRoomMessageFailedModel.inRoomId) && Intrinsics.areEqual(this.toUserId, inRoomMessageFailedModel.toUserId) && Intrinsics.areEqual(this.reason, inRoomMessageFailedModel.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.inRoomId;
        int i = 0;
        // Combines the fields in the order inRoomId, toUserId, reason with multiplier 31. For
        // field hashes a, b and c the result is (a*31 + b)*31 + c, and int overflow wraps.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String toUserId = this.toUserId;
        int hashCode2 = (hashCode + (toUserId != null ? toUserId.hashCode() : 0)) * 31;
        ShareFailureReason shareFailureReason = this.reason;
        if (shareFailureReason != null) {
            i = shareFailureReason.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label reads id even though the field is inRoomId, so anything matching on log text
        // should expect id=.
        sb.append("InRoomMessageFailedModel(id=");
        sb.append(this.inRoomId);
        sb.append(", toUserId=");
        sb.append(this.toUserId);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }
}
