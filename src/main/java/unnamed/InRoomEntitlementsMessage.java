/*
 * A value pairing a sender's user id with an entitlements message. Both fields are final and
 * checked for null by the constructor, with field-wise equality, hashing and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.client.Client;

public final class InRoomEntitlementsMessage {
    public final String fromUserId;
    public final Client.EntitlementsMessage message;

    @Override
    public boolean equals(Object obj) {
        // Equal to itself, or to another instance whose id and message are both equal under a
        // null-safe comparison.
        if (this != obj) {
            if (obj instanceof InRoomEntitlementsMessage) {
                InRoomEntitlementsMessage inRoomEntitlementsMessage = (InRoomEntitlementsMessage) obj;
                if (Intrinsics.areEqual(this.fromUserId, inRoomEntitlementsMessage.fromUserId) && Intrinsics.areEqual(this.message, inRoomEntitlementsMessage.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.fromUserId;
        int i = 0;
        // The hash is 31 times the id's hash plus the message's hash, using 0 for a null field.
        // For example, hashes 2 and 5 give 62 + 5 = 67.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Client.EntitlementsMessage entitlementsMessage = this.message;
        if (entitlementsMessage != null) {
            i = entitlementsMessage.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = GeneralUtils.newStringBuilderWithString("InRoomEntitlementsMessage(fromUserId=");
        sb.append(this.fromUserId);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(")");
        return sb.toString();
    }

    public InRoomEntitlementsMessage(String str, Client.EntitlementsMessage entitlementsMessage) {
        Intrinsics.checkNotNullParameter(str, "fromUserId");
        Intrinsics.checkNotNullParameter(entitlementsMessage, "message");
        this.fromUserId = str;
        this.message = entitlementsMessage;
    }
}
