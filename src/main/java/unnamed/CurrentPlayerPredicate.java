package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import party.stella.proto.client.Client;

public final class CurrentPlayerPredicate extends Lambda implements Function1 {
    public final Client.UnoGame.GameState state;

    @Override
    public Object invoke(Object obj) {
        Client.UnoGame.PlayerHand playerHand = (Client.UnoGame.PlayerHand) obj;
        Intrinsics.e(playerHand, "it");
        Client.UnoGame.Player player = playerHand.getPlayer();
        Intrinsics.e(player, "it.player");
        String id = player.getId();
        Client.UnoGame.Player currentPlayer = this.state.getCurrentPlayer();
        Intrinsics.e(currentPlayer, "currentPlayer");
        return Boolean.valueOf(Intrinsics.b(id, currentPlayer.getId()));
    }

    public CurrentPlayerPredicate(Client.UnoGame.GameState gameState) {
        super(1);
        this.state = gameState;
    }
}
