package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import party.stella.proto.api.Common;

/**
 * Request carrying a game invite body for a user. The acknowledgement response gives no value.
 */
public final class GameRequest extends ProtoHandler {

    public GameRequest(
            PublicUserModel user,
            GameKind gameType,
            String body) {
        super(new GameRequestBody(requireUserId(user, gameType), gameType, body));
    }

    // runs the argument checks before the superclass constructor
    private static String requireUserId(PublicUserModel user, GameKind gameType) {
        Intrinsics.f(user, "user");
        Intrinsics.f(gameType, "gameType");
        String userId = user.id;
        // Fails if the user has a null id.
        Intrinsics.e(userId, "user.id");

        return userId;
    }

    @Override
    public Object convert(Object networkResponse) {
        Intrinsics.f((Common.Ack) networkResponse, "networkResponse");
        return null;
    }
}
