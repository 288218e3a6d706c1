/*
 * Builds a socket request that reports the client's in-room state, with no retries. The state is
 * either a plain InRoomStateType or a game in progress with a type, an id and an optional content
 * id. Each constructor passes its arguments to a static builder that produces an InRoomStateDesc.
 * Companion.createRequest then wraps that description in an InRoomStateUpdate carrying the enabled
 * flag z. A response is reduced to its ack.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import party.stella.proto.api.InRoomStateDesc;
import party.stella.proto.api.PlayingGameState;
import party.stella.proto.api.SocketRequest;
import party.stella.proto.api.SocketResponse;

public final class InRoomStateRequest extends SocketRequestBase {

    /**
     * A shared factory, created once with a null marker, used by both static builders.
     */
    public static final RoomRequestFactory Companion = new RoomRequestFactory(null);

    public InRoomStateRequest(InRoomStateType inRoomStateType, boolean z) {
        super(InRoomStateRequest.buildStateRequest(inRoomStateType, z), RetryPolicy.NO_RETRY);
    }

    public InRoomStateRequest(GameKind gameKind, String str, String str2, boolean z) {
        super(buildGameRequest(gameKind, str, str2, z), RetryPolicy.NO_RETRY);
    }

    @Override
    public Object parseResponse(SocketResponse socketResponse) {
        // A null response yields null instead of an ack.
        if (socketResponse != null) {
            return socketResponse.getAck();
        }
        return null;
    }

    private static SocketRequest buildStateRequest(InRoomStateType inRoomStateType, boolean z) {
        Intrinsics.checkNotNullParameter(inRoomStateType, "inRoomState");
        // The PlayingGame state is passed to GeneralUtils.throwIllegalArgument, because that state
        // needs game details that only the four-argument constructor supplies.
        if (inRoomStateType == InRoomStateType.PlayingGame) {
            GeneralUtils.throwIllegalArgument("Should be creating with a specific #ClientGameType instead of calling set InRoomState.PlayingGame directly", "javaClass");
        }
        InRoomStateDesc build = InRoomStateDesc.newBuilder().setState(inRoomStateType.getProtoValue()).build();
        Intrinsics.checkNotNullExpressionValue(build, "InRoomStateDesc.newBuild\u2026                 .build()");
        return Companion.createRequest(build, z);
    }

    private static SocketRequest buildGameRequest(GameKind gameKind, String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(gameKind, "gameType");
        // str2 is not checked, because a null content id is allowed.
        Intrinsics.checkNotNullParameter(str, "gameId");
        InRoomStateDesc.Builder state = InRoomStateDesc.newBuilder().setState(InRoomStateType.PlayingGame.getProtoValue());
        PlayingGameState.Builder newBuilder = PlayingGameState.newBuilder();
        newBuilder.setGameType(gameKind.getGameTypeProto());
        newBuilder.setGameId(ViewExtensions.wrapString(str));
        // A null content id leaves gameContentId unset in the built PlayingGameState.
        if (str2 != null) {
            newBuilder.setGameContentId(ViewExtensions.wrapString(str2));
        }
        PlayingGameState build = newBuilder.build();
        InRoomStateDesc build2 = state.setPlayingGame(build).build();
        Intrinsics.checkNotNullExpressionValue(build2, "InRoomStateDesc.newBuild\u2026                 .build()");
        return Companion.createRequest(build2, z);
    }

    public static final class RoomRequestFactory {
        public RoomRequestFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final SocketRequest createRequest(InRoomStateDesc inRoomStateDesc, boolean z) {
            // z becomes isEnabled on the update, next to the given state description.
            SocketRequest build = SocketRequest.newBuilder().setInRoomStateUpdate(SocketRequest.InRoomStateUpdate.newBuilder().setIsEnabled(z).setInRoomStateDesc(inRoomStateDesc).build()).build();
            Intrinsics.checkNotNullExpressionValue(build, "SocketRequest.newBuilder\u2026\n                .build()");
            return build;
        }
    }
}
