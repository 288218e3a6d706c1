/*
 * Deck list item pairing a heads-up deck with its DeckSource, with value equality over both. deck
 * holds the same reference as headsUpDeck and is what getDeck returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel;

public final class DeckCard extends HeadsUpDeckItem
{
    public final HeadsUpDeckModel deck;
    public final HeadsUpDeckModel headsUpDeck;
    public final DeckSource product;

    public DeckCard(HeadsUpDeckModel headsUpDeck, DeckSource product)
    {
        // The Kotlin non-null checks throw on a null deck or product before either field is
        // assigned.
        super(null);
        Intrinsics.checkNotNullParameter(headsUpDeck, "headsUpDeck");
        Intrinsics.checkNotNullParameter(product, "product");
        this.headsUpDeck = headsUpDeck;
        this.product = product;
        this.deck = this.headsUpDeck;
    }

    @Override
    public HeadsUpDeckModel getDeck()
    {
        return this.deck;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (obj instanceof DeckCard)
            {
                DeckCard deckCard = (DeckCard) obj;
                // Compares headsUpDeck and product only; deck always holds the same reference as
                // headsUpDeck, so it adds nothing.
                if (Intrinsics.areEqual(this.headsUpDeck, deckCard.headsUpDeck) && Intrinsics.areEqual(this.product, deckCard.product))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        HeadsUpDeckModel headsUpDeckModel = this.headsUpDeck;
        // Combines with multiplier 31: deck hash h and product hash p give h * 31 + p, so 2 and 5
        // give 67.
        int hashCode = (headsUpDeckModel != null ? headsUpDeckModel.hashCode() : 0) * 31;
        DeckSource deckSource = this.product;
        return hashCode + (deckSource != null ? deckSource.hashCode() : 0);
    }

    @Override
    public String toString()
    {
        // The label reads Purchasable rather than the class name.
        StringBuilder newSB =
            GeneralUtils.newStringBuilderWithString("Purchasable(headsUpDeck=");

        newSB.append(this.headsUpDeck).append(", product=");

        return newSB.append(this.product).append(")").toString();
    }
}
