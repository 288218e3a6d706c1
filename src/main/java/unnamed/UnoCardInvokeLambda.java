/*
 * Zero-argument Kotlin lambda tied to one card holder and one UNO card; invoking it hands the card
 * to the click callback reached through the holder's this$0 field, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import party.stella.proto.client.Client;

public final class UnoCardInvokeLambda extends Lambda
        implements Function0 {
    public UnoCardInvokeLambda(UnoCardHolder owner, Client.UnoGame.Card card) {
        super(0);
        this.owner = owner;
        this.card = card;
    }

    @Override
    public Object invoke() {
        this.owner.this$0
                .clickListener.val$i
                .invoke(this.card);
        return Unit.INSTANCE;
    }

    public final UnoCardHolder owner;
    public final Client.UnoGame.Card card;
}
