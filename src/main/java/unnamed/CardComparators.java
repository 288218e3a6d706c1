/*
 * Orders Uno cards first by the color rank that ViewExtensions.colorRank gives their color, then
 * by rank value. The single static Companion instance is the comparator callers use.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Comparator;

import party.stella.proto.client.Client;

/**
 * Comparators for sorting cards.
 */
public final class CardComparators {

    /**
     * Comparator to order cards by their color, then by their rank.
     */
    public final static CardComparatorsCompanion Companion = new CardComparatorsCompanion(null);

    public final static class CardComparatorsCompanion implements Comparator<Client.UnoGame.Card> {
        public CardComparatorsCompanion(DefaultConstructorMarker marker) {}

        @Override
        public int compare(Client.UnoGame.Card card1, Client.UnoGame.Card card2) {
            int result;
            // The same reference, including both being null, compares equal without reading either
            // card.
            if (card1 == card2) {
                result = 0;
            } else {
                int colorRank1 = ViewExtensions.colorRank(card1.getColor());
                int colorRank2 = ViewExtensions.colorRank(card2.getColor());
                // Example: two cards whose colors share color rank 2, with rank values 3 and 9,
                // compare negative. Integer.compare cannot overflow the way subtracting the values
                // could.
                if (colorRank1 == colorRank2) {
                    result = Integer.compare(card1.getRankValue(), card2
                        .getRankValue());
                } else {
                    result = Integer.compare(colorRank1, colorRank2);
                }
            }
            return result;
        }
    }
}
