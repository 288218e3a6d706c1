/*
 * Runnable that fills the game fragment's discard pile, player hand, keep card and move annotation
 * views from the card state held by the transition object. It also wires taps on the keep card and
 * on the annotation. Each tap queues work on the event queue; that work tags the tapped view with
 * a transition name built from the keep card's id and then calls onTransitionEnd.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.uno.views.UnoCardView;
import com.ralviza.houseparty.ui.games.uno.views.UnoDiscardPileView;
import com.ralviza.houseparty.ui.games.uno.views.UnoPillButtonView;
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayerHandView;

import party.stella.proto.client.Client;

public final class UnoGameViewsSetup implements Runnable {
    public final DrawCardBoundsTransition fragment;
    public final UnoEventQueue dispatcher;
    
    public UnoGameViewsSetup(DrawCardBoundsTransition drawCardBoundsTransition, UnoEventQueue dispatcher) {
        this.fragment = drawCardBoundsTransition;
        this.dispatcher = dispatcher;
    }
    
    @Override
    public final void run() {
        // Each lookup is cast to the expected view class, so an id bound to a different view type
        // throws ClassCastException.
        UnoDiscardPileView discardPileView = (UnoDiscardPileView) GeneralUtils.findViewInRoot(this.fragment.unoGameFragment, R.id.uno_game_fragment_top_discard_pile_view, "unoContainerRoot.findVie…nt_top_discard_pile_view)");
        UnoPlayerHandView handView = (UnoPlayerHandView) GeneralUtils.findViewInRoot(this.fragment.unoGameFragment, R.id.uno_game_fragment_player_hand_view, "unoContainerRoot.findVie…ragment_player_hand_view)");
        UnoCardView keepCardView = (UnoCardView) GeneralUtils.findViewInRoot(this.fragment.unoGameFragment, R.id.uno_game_fragment_keep_card_view, "unoContainerRoot.findVie…_fragment_keep_card_view)");
        UnoPillButtonView annotationView = (UnoPillButtonView) GeneralUtils.findViewInRoot(this.fragment.unoGameFragment, R.id.uno_game_fragment_player_move_annotation_view, "unoContainerRoot.findVie…yer_move_annotation_view)");

        Client.UnoGame.Card card = this.fragment.discardCard;
        // The pile is shown only when there is a discard card, and then displays the cards
        // getDiscardCards derives from it. Otherwise it is set to GONE, so it takes no layout
        // space.
        if (card != null) {
            discardPileView.setVisibility(View.VISIBLE);
            discardPileView.updateLastFiveCards(UnoGameFragment.getDiscardCards(this.fragment.unoGameFragment, card));
        } else {
            discardPileView.setVisibility(View.GONE);
        }

        handView.setCards(this.fragment.handCards);
        keepCardView.setCard(this.fragment.keepCard);
        // fragment.keepCard is read when the queued task runs, not when the listener is set, so it
        // must be non-null at that moment.
        keepCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                dispatcher.enqueue(() -> {
                   Intrinsics.checkNotNullExpressionValue(clicked, "it");
                   // Example: a keep card with id 7 gives the transition name playerCard7.
                   clicked.setTransitionName("playerCard" + fragment.keepCard.getId ());
                   fragment.onTransitionEnd.invoke();
                   return Unit.INSTANCE;
                });
            }
        });
        // Both texts come from string resources through the annotation view's own Resources.
        annotationView.setTitle(annotationView.getResources().getString(R.string.uno_cant_to_be_played));
        annotationView.setSubtitle(annotationView.getResources().getString(R.string.uno_tap_to_keep));

        // Tapping the annotation does the same as tapping the keep card, but tags the annotation
        // view instead of the card view.
        annotationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                final UnoGameViewsSetup unoGameViewsSetup = UnoGameViewsSetup.this;
                final View clickedView = clicked;
                unoGameViewsSetup.dispatcher.enqueue(() -> {
                    Intrinsics.checkNotNullExpressionValue(clickedView, "it");
                    clickedView.setTransitionName("playerCard" + fragment.keepCard.getId ());
                    fragment.onTransitionEnd.invoke();
                    return Unit.INSTANCE;
                });
            }
        });
    }
}
