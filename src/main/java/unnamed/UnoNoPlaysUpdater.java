/*
 * Switches the Uno game screen into its no-playable-card state when run. It looks up four views in
 * owner.this$0: draw-a-card, no-cards pill button, discard pile and player hand. It activates and
 * animates the draw-a-card prompt, titles and animates the pill button, and wires both so a tap
 * hands a draw action to callback.perform; that action calls owner.val$h.onDrawCard(). Finally it
 * shows or hides the discard pile depending on owner.val$f and gives the hand the cards in
 * owner.val$g.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.uno.views.UnoDiscardPileView;
import com.ralviza.houseparty.ui.games.uno.views.UnoDrawACardView;
import com.ralviza.houseparty.ui.games.uno.views.UnoPillButtonView;
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayerHandView;

import java.util.Locale;

import party.stella.proto.client.Client;

public final class UnoNoPlaysUpdater implements Runnable {
    public final UnoGameFragment.DrawACardFadeTransition owner;

    public final OnNoPlaysCallback callback;

    @Override
    public final void run() {
        UnoDrawACardView unoDrawACardView = (UnoDrawACardView) GeneralUtils.findViewOrThrow(this.owner.this$0, R.id.uno_game_fragment_draw_a_card_view, "unoContainerRoot.findVie…ragment_draw_a_card_view)");
        UnoPillButtonView unoPillButtonView = (UnoPillButtonView) GeneralUtils.findViewOrThrow(this.owner.this$0, R.id.uno_game_fragment_player_no_cards_pill_button, "unoContainerRoot.findVie…yer_no_cards_pill_button)");
        UnoDiscardPileView unoDiscardPileView = (UnoDiscardPileView) GeneralUtils.findViewOrThrow(this.owner.this$0, R.id.uno_game_fragment_top_discard_pile_view, "unoContainerRoot.findVie…nt_top_discard_pile_view)");
        UnoPlayerHandView unoPlayerHandView = (UnoPlayerHandView) GeneralUtils.findViewOrThrow(this.owner.this$0, R.id.uno_game_fragment_player_hand_view, "unoContainerRoot.findVie…ragment_player_hand_view)");
        // Visibility 0 is View.VISIBLE; the image is shown before its up-and-down animation
        // starts.
        unoDrawACardView.isActive = true;
        unoDrawACardView.imageView.setVisibility(0);
        Animation loadAnimation = AnimationUtils.loadAnimation(unoDrawACardView.getContext(), R.anim.up_and_down);
        unoDrawACardView.imageView.startAnimation(loadAnimation);
        unoDrawACardView.imageView.setTitle(unoDrawACardView.getResources().getString(R.string.uno_no_plays_and_draw));
        // The listener does not call onDrawCard itself. It wraps the call in a DrawAction and
        // passes that function to callback.perform.
        UnoDrawACardView.DrawClickListener drawClickListener = new UnoDrawACardView.DrawClickListener() {
            @Override
            public void onDrawClicked() {
                final class DrawAction extends Lambda implements Function0 {
                    public DrawAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        UnoNoPlaysUpdater.this.owner.val$h.onDrawCard();
                        return Unit.INSTANCE;
                    }
                }
                // A new DrawAction is built on each click; its invoke calls
                // owner.val$h.onDrawCard() and returns Unit.
                UnoNoPlaysUpdater.this.callback.perform(new DrawAction());
            }
        };
        Intrinsics.checkNotNullParameter(drawClickListener, "onDrawCardListener");
        // Assigned straight to the field, replacing any earlier listener.
        unoDrawACardView.listener = drawClickListener;
        String string = this.owner.this$0.requireContext().getString(R.string.uno_no_playable_card_title);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri…o_no_playable_card_title)");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        // Upper-casing uses the device's default locale, so letters follow that locale's case
        // rules; under Turkish rules "i" becomes "İ".
        String upperCase = string.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
        unoPillButtonView.setTitle(upperCase);
        unoPillButtonView.setSubtitle(this.owner.this$0.requireContext().getString(R.string.uno_no_playable_card_subtitle));
        unoPillButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final class DrawAction extends Lambda implements Function0 {
                    public DrawAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        UnoNoPlaysUpdater.this.owner.val$h.onDrawCard();
                        return Unit.INSTANCE;
                    }
                }
                // Same path as the draw-a-card view, so both taps reach onDrawCard through
                // callback.perform.
                UnoNoPlaysUpdater.this.callback.perform(new DrawAction());
            }
        });
        // A separately loaded animation is used for the pill, so its 500 ms start offset does not
        // delay the image's animation started earlier.
        Animation loadAnimation2 = AnimationUtils.loadAnimation(this.owner.this$0.getContext(), R.anim.up_and_down);
        Intrinsics.checkNotNullExpressionValue(loadAnimation2, "upAndDownAnimation");
        loadAnimation2.setStartOffset(500L);
        unoPillButtonView.startAnimation(loadAnimation2);
        Client.UnoGame.Card card = this.owner.val$f;
        // With no card in val$f the pile is set to GONE (8) and takes no layout space. Otherwise
        // it is made VISIBLE (0) and shows the cards buildDiscardCards derives from that card.
        if (card != null) {
            unoDiscardPileView.setVisibility(0);
            unoDiscardPileView.updateLastFiveCards(UnoGameFragment.buildDiscardCards(this.owner.this$0, card));
        } else {
            unoDiscardPileView.setVisibility(8);
        }
        // The hand is set last, whether or not a discard card exists.
        unoPlayerHandView.setCards(this.owner.val$g);
    }

    public UnoNoPlaysUpdater(UnoGameFragment.DrawACardFadeTransition drawACardFadeTransition, OnNoPlaysCallback onNoPlaysCallback) {
        this.owner = drawACardFadeTransition;
        this.callback = onNoPlaysCallback;
    }
}
