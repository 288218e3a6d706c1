/*
 * Kotlin zero-argument function object. It reads the fragment, card, hand and flag from a captured
 * DiscardPileSlideTransition, enqueues a fresh transition built from them on the fragment's
 * dispatcher, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import party.stella.proto.client.Client;

public final class PlayCardInvoker extends Lambda implements Function0 {
    public final DiscardPileSlideTransition state;

    public PlayCardInvoker(DiscardPileSlideTransition discardPileSlideTransition) {
        super(0);
        this.state = discardPileSlideTransition;
    }

    @Override
    public Object invoke() {
        UnoGameFragment fragment = this.state.fragment;
        Client.UnoGame.Card card = this.state.card;
        List playerHand = this.state.playerHand;
        Boolean flag = this.state.flag;
        // A null hand throws here, before anything is enqueued.
        Intrinsics.checkNotNullParameter(playerHand, "playerHand");
        fragment.dispatcher.enqueue(new DiscardPileSlideTransition(fragment, card, playerHand, flag));
        return Unit.INSTANCE;
    }
}
