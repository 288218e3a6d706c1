/*
 * Endpoint command whose body holds the user's id, the game kind and a string body; its response
 * is an Ack that parses to null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import party.stella.proto.api.Common;

public final class GameRequest extends EndpointCommand {

    public GameRequest(
            PublicUserModel user,
            GameKind gameType,
            String body) {
        super(new GameRequestBody(requireUserId(user, gameType), gameType, body));
    }

    // runs the argument checks before the superclass constructor
    private static String requireUserId(PublicUserModel user, GameKind gameType) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(gameType, "gameType");
        String userId = user.id;
        Intrinsics.checkNotNullExpressionValue(userId, "user.id");

        return userId;
    }

    @Override
    public Object parseResponse(Object networkResponse) {
        // A response that is not a Common.Ack fails the cast with ClassCastException, and a null
        // one fails the null check; the method always returns null.
        Intrinsics.checkNotNullParameter((Common.Ack) networkResponse, "networkResponse");
        return null;
    }
}
