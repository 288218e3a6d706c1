/*
 * One-argument Kotlin function that reports whether its argument equals the captured Uno card,
 * using null-safe equality, so a null argument matches a null card.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import party.stella.proto.client.Client;

public final class CardEqualsPredicate extends Lambda implements Function1 {
    public final Client.UnoGame.Card card;

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException for any non-null argument that is not a Card.
        return Intrinsics.areEqual((Client.UnoGame.Card) p1, this.card);
    }

    public CardEqualsPredicate(Client.UnoGame.Card card) {
        super(1);
        this.card = card;
    }

}
