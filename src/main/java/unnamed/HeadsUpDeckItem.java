package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel;

import kotlin.NoWhenBranchMatchedException;

/**
 * Wrapper class for a deck of cards that can either be a populated deck or one which is currently empty.
 */
public abstract class HeadsUpDeckItem extends IdentifiedBase {

    public HeadsUpDeckItem() {
    }

    public HeadsUpDeckItem(DefaultConstructorMarker marker) {
    }

    /**
     * Retrieves the current deck.
     *
     * @return the current deck of cards.
     */
    public abstract HeadsUpDeckModel getDeck();

    /**
     * Retrieves the title of the current card, if any.
     *
     * @return the card title.
     */
    public final String getCardTitle() {
        String r02;
        if (this instanceof DeckCard) {
            r02 = ((DeckCard) this).product.skuDetails.getTitle();
        } else if (this instanceof EmptyCard) {
            return null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return r02;
    }

    /**
     * Retrieves the ID of the current card, if any.
     *
     * @return the card ID.
     */
    public final String getPrice() {
        // The store's formatted price; only a store product (DeckCard) has one.
        return this instanceof DeckCard ? ((DeckCard) this).product.skuDetails.getPrice() : null;
    }

    public final String getCardId() {
        String r02;
        if (this instanceof DeckCard) {
            r02 = ((DeckCard) this).product.getId();
        } else if (this instanceof EmptyCard) {
            return null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return r02;
    }

    @Override
    public String getId() {
        String str = getDeck().id;
        Intrinsics.checkNotNullExpressionValue(str, "deck.id");
        return str;
    }
}
