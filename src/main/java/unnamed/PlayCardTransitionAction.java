/*
 * Kotlin one-argument lambda run with an Animator: it gives the card view a transition name built
 * from the card id, then tells the listener the card was played.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import android.animation.Animator;

import com.ralviza.houseparty.ui.games.uno.views.UnoCardView;
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayACardView;

import party.stella.proto.client.Client;

public final class PlayCardTransitionAction extends Lambda implements Function1 {
    public final UnoCardView view;
    public final Client.UnoGame.Card card;
    public final UnoPlayACardView.OnCardPlayedListener callback;

    public PlayCardTransitionAction(UnoCardView unoCardView, Client.UnoGame.Card card, UnoPlayACardView.OnCardPlayedListener onCardPlayedListener) {
        // Arity 1 matches the single Animator argument that invoke receives.
        super(1);
        this.view = unoCardView;
        this.card = card;
        this.callback = onCardPlayedListener;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Animator) obj, "it");
        // The name is "playerCard" followed by the card id, so a card with id 7 gets
        // "playerCard7".
        this.view.setTransitionName(GeneralUtils.stringBuilderOf("playerCard").append(this.card.getId()).toString());
        this.callback.onCardPlayed(this.card);
        return Unit.INSTANCE;
    }
}
