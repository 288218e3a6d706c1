/*
 * Endpoint command that wraps an InRoomStateRequest, built either from a game kind, game id,
 * invite code and forceLeave flag, or from an in-room state and forceLeave. Required arguments are
 * null-checked as the request is built, and the acknowledgement response yields null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.api.Common;

public final class JoinGameRequest extends EndpointCommand {
    public JoinGameRequest(GameKind gameType, String id, String inviteCode, boolean forceLeave) {
        super(new InRoomStateRequest(requireParam(gameType, "gameType"), requireParam(id, "gameId"), inviteCode, forceLeave));
    }

    public JoinGameRequest(InRoomStateType inRoomState, boolean forceLeave) {
        super(new InRoomStateRequest(requireParam(inRoomState, "inRoomState"), forceLeave));
    }

    @Override
    public Object parseResponse(Object ack) {
        Intrinsics.checkNotNullParameter((Common.Ack) ack, "networkResponse");
        return null;
    }

    /**
     * Returns its argument so the null check can run inline inside the super(...) call, where no
     * statement may come first.
     */
    private static <T> T requireParam(T value, String message) {
        Intrinsics.checkNotNullParameter(value, message);
        return value;
    }
}
