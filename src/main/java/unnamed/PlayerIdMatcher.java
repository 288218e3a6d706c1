/*
 * Tests a player hand: invoked with one hand, it answers as a boxed Boolean whether that hand's
 * player has the id captured at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import party.stella.proto.client.Client;

public final class PlayerIdMatcher extends Lambda implements Function1 {
    public final String $playerId;

    public PlayerIdMatcher(String str) {
        super(1);
        this.$playerId = str;
    }

    @Override
    public Object invoke(Object obj) {
        Client.UnoGame.PlayerHand playerHand = (Client.UnoGame.PlayerHand) obj;
        Intrinsics.checkNotNullExpressionValue(playerHand, "");
        Client.UnoGame.Player player = playerHand.getPlayer();
        Intrinsics.checkNotNullExpressionValue(player, "it.player");
        // areEqual tolerates nulls, so a null player id matches only a null captured id.
        return Intrinsics.areEqual(player.getId(), this.$playerId);
    }
}
