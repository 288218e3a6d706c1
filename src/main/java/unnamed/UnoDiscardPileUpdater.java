/*
 * Refreshes the Uno table views from the fragment's state and wires the keep-or-play card's two
 * actions. run looks up the discard pile, player hand, play-a-card view and placeholder card,
 * shows the pile only when a discard card exists, loads the hand and placeholder, binds the
 * play-a-card view and leaves it invisible. A click never calls the action handler directly: the
 * listener enqueues a Function0 on the event queue. That action sets the placeholder's transition
 * name, fades the play-a-card view out over 350 ms and, from the animation's end, passes the card
 * to handlePositive or handleNegative. The exception is a negative action with skipAnimation set,
 * which calls handleNegative at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.animation.Animator;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.uno.views.UnoCardView;
import com.ralviza.houseparty.ui.games.uno.views.UnoDiscardPileView;
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayACardView;
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayerHandView;

import party.stella.proto.client.Client;

public final class UnoDiscardPileUpdater implements Runnable {
    /**
     * Shared fragment state, read during run and again when each queued action runs, so later
     * changes to skipAnimation or keepOrPlayCard are seen.
     */
    public final UnoGameFragment.UnoGameFragmentTask gameFragmentState;
    public final UnoEventQueue eventQueue;

    public UnoDiscardPileUpdater(UnoGameFragment.UnoGameFragmentTask gameFragmentState, UnoEventQueue eventQueue) {
        this.gameFragmentState = gameFragmentState;
        this.eventQueue = eventQueue;
    }

    @Override
    public void run() {
        UnoDiscardPileView view = (UnoDiscardPileView) OutlinedHelpers.findViewByIdChecked(this.gameFragmentState.fragment,
                R.id.uno_game_fragment_top_discard_pile_view,
                "unoContainerRoot.findVie\u2026nt_top_discard_pile_view)");
        UnoPlayerHandView playersView = (UnoPlayerHandView) OutlinedHelpers.findViewByIdChecked(this.gameFragmentState.fragment,
                R.id.uno_game_fragment_player_hand_view,
                "unoContainerRoot.findVie\u2026ragment_player_hand_view)");
        UnoPlayACardView cardView = (UnoPlayACardView) OutlinedHelpers.findViewByIdChecked(this.gameFragmentState.fragment,
                R.id.uno_game_fragment_play_a_card_view,
                "unoContainerRoot.findVie\u2026ragment_play_a_card_view)");
        UnoCardView placeholderView = (UnoCardView) OutlinedHelpers.findViewByIdChecked(this.gameFragmentState.fragment,
                R.id.uno_game_fragment_keep_or_play_placeholder,
                "unoContainerRoot.findVie\u2026keep_or_play_placeholder)");
        Client.UnoGame.Card card = this.gameFragmentState.discardCard;

        // The visibility ints are Android's View constants, 0 for VISIBLE and 8 for GONE, so
        // without a discard card the pile takes no space; otherwise it gets the list
        // getDiscardCards builds from the fragment and this card.
        if (card != null) {
            view.setVisibility(0);
            view.updateLastFiveCards(UnoGameFragment.getDiscardCards(this.gameFragmentState.fragment, card));
        } else {
            view.setVisibility(8);
        }
        playersView.setCards(this.gameFragmentState.handCards);
        placeholderView.setCard(this.gameFragmentState.keepOrPlayCard);
        Client.UnoGame.Card keepOrPlayCard = this.gameFragmentState.keepOrPlayCard;
        // Fails fast on a null keepOrPlayCard, but only after the placeholder's setCard has
        // already been given it.
        Intrinsics.checkNotNullParameter(keepOrPlayCard, "card");
        UnoPlayACardView.bindCardActions$default(
                cardView,
                keepOrPlayCard,
                R.string.uno_play,
                R.drawable.ic_uno_play_outline_white,
                R.string.uno_keep, R.drawable.ic_uno_keep,
                false,
                false,
                false,
                96);
        // The listener keeps these exact view instances, so its queued actions animate the views
        // found in this run.
        UnoCardActionListener cardActionListener = new UnoCardActionListener(placeholderView, cardView);
        cardView.setActionClickedListener(cardActionListener);
        // 4 is View.INVISIBLE: the view is hidden yet keeps its layout space, unlike the GONE
        // discard pile.
        cardView.setVisibility(4);
    }

    /**
     * Turns the view's positive and negative clicks into queued PlayerCardFadeOutAction and
     * TopOfDiscardAction objects, each holding the clicked card, instead of doing the work inside
     * the click; a null card is rejected before anything is queued.
     */
    public final class UnoCardActionListener implements UnoPlayACardView.ActionClickedListener {
        public final UnoCardView placeholderView;
        public final UnoPlayACardView playACardView;

        public UnoCardActionListener(UnoCardView placeholderView, UnoPlayACardView playACardView) {
            this.placeholderView = placeholderView;
            this.playACardView = playACardView;
        }

        @Override
        public void onPositiveClicked(Client.UnoGame.Card card) {
            Intrinsics.checkNotNullParameter(card, "card");
            UnoDiscardPileUpdater.this.eventQueue.enqueue(new PlayerCardFadeOutAction(card));
        }

        @Override
        public void onNegativeClicked(Client.UnoGame.Card card) {
            Intrinsics.checkNotNullParameter(card, "card");
            UnoDiscardPileUpdater.this.eventQueue.enqueue(new TopOfDiscardAction(card));
        }

        public final class PlayerCardFadeOutAction extends Lambda<Object> implements Function0<Object> {
            public final Client.UnoGame.Card card;

            public PlayerCardFadeOutAction(Client.UnoGame.Card card) {
                super(0);
                this.card = card;
            }

            @Override
            public Object invoke() {
                // The name comes from the state's keepOrPlayCard when the action runs, not from
                // the clicked card: an id of 7 gives playerCard7.
                UnoCardActionListener.this.placeholderView.setTransitionName(
                        OutlinedHelpers.newStringBuilderWithString("playerCard")
                                .append(UnoDiscardPileUpdater.this.gameFragmentState.keepOrPlayCard.getId())
                                .toString());
                UnoPlayACardView cardView = UnoCardActionListener.this.playACardView;
                // Alpha is reset to 1 first so the 350 ms fade always runs from fully opaque to
                // transparent, even if an earlier fade left it lower.
                cardView.setAlpha(1.0f);
                cardView.animate()
                        .alpha(0.0f)
                        .setDuration(350L)
                        .setListener(
                                new AnimatorEndListener(new PlayerCardFadeOutEndAction()));
                // The returned view is only the Function0 result; the handler is called by
                // PlayerCardFadeOutEndAction, not here.
                return cardView;
            }

            public final class PlayerCardFadeOutEndAction extends Lambda implements Function1 {

                public PlayerCardFadeOutEndAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    // Receives the Animator from AnimatorEndListener and hands the card captured
                    // by the enclosing action, not the current keepOrPlayCard, to handlePositive.
                    Intrinsics.checkNotNullParameter((Animator) obj, "it");
                    UnoDiscardPileUpdater.this.gameFragmentState.actionHandler.handlePositive(PlayerCardFadeOutAction.this.card);
                    return Unit.INSTANCE;
                }
            }
        }

        public final class TopOfDiscardAction extends Lambda<Object> implements Function0<Object> {
            public final Client.UnoGame.Card card;

            public TopOfDiscardAction(Client.UnoGame.Card card) {
                super(0);
                this.card = card;
            }

            @Override
            public Object invoke() {
                Object topCardView;
                // Unlike the positive path the transition name is fixed, and it is set before the
                // skipAnimation check so both branches leave it on the placeholder.
                UnoCardActionListener.this.placeholderView.setTransitionName("topOfDiscard");

                // With skipAnimation set the play-a-card view is not faded and handleNegative runs
                // within this call, returning Unit; otherwise the view is returned and the handler
                // waits for the fade's end.
                if (UnoDiscardPileUpdater.this.gameFragmentState.skipAnimation) {
                    UnoDiscardPileUpdater.this.gameFragmentState.actionHandler.handleNegative(this.card);
                    topCardView = Unit.INSTANCE;
                } else {
                    UnoPlayACardView cardView = UnoCardActionListener.this.playACardView;
                    topCardView = cardView;
                    cardView.setAlpha(1.0f);
                    cardView.animate()
                            .alpha(0.0f)
                            .setDuration(350L)
                            .setListener(
                                    new AnimatorEndListener(new TopOfDiscardEndAction()));
                }
                return topCardView;
            }

            public final class TopOfDiscardEndAction extends Lambda implements Function1 {

                public TopOfDiscardEndAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    // Same end step as the positive path, but with handleNegative and this
                    // action's card.
                    Intrinsics.checkNotNullParameter((Animator) obj, "it");
                    UnoDiscardPileUpdater.this.gameFragmentState.actionHandler.handleNegative(TopOfDiscardAction.this.card);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
