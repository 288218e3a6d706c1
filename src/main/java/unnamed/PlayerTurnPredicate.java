/*
 * Tests whether a Uno player hand belongs to the builder's current player by comparing player ids,
 * and returns the result as a Boolean from a one-argument Kotlin function.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.client.Client;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PlayerTurnPredicate extends Lambda implements Function1 {
    public final Client.UnoGame.GameState.Builder builder;

    @Override
    public Object invoke(Object item) {
        Client.UnoGame.PlayerHand hand = (Client.UnoGame.PlayerHand) item;
        Intrinsics.checkNotNullExpressionValue(hand, "it");
        Client.UnoGame.Player player = hand.getPlayer();
        Intrinsics.checkNotNullExpressionValue(player, "it.player");
        String playerId = player.getId();
        // The current player is read from the builder on every call, so the test follows changes
        // made to the builder after construction.
        player = this.builder.getCurrentPlayer();
        Intrinsics.checkNotNullExpressionValue(player, "currentPlayer");
        return Intrinsics.areEqual(playerId, player.getId());
    }

    public PlayerTurnPredicate(Client.UnoGame.GameState.Builder builder) {
        // Arity 1 matches the single hand argument that invoke expects.
        super(1);
        this.builder = builder;
    }
}
