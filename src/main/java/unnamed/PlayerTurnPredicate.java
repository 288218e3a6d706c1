package unnamed;

import party.stella.proto.client.Client;

/**
 * Matches a player hand whose player id equals the builder's current player id.
 */
public final class PlayerTurnPredicate extends QE1 implements sE1 {
    public final Client.UnoGame.GameState.Builder builder;

    @Override
    public Object invoke(Object item) {
        Client.UnoGame.PlayerHand hand = (Client.UnoGame.PlayerHand) item;
        PE1.e(hand, "it");
        Client.UnoGame.Player player = hand.getPlayer();
        PE1.e(player, "it.player");
        String playerId = player.getId();
        // The current player is read from the builder on every call, so the result follows later
        // changes to the builder.
        player = this.builder.getCurrentPlayer();
        PE1.e(player, "currentPlayer");
        return PE1.b(playerId, player.getId());
    }

    public PlayerTurnPredicate(Client.UnoGame.GameState.Builder builder) {
        // Arity 1: the predicate takes one hand.
        super(1);
        this.builder = builder;
    }
}
