/*
 * Sends a new DeleteAvatarRequest through the EndpointCommand base, and turns each non-null Ack
 * response into Unit, rejecting null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import party.stella.proto.api.Common;

public final class AckHandler extends EndpointCommand<Common.Ack, Unit> {
    public AckHandler() {
        super(new DeleteAvatarRequest());
    }

    public Unit parseResponse(Common.Ack ack) {
        Intrinsics.checkNotNullParameter(ack, "networkResponse");
        return Unit.INSTANCE;
    }
}
