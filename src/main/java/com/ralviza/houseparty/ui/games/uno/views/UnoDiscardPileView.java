/*
 * Shows the top of an Uno discard pile as up to five stacked card views, each displaced by its own
 * rotation and offset. Callers build CardMeta values through the Companion factory, either with
 * random jitter or with zero offsets, and pass a list of them to updateLastFiveCards. That method
 * binds the list's items in order onto the five card views that the constructor finds after
 * inflating the layout. The most recent list is kept in cardMetas.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import java.util.List;

import party.stella.proto.client.Client;

import java.util.Collections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListUtils2;
import unnamed.RandomUtils;

public final class UnoDiscardPileView extends ConstraintLayout {
    /**
     * Shared factory reached as UnoDiscardPileView.Companion; it holds no state, so one instance
     * serves every pile.
     */
    public static final CardMetaFactory Companion = new CardMetaFactory(null);
    /**
     * Holds the list last passed to updateLastFiveCards, by reference. It starts as an immutable
     * empty list, so a read before the first update sees no cards rather than null.
     */
    public List<CardMeta> cardMetas = Collections.emptyList();
    /**
     * The five slots are looked up once in the constructor; slot 1 receives the list's first item
     * and slot 5 the fifth.
     */
    public final UnoCardView cardViewBehind1;
    public final UnoCardView cardViewBehind2;
    public final UnoCardView cardViewBehind3;
    public final UnoCardView cardViewBehind4;
    public final UnoCardView cardViewBehind5;

    public UnoDiscardPileView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToRoot true adds the layout's children directly to this view, which
        // lets the findViewById calls below find them. Each lookup goes through the Kotlin
        // intrinsics check, so a layout missing one of the IDs fails here with a
        // NullPointerException.
        LayoutInflater.from(context).inflate(R.layout.uno_discard_pile_view, this, true);
        View behindView1 = findViewById(R.id.uno_discard_pile_view_card_view_behind1);
        Intrinsics.checkNotNullExpressionValue(behindView1, "findViewById(R.id.uno_di…e_view_card_view_behind1)");
        this.cardViewBehind1 = (UnoCardView) behindView1;
        View behindView2 = findViewById(R.id.uno_discard_pile_view_card_view_behind2);
        Intrinsics.checkNotNullExpressionValue(behindView2, "findViewById(R.id.uno_di…e_view_card_view_behind2)");
        this.cardViewBehind2 = (UnoCardView) behindView2;
        View behindView3 = findViewById(R.id.uno_discard_pile_view_card_view_behind3);
        Intrinsics.checkNotNullExpressionValue(behindView3, "findViewById(R.id.uno_di…e_view_card_view_behind3)");
        this.cardViewBehind3 = (UnoCardView) behindView3;
        View behindView4 = findViewById(R.id.uno_discard_pile_view_card_view_behind4);
        Intrinsics.checkNotNullExpressionValue(behindView4, "findViewById(R.id.uno_di…e_view_card_view_behind4)");
        this.cardViewBehind4 = (UnoCardView) behindView4;
        View behindView5 = findViewById(R.id.uno_discard_pile_view_card_view_behind5);
        Intrinsics.checkNotNullExpressionValue(behindView5, "findViewById(R.id.uno_di…e_view_card_view_behind5)");
        this.cardViewBehind5 = (UnoCardView) behindView5;
    }

    public static final class CardMetaFactory {
        public CardMetaFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Each value is (r * 2 - 1) times a scale, where r comes from a fresh nextFloat call. For
         * example, r = 0.75 gives a rotation of (1.5 - 1) * 6 = 3 degrees, and r = 0.25 gives a
         * translation of -4 pixels. For r in [0, 1), rotation stays within [-6, 6) and both
         * translations stay within [-8, 8).
         */
        public final CardMeta createRandomMeta(Client.UnoGame.Card card) {
            Intrinsics.checkNotNullParameter(card, "card");
            return new CardMeta(card, ((RandomUtils.random.nextFloat() * 2.0f) - 1.0f) * 6.0f, ((RandomUtils.random.nextFloat() * 2.0f) - 1.0f) * 8.0f, ((RandomUtils.random.nextFloat() * 2.0f) - 1.0f) * 8.0f);
        }

        /**
         * Zero rotation and zero offsets, so a card bound from this meta sits squarely on its
         * slot.
         */
        public final CardMeta createStaticMeta(Client.UnoGame.Card card) {
            Intrinsics.checkNotNullParameter(card, "card");
            return new CardMeta(card, 0.0f, 0.0f, 0.0f);
        }
    }

    /**
     * Binds by position: items 0 to 4 go to slots 1 to 5, and any item after the fifth is ignored.
     * A shorter list binds only that many slots and leaves the other slots as they were. An empty
     * list binds nothing but still replaces cardMetas.
     */
    public final void updateLastFiveCards(List<CardMeta> lastFiveCards) {
        Intrinsics.checkNotNullParameter(lastFiveCards, "lastFiveCards");
        this.cardMetas = lastFiveCards;
        int index = 0;
        for (Object card : lastFiveCards) {
            int nextIndex = index + 1;
            // The counter is negative only after wrapping past Integer.MAX_VALUE. In that case the
            // overflow helper is called and the branch ends with a throw.
            if (index >= 0) {
                CardMeta cardMeta = (CardMeta) card;
                if (index == 0) {
                    bindCard(this.cardViewBehind1, cardMeta);
                } else if (index == 1) {
                    bindCard(this.cardViewBehind2, cardMeta);
                } else if (index == 2) {
                    bindCard(this.cardViewBehind3, cardMeta);
                } else if (index == 3) {
                    bindCard(this.cardViewBehind4, cardMeta);
                } else if (index == 4) {
                    bindCard(this.cardViewBehind5, cardMeta);
                }
                index = nextIndex;
            } else {
                ListUtils2.throwIndexOverflow();
                throw null;
            }
        }
    }

    /**
     * Sets the card, makes the slot visible and applies the meta's rotation in degrees and its
     * translations in pixels. The transition name is built from the card's ID, so the same card
     * gets the same name in whichever slot it lands.
     */
    public final void bindCard(UnoCardView unoCardView, CardMeta cardMeta) {
        unoCardView.setCard(cardMeta.card);
        unoCardView.setVisibility(View.VISIBLE);
        unoCardView.setRotation(cardMeta.rotation);
        unoCardView.setTranslationX(cardMeta.translationX);
        unoCardView.setTranslationY(cardMeta.translationY);
        unoCardView.setTransitionName("discard" + cardMeta.card.getId());
    }

    /**
     * Immutable record of one discarded card and how it is displaced on screen; equals, hashCode
     * and toString all cover the same four fields.
     */
    public static final class CardMeta {
        public final Client.UnoGame.Card card;
        public final float rotation;
        public final float translationX;
        public final float translationY;

        public CardMeta(Client.UnoGame.Card card, float rotation, float translationX, float translationY) {
            Intrinsics.checkNotNullParameter(card, "card");
            this.card = card;
            this.rotation = rotation;
            this.translationX = translationX;
            this.translationY = translationY;
        }

        @Override
        public boolean equals(Object obj) {
            // Float.compare is used instead of == so that two NaN values count as equal and 0.0
            // differs from -0.0.
            if (this != obj) {
                if (!(obj instanceof CardMeta)) {
                    return false;
                }
                CardMeta cardMeta = (CardMeta) obj;
                if (!Intrinsics.areEqual(this.card, cardMeta.card) || Float.compare(this.rotation, cardMeta.rotation) != 0 || Float.compare(this.translationX, cardMeta.translationX) != 0 || Float.compare(this.translationY, cardMeta.translationY) != 0) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Client.UnoGame.Card metaCard = this.card;
            // Starts from the card's hash times 31 and folds in rotation and then translationX
            // through GeneralUtils.hashFloatBits, passing 31 each time. Finally it adds
            // translationY as its Float.floatToIntBits value.
            return Float.floatToIntBits(this.translationY) + GeneralUtils.hashFloatBits(this.translationX, GeneralUtils.hashFloatBits(this.rotation, (metaCard != null ? metaCard.hashCode() : 0) * 31, 31), 31);
        }

        @Override
        public String toString() {
            return GeneralUtils.newStringBuilderWithString("CardMeta(card=").append(this.card).append(", rotation=").append(this.rotation).append(", translationX=").append(this.translationX).append(", translationY=").append(this.translationY).append(")").toString();
        }
    }
}
