package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel;

import java.util.Objects;

/** A trivia deck the user can buy through the store product of one of its SKUs. */
public final class PurchasableDeck extends TriviaPurchasable {
    public final DeckSource product;

    public PurchasableDeck(TriviaDeckModel deck, DeckSource product) {
        super(deck);
        this.product = product;
    }

    @Override
    public String getId() {
        return deck.id + product.sku;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && Objects.equals(product, ((PurchasableDeck) o).product);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(product);
    }
}
