/*
 * Kotlin one-argument function that reports whether a player hand belongs to the game state's
 * current player, by comparing the hand's player id with the current player's id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import party.stella.proto.client.Client;

public final class CurrentPlayerPredicate extends Lambda implements Function1 {
    public final Client.UnoGame.GameState state;

    @Override
    public Object invoke(Object obj) {
        Client.UnoGame.PlayerHand playerHand = (Client.UnoGame.PlayerHand) obj;
        // The Intrinsics checks throw if the hand, its player or the current player is null.
        // areEqual treats two null ids as a match.
        Intrinsics.checkNotNullExpressionValue(playerHand, "it");
        Client.UnoGame.Player player = playerHand.getPlayer();
        Intrinsics.checkNotNullExpressionValue(player, "it.player");
        String id = player.getId();
        Client.UnoGame.Player currentPlayer = this.state.getCurrentPlayer();
        Intrinsics.checkNotNullExpressionValue(currentPlayer, "currentPlayer");
        return Boolean.valueOf(Intrinsics.areEqual(id, currentPlayer.getId()));
    }

    public CurrentPlayerPredicate(Client.UnoGame.GameState gameState) {
        // Arity 1 is passed to Lambda.
        super(1);
        this.state = gameState;
    }
}
