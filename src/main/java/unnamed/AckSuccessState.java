/*
 * Value object that holds a user id, a duration and a client ack, and serves as a titled item
 * whose title is the user id. Equality, hashing and toString each cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.client.Client;

public final class AckSuccessState extends TitledItem2 {
    public final String userId;
    public final long duration;
    public final Client.Ack clientAck;

    public AckSuccessState(String userId, long duration, Client.Ack clientAck) {
        // The superclass receives null here, and the getTitle override below supplies the title
        // from userId.
        super(null);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(clientAck, "clientAck");
        this.userId = userId;
        this.duration = duration;
        this.clientAck = clientAck;
    }

    @Override // unnamed.TitledItem2
    public String getTitle() {
        return this.userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AckSuccessState) {
                AckSuccessState ackSuccessState = (AckSuccessState) other;
                if (Intrinsics.areEqual(this.userId, ackSuccessState.userId) && this.duration == ackSuccessState.duration && Intrinsics.areEqual(this.clientAck, ackSuccessState.clientAck)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.userId;
        int i = 0;
        // Uses the usual 31-multiplier mix, with null fields counting as 0: for user id hash h and
        // duration hash d this gives (h*31 + d)*31, and the ack hash is added at the end.
        int hashCode = (((str != null ? str.hashCode() : 0) * 31) + Long.hashCode(this.duration)) * 31;
        Client.Ack ack = this.clientAck;
        if (ack != null) {
            i = ack.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The text is labelled "Success" whatever the class name is.
        StringBuilder sb = GeneralUtils.newStringBuilderWithString("Success(userId=");
        sb.append(this.userId);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", clientAck=");
        sb.append(this.clientAck);
        sb.append(")");
        return sb.toString();
    }
}
