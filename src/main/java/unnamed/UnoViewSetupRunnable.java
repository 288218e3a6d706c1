/*
 * A Runnable that takes a TopOfDiscardTransition and fills the Uno views in its fragment: the
 * player hand gets the transition's cards, the placeholder card and the wild colour picker's
 * active card both show the transition's card, and the picker is then hidden.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.uno.views.UnoCardView;
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayerHandView;
import com.ralviza.houseparty.ui.games.uno.views.UnoWildColorPickerView;

import party.stella.proto.client.Client;

public final class UnoViewSetupRunnable implements Runnable {

    public final TopOfDiscardTransition transition;

    public UnoViewSetupRunnable(TopOfDiscardTransition topOfDiscardTransition) {
        this.transition = topOfDiscardTransition;
    }

    @Override
    public final void run() {
        View findViewInRoot = GeneralUtils.findViewInRoot(transition.fragment, R.id.uno_game_fragment_player_hand_view, "unoContainerRoot.findVie\u2026ragment_player_hand_view)");
        // Each lookup is cast to the view type expected for that id, so a layout that puts another
        // view type under one of these ids fails with ClassCastException.
        UnoPlayerHandView unoPlayerHandView = (UnoPlayerHandView) findViewInRoot;
        View findViewInRoot2 = GeneralUtils.findViewInRoot(transition.fragment, R.id.uno_wild_color_picker, "unoContainerRoot.findVie\u2026id.uno_wild_color_picker)");
        UnoWildColorPickerView unoWildColorPickerView = (UnoWildColorPickerView) findViewInRoot2;
        View findViewInRoot3 = GeneralUtils.findViewInRoot(transition.fragment, R.id.uno_game_fragment_uno_wild_color_picker_animation_placeholder, "unoContainerRoot.findVie\u2026er_animation_placeholder)");
        UnoCardView unoCardView = (UnoCardView) findViewInRoot3;
        unoPlayerHandView.setCards(transition.cards);
        unoCardView.setCard(transition.card);
        Client.UnoGame.Card card = transition.card;
        Intrinsics.checkNotNullParameter(card, "card");
        // The picker's active wild card shows the same card as the placeholder, so it matches if
        // the picker is shown later.
        unoWildColorPickerView.activeWildCard.setCard(card);
        // 4 is View.INVISIBLE, which hides the picker but keeps its space in the layout.
        unoWildColorPickerView.setVisibility(4);
    }
}
