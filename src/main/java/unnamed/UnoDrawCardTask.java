/*
 * Kotlin lambda of arity 0 that, each time it is invoked, puts another draw-card animation on the
 * Uno fragment's queue by copying a held transition's values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.ralviza.houseparty.ui.games.uno.views.UnoDrawACardView;

import java.util.List;
import java.util.Objects;

import party.stella.proto.client.Client;

/**
 * Function0 that queues a fresh DrawACardFadeTransition built from the captured fragment, card, hand
 * and listener; the captured transition is only read, never queued itself.
 */
public final class UnoDrawCardTask extends Lambda implements Function0 {
    public final DrawACardFadeTransition captures;

    @Override
    public Object invoke() {
        UnoGameFragment fragment = this.captures.fragment;
        Client.UnoGame.Card card = this.captures.card;
        List<? extends Client.UnoGame.Card> playerHand =  this.captures.playerHand;
        UnoDrawACardView.DrawClickListener unoOnDrawACardListener =  this.captures.listener;
        // The fragment, hand and listener must be non-null or invoke throws before anything is
        // queued; the card is not checked.
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter(playerHand, "playerHand");
        Intrinsics.checkNotNullParameter(unoOnDrawACardListener, "unoOnDrawACardListener");
        // Each invoke adds one more entry, so invoking twice queues two transitions.
        fragment.cardQueue.add(new DrawACardFadeTransition(fragment, card, playerHand,
                unoOnDrawACardListener));
        return Unit.INSTANCE;
    }

    public UnoDrawCardTask(DrawACardFadeTransition captures) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.captures = captures;
    }
}
