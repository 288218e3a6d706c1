/*
 * Turns an InRoomMessage into a value object holding its id, sender id, room id, a decoded
 * InRoomMessageBox and optional SharedMedia. The constructor parses the payload's value bytes with
 * the InRoomMessageBox parser. A missing payload, or an IllegalArgumentException during parsing,
 * leaves messageBox null, while an InvalidProtocolBufferException propagates to the caller.
 * equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import party.stella.proto.api.Common;
import party.stella.proto.api.InRoomMessage;
import party.stella.proto.client.Client;

public final class QueuedMessage {
    public final String messageId;
    public final String fromUserId;
    public final String roomId;
    /**
     * Null when there is no payload or when parsing threw IllegalArgumentException.
     */
    public final Client.InRoomMessageBox messageBox;
    /**
     * Null unless the source message reports hasSharedMedia().
     */
    public final Common.SharedMedia sharedMedia;

    /**
     * Compares all five fields with null-safe Intrinsics.areEqual, after a quick identity check.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QueuedMessage) {
                QueuedMessage that = (QueuedMessage) other;
                if (Intrinsics.areEqual(this.messageId, that.messageId) && Intrinsics.areEqual(this.fromUserId, that.fromUserId) && Intrinsics.areEqual(this.roomId, that.roomId) && Intrinsics.areEqual(this.messageBox, that.messageBox) && Intrinsics.areEqual(this.sharedMedia, that.sharedMedia)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses a 31-multiplier accumulation with 0 for null fields. For example, when only messageId
     * is non-null with hash h, the result is h × 31⁴, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        String id = this.messageId;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String from = this.fromUserId;
        result = (result + (from != null ? from.hashCode() : 0)) * 31;
        String room = this.roomId;
        result = (result + (room != null ? room.hashCode() : 0)) * 31;
        Client.InRoomMessageBox box = this.messageBox;
        result = (result + (box != null ? box.hashCode() : 0)) * 31;
        Common.SharedMedia media = this.sharedMedia;
        result += media != null ? media.hashCode() : 0;
        return result;
    }

    /**
     * The printed label is InRoomMessageModel, not the class name.
     */
    @Override
    public String toString() {
        return "InRoomMessageModel(id=" + this.messageId + ", fromUserId=" + this.fromUserId + ", roomId=" + this.roomId + ", messageBox=" + this.messageBox + ", sharedMedia=" + this.sharedMedia + ")";
    }

    public QueuedMessage(InRoomMessage inRoomMessage) throws InvalidProtocolBufferException {
        Client.InRoomMessageBox tempMessageBox = null;
        Intrinsics.checkNotNullParameter(inRoomMessage, "inRoomMessage");
        String tempMessageId = inRoomMessage.getId();
        Intrinsics.checkNotNullExpressionValue(tempMessageId, "inRoomMessage.id");
        String tempFromUserId = inRoomMessage.getFromUserId();
        Intrinsics.checkNotNullExpressionValue(tempFromUserId, "inRoomMessage.fromUserId");
        String tempRoomId = inRoomMessage.getRoomId();
        Intrinsics.checkNotNullExpressionValue(tempRoomId, "inRoomMessage.roomId");
        // The Any's type URL is never consulted. Its value bytes are parsed directly as an
        // InRoomMessageBox.
        if (inRoomMessage.hasPayload()) {
            try {
                Parser<Client.InRoomMessageBox> parser = Client.InRoomMessageBox.parser();
                Any payload = inRoomMessage.getPayload();
                Intrinsics.checkNotNullExpressionValue(payload, "payload");
                tempMessageBox = parser.parseFrom(payload.getValue());
            } catch (IllegalArgumentException e) {
                String message = "Unable to convert payload to an InRoomMessageBox";
                Throwable t = (Throwable)e;
                Logger3.log(6, message, t);
            }
        }

        Common.SharedMedia tempSharedMedia = null;
        if (inRoomMessage.hasSharedMedia()) {
            tempSharedMedia = inRoomMessage.getSharedMedia();
        }
        Intrinsics.checkNotNullParameter(tempMessageId, "");
        Intrinsics.checkNotNullParameter(tempFromUserId, "fromUserId");
        Intrinsics.checkNotNullParameter(tempRoomId, "roomId");
        this.messageId = tempMessageId;
        this.fromUserId = tempFromUserId;
        this.roomId = tempRoomId;
        this.messageBox = tempMessageBox;
        this.sharedMedia = tempSharedMedia;
    }
}
