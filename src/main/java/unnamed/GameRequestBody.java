package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.GameInviteRequest;

/**
 * The body of a game invite (GameRequest, HousePartyApi.inviteToGame): POST /users/{id}/game_invite
 * (no file names the path) with a GameInviteRequest naming the game and, when the inviter is in one,
 * the game's id; the server answers an Ack.
 */
public final class GameRequestBody extends ProtoRequest<Object> {

    public GameRequestBody(String userId, GameKind gameType, String gameId) {
        super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/users/%s/game_invite", new Object[]{userId}),
                body(gameType, gameId), true);
    }

    static GameInviteRequest body(GameKind gameType, String gameId) {
        GameInviteRequest.Builder body = GameInviteRequest.newBuilder().setGameType(gameType.getGameTypeProto());
        if (gameId != null) {
            body.setGameId(ViewExtensions.wrapString(gameId));
        }
        return body.build();
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return party.stella.proto.api.Common.Ack.newBuilder();
    }
}
