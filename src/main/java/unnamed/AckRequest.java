/*
 * Wraps an email and a flag as callback arguments for a protobuf request whose response must be a
 * Common.Ack and always yields null.
 */
package unnamed;

import party.stella.proto.api.Common;

public final class AckRequest extends ProtoHandler {

    public AckRequest(String email, boolean flag) {
        super(new CallbackArgs(email, flag));
    }

    @Override
    public Object processResponse(Object response) {
        // A response of any other type fails here with ClassCastException, since the cast runs
        // even though the Ack itself is not used.
        Common.Ack ack = (Common.Ack) response;
        return null;
    }
}
