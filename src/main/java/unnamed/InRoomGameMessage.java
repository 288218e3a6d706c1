/*
 * Pairs a game message with the public user who sent it, as an immutable value whose equality,
 * hash and string form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import org.jetbrains.annotations.NotNull;

import party.stella.proto.client.Client;

public final class InRoomGameMessage {
    @NotNull
    public final PublicUserModel fromUser;

    @NotNull
    public final Client.GameMessage message;

    public InRoomGameMessage(@NotNull PublicUserModel fromUser, @NotNull Client.GameMessage message) {
        // Both arguments are checked up front and a null throws, so neither field is null
        // afterwards.
        Intrinsics.checkNotNullParameter(fromUser, "fromUser");
        Intrinsics.checkNotNullParameter(message, "message");
        this.fromUser = fromUser;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if(o instanceof InRoomGameMessage) {
                InRoomGameMessage inRoomGameMessage = (InRoomGameMessage) o;
                // Both parts are compared with equals, so two wrappers around equal messages from
                // equal users match even when they are distinct objects.
                return Intrinsics.areEqual(fromUser, inRoomGameMessage.fromUser) && Intrinsics.areEqual(message, inRoomGameMessage.message);
            } else {
                return false;
            }
        }
        else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        PublicUserModel fromUser = this.fromUser;
        int prime = fromUser != null ? fromUser.hashCode() : 0;

        Client.GameMessage message = this.message;
        // Hash is fromUserHash * 31 + messageHash, consistent with equals over the same two
        // fields.
        int primeResult = (prime * 31) + (message != null ? message.hashCode() : 0);

        return primeResult;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InRoomGameMessage(fromUser=");
        builder.append(this.fromUser);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(")");

        return builder.toString();
    }
}
