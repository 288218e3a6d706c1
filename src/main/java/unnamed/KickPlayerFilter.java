/*
 * Predicate over Uno player hands: it returns true when the hand's player id equals the id of the
 * player in the captured turn action's kick-player payload. Each protobuf getter result passes a
 * Kotlin intrinsic check, which throws naming that expression if the value is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import party.stella.proto.client.Client;

public final class KickPlayerFilter extends Lambda implements Function1 {
    public final Client.UnoGame.TurnAction $turnAction;

    @Override
    public Object invoke(Object pair) {
        Client.UnoGame.PlayerHand playerHand = (Client.UnoGame.PlayerHand) pair;
        Intrinsics.checkNotNullExpressionValue(playerHand, "it");
        Client.UnoGame.Player player = playerHand.getPlayer();
        Intrinsics.checkNotNullExpressionValue(player, "it.player");
        String id = player.getId();
        Client.UnoGame.TurnAction.KickPlayer kickPlayer = $turnAction.getKickPlayer();
        Intrinsics.checkNotNullExpressionValue(kickPlayer, "turnAction.kickPlayer");
        Client.UnoGame.Player player2 = kickPlayer.getPlayer();
        Intrinsics.checkNotNullExpressionValue(player2, "turnAction.kickPlayer.player");
        return Intrinsics.areEqual(id, player2.getId());
    }

    public KickPlayerFilter(Client.UnoGame.TurnAction turnAction) {
        // super(1) declares that the lambda takes one argument.
        super(1);
        this.$turnAction = turnAction;
    }
}
