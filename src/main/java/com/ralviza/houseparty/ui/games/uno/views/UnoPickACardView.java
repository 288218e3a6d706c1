/*
 * Shows a hand of Uno cards in a cover-flow list and reports the chosen card through
 * onCardSelected. setCards installs a fresh CardsAdapter whose onBindItem is a
 * CardSelectionHandler. When that handler runs for the centered position, it forwards the card and
 * its view to onCardSelected; for any other position, it scrolls that card toward the center
 * instead. The constructor fixes the cover flow's animation duration at 300.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.coverflow.RecyclerCoverFlow;

import java.util.List;

import party.stella.proto.client.Client;

import unnamed.CardsAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import unnamed.ViewExtensions;

public final class UnoPickACardView extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    public final RecyclerCoverFlow cardsList;
    /**
     * Optional callback that takes the selected card and its view; while it is null, tapping the
     * centered card does nothing.
     */
    public Function2<? super Client.UnoGame.Card, ? super View, Unit> onCardSelected;

    public UnoPickACardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.uno_pick_a_card_view, this, true);
        View cardsListView = findViewById(R.id.uno_pick_a_card_cards_list);
        Intrinsics.checkNotNullExpressionValue(cardsListView, "findViewById(R.id.uno_pick_a_card_cards_list)");
        RecyclerCoverFlow recyclerCoverFlow = (RecyclerCoverFlow) cardsListView;
        this.cardsList = recyclerCoverFlow;
        // Set once in the constructor, before any adapter is attached.
        recyclerCoverFlow.getSettings().animationDuration = 300L;
    }

    // Selects the centered card, or scrolls a side card into the center.
    public final class CardSelectionHandler extends Lambda implements Function3 {
        public CardSelectionHandler() {
            super(3);
        }

        @Override
        public Object invoke(Object cardArg, Object viewArg, Object positionArg) {
            Client.UnoGame.Card card = (Client.UnoGame.Card) cardArg;
            View view = (View) viewArg;
            int intValue = ((Number) positionArg).intValue();
            Intrinsics.checkNotNullParameter(card, "card");
            Intrinsics.checkNotNullParameter(view, "view");
            if (intValue == UnoPickACardView.this.cardsList.getSettings().getCenterPosition()) {
                Function2<? super Client.UnoGame.Card, ? super View, Unit> onCardSelected = UnoPickACardView.this.onCardSelected;
                if (onCardSelected != null) {
                    onCardSelected.invoke(card, view);
                }
            } else {
                UnoPickACardView.this.cardsList.smoothScrollToPosition(intValue);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Wraps the cards in a new CardsAdapter built from ViewExtensions.toMutableList, with stable
     * IDs turned off. It swaps that adapter in, passing false as the second swapAdapter argument.
     * The selection handler is attached before the swap, so the adapter is installed with it
     * already in place.
     */
    public final void setCards(List<Client.UnoGame.Card> unoCardsList) {
        Intrinsics.checkNotNullParameter(unoCardsList, "unoCardsList");
        if (!Intrinsics.areEqual(this.cardsList.getAdapter(), unoCardsList)) {
            CardsAdapter cardsAdapter = new CardsAdapter(ViewExtensions.toMutableList(unoCardsList));
            cardsAdapter.setHasStableIds(false);
            cardsAdapter.onBindItem = new CardSelectionHandler();
            this.cardsList.swapAdapter(cardsAdapter, false);
        }
    }

    /**
     * Empty holder exposed as the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
